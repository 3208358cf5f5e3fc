/*
 * Carries a Bitrate through an Android Parcel. Each writeToParcel or CREATOR call gets its own
 * IdentityCollection and hands off to the static write and read pair. That pair encodes the entry
 * as an identity key followed by index and resolution, and a repeat instance is written as its key
 * alone.
 */
package net.obretro.model2.player;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Bitrate$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.player.Bitrate> {

private net.obretro.model2.player.Bitrate bitrate$$0;

public static final android.os.Parcelable.Creator<Bitrate$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Bitrate$$Parcelable>() {
@Override
public Bitrate$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
return new Bitrate$$Parcelable(read(parcel$$3, new IdentityCollection()));
}

@Override
public Bitrate$$Parcelable[] newArray(int size) {
return new Bitrate$$Parcelable[size];
}
};

public Bitrate$$Parcelable(net.obretro.model2.player.Bitrate bitrate$$2) {
bitrate$$0 = bitrate$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$4, int flags) {
write(bitrate$$0, parcel$$4, flags, new IdentityCollection());
}

public static void write(net.obretro.model2.player.Bitrate bitrate$$1, android.os.Parcel parcel$$5, int flags$$1, IdentityCollection identityMap$$1) {
int key$$0 = identityMap$$1.getKey(bitrate$$1);
// A key other than -1 means the entry was already written in this call tree, so only the key is
// written and read returns the earlier object.
if (key$$0 != -1) {
parcel$$5.writeInt(key$$0);
} else {
parcel$$5.writeInt(identityMap$$1.put(bitrate$$1));
// Index goes out before resolution; read takes the two ints in the same order, so swapping either
// side would mix them up.
parcel$$5.writeInt(bitrate$$1.index);
parcel$$5.writeInt(bitrate$$1.resolution);
}
}

@Override
public int describeContents() {
return 0;
}

@Override
public net.obretro.model2.player.Bitrate getParcel() {
return bitrate$$0;
}

public static net.obretro.model2.player.Bitrate read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$2) {
int identity$$1 = parcel$$6.readInt();
if (identityMap$$2.containsKey(identity$$1)) {
if (identityMap$$2.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (net.obretro.model2.player.Bitrate) identityMap$$2.get(identity$$1);
} else {
// An empty Bitrate fills a reserved slot first and is stored under its identity only after both
// ints are set.
int reservation$$0 = identityMap$$2.reserve();
net.obretro.model2.player.Bitrate bitrate$$3 = new Bitrate();
identityMap$$2.put(reservation$$0, bitrate$$3);
bitrate$$3.index = parcel$$6.readInt();
bitrate$$3.resolution = parcel$$6.readInt();
net.obretro.model2.player.Bitrate bitrate$$2 = bitrate$$3;
identityMap$$2.put(identity$$1, bitrate$$2);
return bitrate$$2;
}
}

}
