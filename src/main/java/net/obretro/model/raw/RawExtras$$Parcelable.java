/*
 * Wraps a RawExtras so it can travel in an Android Parcel using Parceler's identity tracking.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and call the
 * static write and read. Those two methods exchange one key and then the access key string. A
 * repeated instance in the same pass is written as its key only and read back as the same object.
 */
package net.obretro.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RawExtras$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model.raw.RawExtras> {

    private net.obretro.model.raw.RawExtras rawExtras;

    public RawExtras$$Parcelable(net.obretro.model.raw.RawExtras extras) {
        rawExtras = extras;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(rawExtras, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record; getKey returning -1 means this instance has
     * not been written in the current pass.
     */
    public static void write(net.obretro.model.raw.RawExtras extras, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(extras);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key is written before the access key so read can register the object first;
            // write and read must keep the same order.
            parcel.writeInt(identityMap.put(extras));
            parcel.writeString(extras.accessKey);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model.raw.RawExtras getParcel() {
        return rawExtras;
    }

    public static final Creator<net.obretro.model.raw.RawExtras$$Parcelable> CREATOR = new Creator<net.obretro.model.raw.RawExtras$$Parcelable>() {
        @Override
        public RawExtras$$Parcelable createFromParcel(Parcel parcel) {
            return new net.obretro.model.raw.RawExtras$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RawExtras$$Parcelable[] newArray(int size) {
            return new net.obretro.model.raw.RawExtras$$Parcelable[size];
        }
    };

    public static net.obretro.model.raw.RawExtras read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the cached instance, but a key still only reserved means the object
        // is mid-construction, so a cycle is reported.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.model.raw.RawExtras) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        net.obretro.model.raw.RawExtras extras = new net.obretro.model.raw.RawExtras();
        identityMap.put(key, extras);
        extras.accessKey = parcel.readString();
        // Stores the built object under the parcel's key so later back-references resolve to this
        // instance.
        identityMap.put(identity, extras);
        return extras;
    }
}
