/*
 * Wraps a VodObjectTitle for Android parceling using Parceler's IdentityCollection. write emits an
 * identity key and, the first time an instance is seen, subtitle, title, subtitleDrawableRes and
 * contentType. read consumes the key and, for a new key, the same fields in the same order, so the
 * two field lists must stay in step. The identity map lets an instance that recurs within one
 * parcel be written once and read back as the same object.
 */
package net.obretro.player.utils;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VodObjectTitle$$Parcelable implements Parcelable, ParcelWrapper<VodObjectTitle> {

    public static final Creator<VodObjectTitle$$Parcelable> CREATOR = new Creator<VodObjectTitle$$Parcelable>() {
        @Override
        public VodObjectTitle$$Parcelable createFromParcel(Parcel parcel) {
            return new VodObjectTitle$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VodObjectTitle$$Parcelable[] newArray(int size) {
            return new VodObjectTitle$$Parcelable[size];
        }
    };
    private VodObjectTitle vodObjectTitle$$0;

    public VodObjectTitle$$Parcelable(VodObjectTitle vodObjectTitle$$1) {
        vodObjectTitle$$0 = vodObjectTitle$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(vodObjectTitle$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VodObjectTitle instance, Parcel parcel, int flags,
                             IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass; a known instance is
        // written as its key alone.
        int identity = identityMap.getKey(instance);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(instance));
            parcel.writeString(instance.subtitle);
            parcel.writeString(instance.title);
            parcel.writeInt(instance.subtitleDrawableRes);
            parcel.writeString(instance.contentType);
        }
    }

    @Override
    public VodObjectTitle getParcel() {
        return vodObjectTitle$$0;
    }

    public static VodObjectTitle read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an object still being built, so meeting it again means a
            // cycle that cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (VodObjectTitle) identityMap.get(identity);
            }
        }

        VodObjectTitle vodObjectTitle$$1 = null;

        // The slot is reserved before any fields are read, so a nested reference back to this
        // object is detected as a loop.
        int reservation = identityMap.reserve();
        VodObjectTitle vodObjectTitle$$2 = new VodObjectTitle();
        identityMap.put(reservation, vodObjectTitle$$2);
        vodObjectTitle$$2.subtitle = (parcel.readString());
        vodObjectTitle$$2.title = (parcel.readString());
        vodObjectTitle$$2.subtitleDrawableRes = (parcel.readInt());
        vodObjectTitle$$2.contentType = (parcel.readString());
        vodObjectTitle$$1 = vodObjectTitle$$2;
        // Registered under the key read from the parcel so later back-references in the same read
        // return this object.
        identityMap.put(identity, vodObjectTitle$$1);
        return vodObjectTitle$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
