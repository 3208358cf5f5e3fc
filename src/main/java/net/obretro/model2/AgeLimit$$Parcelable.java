/*
 * Moves AgeLimit objects through an Android Parcel while keeping object identity. write records
 * each instance in an IdentityCollection: an instance seen before in the same pass goes out as its
 * id alone, and a new one goes out as its id followed by maxAge, id and title. read mirrors that
 * order, returning the cached instance for a known id and otherwise building a new one.
 * writeToParcel and CREATOR start each top-level transfer with a fresh IdentityCollection, while
 * nested callers pass their own so that one map is shared.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AgeLimit$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.AgeLimit> {
    private net.obretro.model2.AgeLimit ageLimit$$0;

    public AgeLimit$$Parcelable(net.obretro.model2.AgeLimit ageLimit$$2) {
        ageLimit$$0 = ageLimit$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(ageLimit$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model2.AgeLimit ageLimit$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int mapId$$0 = identityMap$$0.getKey(ageLimit$$1);
        // Any key other than -1 means this instance was already written in this pass, so only the
        // back-reference id is emitted and a shared AgeLimit is stored once.
        if (mapId$$0 != -1)
            parcel$$1.writeInt(mapId$$0);
        else {
            parcel$$1.writeInt(identityMap$$0.put(ageLimit$$1));
            // Field order here must match read exactly, because the Parcel carries values with no
            // names.
            parcel$$1.writeInt(ageLimit$$1.maxAge);
            parcel$$1.writeInt(ageLimit$$1.id);
            parcel$$1.writeString(ageLimit$$1.title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model2.AgeLimit getParcel() {
        return ageLimit$$0;
    }

    public static final Parcelable.Creator<AgeLimit$$Parcelable> CREATOR = new Parcelable.Creator<AgeLimit$$Parcelable>() {
        @Override
        public AgeLimit$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new AgeLimit$$Parcelable(AgeLimit$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public AgeLimit$$Parcelable[] newArray(int size) {
            return new AgeLimit$$Parcelable[size];
        }
    };

    public static net.obretro.model2.AgeLimit read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int mapId$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(mapId$$1)) {
            // An id still marked reserved has no finished object behind it, so deserialization
            // stops with ParcelerRuntimeException instead of returning it.
            if (identityMap$$1.isReserved(mapId$$1))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (net.obretro.model2.AgeLimit) identityMap$$1.get(mapId$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            net.obretro.model2.AgeLimit ageLimit$$3;
            ageLimit$$3 = new net.obretro.model2.AgeLimit();
            // The empty instance is entered under its reservation before any field is read, and is
            // filed under the parcel's id only once complete.
            identityMap$$1.put(reservation$$0, ageLimit$$3);
            ageLimit$$3.maxAge = parcel$$2.readInt();
            ageLimit$$3.id = parcel$$2.readInt();
            ageLimit$$3.title = parcel$$2.readString();
            identityMap$$1.put(mapId$$1, ageLimit$$3);
            return ageLimit$$3;
        }
    }
}
