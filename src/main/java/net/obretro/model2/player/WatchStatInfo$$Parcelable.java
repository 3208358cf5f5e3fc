/*
 * Carries a WatchStatInfo through an Android Parcel. writeToParcel and CREATOR each make a fresh
 * IdentityCollection and pass it to the static write and read methods. Those methods encode the
 * object as an identity key followed by the play, stop and start strings and the interval. An
 * instance seen earlier in the same call tree is written as its key alone.
 */
package net.obretro.model2.player;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WatchStatInfo$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.player.WatchStatInfo> {

private net.obretro.model2.player.WatchStatInfo watchStatInfo$$0;

public static final android.os.Parcelable.Creator<WatchStatInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<WatchStatInfo$$Parcelable>() {
@Override
public WatchStatInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
return new WatchStatInfo$$Parcelable(read(parcel$$3, new IdentityCollection()));
}

@Override
public WatchStatInfo$$Parcelable[] newArray(int size) {
return new WatchStatInfo$$Parcelable[size];
}
};

public WatchStatInfo$$Parcelable(net.obretro.model2.player.WatchStatInfo watchStatInfo$$2) {
watchStatInfo$$0 = watchStatInfo$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$4, int flags) {
write(watchStatInfo$$0, parcel$$4, flags, new IdentityCollection());
}

public static void write(net.obretro.model2.player.WatchStatInfo watchStatInfo$$1, android.os.Parcel parcel$$5, int flags$$1, IdentityCollection identityMap$$1) {
int key$$0 = identityMap$$1.getKey(watchStatInfo$$1);
// A key other than -1 means this object was already written in this call tree, so read returns the
// earlier instance from the key alone.
if (key$$0 != -1) {
parcel$$5.writeInt(key$$0);
} else {
parcel$$5.writeInt(identityMap$$1.put(watchStatInfo$$1));
// This order, play, stop, start and then the interval, differs from the field declaration order.
// Read must mirror it exactly or the three strings land in the wrong fields.
parcel$$5.writeString(watchStatInfo$$1.play);
parcel$$5.writeString(watchStatInfo$$1.stop);
parcel$$5.writeString(watchStatInfo$$1.start);
parcel$$5.writeInt(watchStatInfo$$1.intervalInSeconds);
}
}

@Override
public int describeContents() {
return 0;
}

@Override
public net.obretro.model2.player.WatchStatInfo getParcel() {
return watchStatInfo$$0;
}

public static net.obretro.model2.player.WatchStatInfo read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$2) {
int identity$$1 = parcel$$6.readInt();
if (identityMap$$2.containsKey(identity$$1)) {
if (identityMap$$2.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (net.obretro.model2.player.WatchStatInfo) identityMap$$2.get(identity$$1);
} else {
// An empty object fills a reserved slot before its fields are read and is stored under its
// identity only after the interval is set.
int reservation$$0 = identityMap$$2.reserve();
net.obretro.model2.player.WatchStatInfo watchStatInfo$$3 = new WatchStatInfo();
identityMap$$2.put(reservation$$0, watchStatInfo$$3);
java.lang.String string$$3 = parcel$$6.readString();
watchStatInfo$$3.play = string$$3;
java.lang.String string$$4 = parcel$$6.readString();
watchStatInfo$$3.stop = string$$4;
java.lang.String string$$5 = parcel$$6.readString();
watchStatInfo$$3.start = string$$5;
watchStatInfo$$3.intervalInSeconds = parcel$$6.readInt();
net.obretro.model2.player.WatchStatInfo watchStatInfo$$2 = watchStatInfo$$3;
identityMap$$2.put(identity$$1, watchStatInfo$$2);
return watchStatInfo$$2;
}
}

}
