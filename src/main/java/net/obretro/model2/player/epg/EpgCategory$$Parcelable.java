/*
 * Carries an EpgCategory through an Android Parcel using Parceler's IdentityCollection. write
 * emits an identity number and, the first time that instance is seen, externalId, id and title.
 * read takes back the same sequence in the same order and either rebuilds the object or returns
 * one already rebuilt for that identity. CREATOR and writeToParcel each start a fresh
 * IdentityCollection, so shared instances are only recognised within one parcel operation.
 */
package net.obretro.model2.player.epg;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EpgCategory$$Parcelable implements Parcelable, ParcelWrapper<EpgCategory> {

    /**
     * Android calls this to rebuild the wrapper, and it reads one EpgCategory from the parcel's
     * current position.
     */
    public static final Parcelable.Creator<EpgCategory$$Parcelable> CREATOR = new Parcelable.Creator<EpgCategory$$Parcelable>() {
        @Override
        public EpgCategory$$Parcelable createFromParcel(Parcel source) {
            return new EpgCategory$$Parcelable(EpgCategory$$Parcelable.read(source, new IdentityCollection()));
        }

        @Override
        public EpgCategory$$Parcelable[] newArray(int size) {
            return new EpgCategory$$Parcelable[size];
        }
    };

    private EpgCategory epgCategory$$2;

    public EpgCategory$$Parcelable(EpgCategory epgCategory$$2) {
        this.epgCategory$$2 = epgCategory$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(epgCategory$$2, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(EpgCategory epgCategory$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A value other than -1 means this exact instance was already written with this map, so
        // only its identity goes out and read resolves it to the shared instance.
        int identity = identityMap$$1.getKey(epgCategory$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            // The field order must match read exactly: for example, externalId 7, id 3 and title
            // "News" are written as 7, 3, "News" after the new identity.
            parcel$$1.writeInt(identityMap$$1.put(epgCategory$$1));
            parcel$$1.writeInt(epgCategory$$1.externalId);
            parcel$$1.writeInt(epgCategory$$1.id);
            parcel$$1.writeString(epgCategory$$1.title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EpgCategory getParcel() {
        return epgCategory$$2;
    }

    public static EpgCategory read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$3.readInt();
        EpgCategory epgCategory;
        // An identity seen before is a back-reference. A reserved identity means the object is
        // still being built, which ends the read with ParcelerRuntimeException.
        if (identityMap$$2.containsKey(identity$$1)) {
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                epgCategory = (EpgCategory) identityMap$$2.get(identity$$1);
            }
        } else {
            // The new object is registered under the reserved key before its fields are read, and
            // under the parcel's identity at the end, so a later back-reference with that identity
            // returns this same instance.
            int key = identityMap$$2.reserve();
            EpgCategory epgCategory$$0 = new EpgCategory();
            identityMap$$2.put(key, epgCategory$$0);
            epgCategory$$0.externalId = parcel$$3.readInt();
            epgCategory$$0.id = parcel$$3.readInt();
            epgCategory$$0.title = parcel$$3.readString();
            epgCategory = epgCategory$$0;
            identityMap$$2.put(identity$$1, epgCategory$$0);
        }
        return epgCategory;
    }

}
