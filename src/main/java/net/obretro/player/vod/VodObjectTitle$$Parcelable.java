/*
 * Carries a VodObjectTitle through an Android Parcel, writing and reading its four fields in one
 * fixed order. Both directions share an IdentityCollection: write gives each new object an integer
 * key and writes only that key when the same object appears again, while read uses those keys to
 * return the instance it already rebuilt. CREATOR and writeToParcel each start a fresh collection,
 * so shared references are only matched within one parcel operation.
 */
package net.obretro.player.vod;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VodObjectTitle$$Parcelable implements Parcelable, ParcelWrapper<VodObjectTitle>
{
    private VodObjectTitle vodObjectTitle;

    public VodObjectTitle$$Parcelable(VodObjectTitle vodObjectTitle$$2)
    {
        vodObjectTitle = vodObjectTitle$$2;
    }

    public final static Parcelable.Creator<VodObjectTitle$$Parcelable> CREATOR = new Parcelable.Creator<VodObjectTitle$$Parcelable>() {
        @Override
        public VodObjectTitle$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new VodObjectTitle$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public VodObjectTitle$$Parcelable[] newArray(int size) {
            return new VodObjectTitle$$Parcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel$$5, int flags) {
        write(vodObjectTitle, parcel$$5, flags, new org.parceler.IdentityCollection());
    }

    public static void write(VodObjectTitle vodObjectTitle$$0, Parcel parcel$$6, int flags, org.parceler.IdentityCollection identityMap$$2) {
        int identity$$1 = identityMap$$2.getKey(vodObjectTitle$$0);
        // An object already in the map is written as its key alone, so a repeated reference costs
        // one int and read hands back the same instance.
        if (identity$$1 != -1) {
            parcel$$6.writeInt(identity$$1);
        } else {
            // A new object gets its key from put, and that key is written before the fields so
            // read can register the instance under it.
            parcel$$6.writeInt(identityMap$$2.put(vodObjectTitle$$0));
            // The order subtitle, title, drawable id, content type must match the reads in read
            // exactly, or every following value shifts to the wrong field.
            parcel$$6.writeString(vodObjectTitle$$0.subtitle);
            parcel$$6.writeString(vodObjectTitle$$0.title);
            parcel$$6.writeInt(vodObjectTitle$$0.subtitleDrawableRes);
            parcel$$6.writeString(vodObjectTitle$$0.contentType);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VodObjectTitle getParcel() {
        return vodObjectTitle;
    }

    public static VodObjectTitle read(Parcel parcel$$7, org.parceler.IdentityCollection identityMap$$3) {
        int identity$$4 = parcel$$7.readInt();
        if (identityMap$$3.containsKey(identity$$4)) {
            if (identityMap$$3.isReserved(identity$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VodObjectTitle) identityMap$$3.get(identity$$4);
        } else {
            VodObjectTitle vodObjectTitle$$1;
            // The new instance is registered under a reserved key before any field is read, and
            // under the parcel's own key only once all fields are set.
            int reservation$$2 = identityMap$$3.reserve();
            vodObjectTitle$$1 = new VodObjectTitle();
            identityMap$$3.put(reservation$$2, vodObjectTitle$$1);
            vodObjectTitle$$1.subtitle = parcel$$7.readString();
            vodObjectTitle$$1.title = parcel$$7.readString();
            vodObjectTitle$$1.subtitleDrawableRes = parcel$$7.readInt();
            vodObjectTitle$$1.contentType = parcel$$7.readString();
            // Any later occurrence of this key in the same parcel now takes the containsKey branch
            // and returns this instance.
            identityMap$$3.put(identity$$4, vodObjectTitle$$1);
            return vodObjectTitle$$1;
        }
    }

}
