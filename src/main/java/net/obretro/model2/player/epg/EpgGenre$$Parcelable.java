/*
 * Carries an EpgGenre through an Android Parcel with Parceler identity tracking. write emits an
 * identity and, the first time an instance is seen, externalId, id and title. read consumes the
 * same order and either rebuilds the genre or returns the instance already read for that identity.
 * Each top-level write or read uses its own new IdentityCollection.
 */
package net.obretro.model2.player.epg;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EpgGenre$$Parcelable implements Parcelable, ParcelWrapper<EpgGenre> {

    public static final Parcelable.Creator<EpgGenre$$Parcelable> CREATOR = new Parcelable.Creator<EpgGenre$$Parcelable>() {
        @Override
        public EpgGenre$$Parcelable createFromParcel(Parcel source) {
            return new EpgGenre$$Parcelable(EpgGenre$$Parcelable.read(source, new IdentityCollection()));
        }

        @Override
        public EpgGenre$$Parcelable[] newArray(int size) {
            return new EpgGenre$$Parcelable[size];
        }
    };

    private EpgGenre epgGenre$$2;

    public EpgGenre$$Parcelable(EpgGenre epgGenre$$2) {
        this.epgGenre$$2 = epgGenre$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(epgGenre$$2, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(EpgGenre epgGenre$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A value other than -1 means this instance was already written with this map, so only its
        // number is emitted.
        int identity = identityMap$$1.getKey(epgGenre$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            // This order must match read: for example, externalId 4, id 9 and title "Sport" go out
            // as 4, 9, "Sport".
            parcel$$1.writeInt(identityMap$$1.put(epgGenre$$1));
            parcel$$1.writeInt(epgGenre$$1.externalId);
            parcel$$1.writeInt(epgGenre$$1.id);
            parcel$$1.writeString(epgGenre$$1.title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EpgGenre getParcel() {
        return epgGenre$$2;
    }

    public static EpgGenre read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$3.readInt();
        EpgGenre epgGenre;
        // A known identity returns the shared instance, unless it is still reserved. A reserved
        // identity means a loop, which throws ParcelerRuntimeException.
        if (identityMap$$2.containsKey(identity$$1)) {
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                epgGenre = (EpgGenre) identityMap$$2.get(identity$$1);
            }
        } else {
            // The object is stored under the reserved key before its fields are read, then under
            // the parcel's identity so later back-references find it.
            int key = identityMap$$2.reserve();
            EpgGenre epgGenre$$0 = new EpgGenre();
            identityMap$$2.put(key, epgGenre$$0);
            epgGenre$$0.externalId = parcel$$3.readInt();
            epgGenre$$0.id = parcel$$3.readInt();
            epgGenre$$0.title = parcel$$3.readString();
            epgGenre = epgGenre$$0;
            identityMap$$2.put(identity$$1, epgGenre$$0);
        }
        return epgGenre;
    }

}
