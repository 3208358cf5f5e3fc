/*
 * Carries a Subtitle through an Android Parcel. writeToParcel and CREATOR each start their own
 * IdentityCollection and call the static write and read methods. Those methods encode the subtitle
 * as an identity key followed by its index and five strings. A subtitle met again in the same call
 * tree is written as its key alone and read back as the same instance.
 */
package net.obretro.model2.player;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Subtitle$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.player.Subtitle> {

private net.obretro.model2.player.Subtitle subtitle$$0;

public static final android.os.Parcelable.Creator<Subtitle$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Subtitle$$Parcelable>() {
@Override
public Subtitle$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
return new Subtitle$$Parcelable(read(parcel$$3, new IdentityCollection()));
}

@Override
public Subtitle$$Parcelable[] newArray(int size) {
return new Subtitle$$Parcelable[size];
}
};

public Subtitle$$Parcelable(net.obretro.model2.player.Subtitle subtitle$$2) {
subtitle$$0 = subtitle$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$4, int flags) {
write(subtitle$$0, parcel$$4, flags, new IdentityCollection());
}

public static void write(net.obretro.model2.player.Subtitle subtitle$$1, android.os.Parcel parcel$$5, int flags$$1, IdentityCollection identityMap$$1) {
int key$$0 = identityMap$$1.getKey(subtitle$$1);
// A key other than -1 means this subtitle was already written, so only its key is written.
if (key$$0 != -1) {
parcel$$5.writeInt(key$$0);
} else {
parcel$$5.writeInt(identityMap$$1.put(subtitle$$1));
// The order is index, tag, type, title, language code, url. Read consumes the values in that same
// order, so changing one side alone would put strings in the wrong fields.
parcel$$5.writeInt(subtitle$$1.index);
parcel$$5.writeString(subtitle$$1.tag);
parcel$$5.writeString(subtitle$$1.type);
parcel$$5.writeString(subtitle$$1.title);
parcel$$5.writeString(subtitle$$1.languageCode);
parcel$$5.writeString(subtitle$$1.url);
}
}

@Override
public int describeContents() {
return 0;
}

@Override
public net.obretro.model2.player.Subtitle getParcel() {
return subtitle$$0;
}

public static net.obretro.model2.player.Subtitle read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$2) {
int identity$$1 = parcel$$6.readInt();
if (identityMap$$2.containsKey(identity$$1)) {
if (identityMap$$2.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (net.obretro.model2.player.Subtitle) identityMap$$2.get(identity$$1);
} else {
// An empty Subtitle fills a reserved slot before its fields are read and is registered under its
// identity only once all six are set.
int reservation$$0 = identityMap$$2.reserve();
net.obretro.model2.player.Subtitle subtitle$$3 = new Subtitle();
identityMap$$2.put(reservation$$0, subtitle$$3);
subtitle$$3.index = parcel$$6.readInt();
java.lang.String string$$2 = parcel$$6.readString();
subtitle$$3.tag = string$$2;
java.lang.String string$$3 = parcel$$6.readString();
subtitle$$3.type = string$$3;
java.lang.String string$$4 = parcel$$6.readString();
subtitle$$3.title = string$$4;
java.lang.String string$$5 = parcel$$6.readString();
subtitle$$3.languageCode = string$$5;
java.lang.String string$$6 = parcel$$6.readString();
subtitle$$3.url = string$$6;
net.obretro.model2.player.Subtitle subtitle$$2 = subtitle$$3;
identityMap$$2.put(identity$$1, subtitle$$2);
return subtitle$$2;
}
}

}
