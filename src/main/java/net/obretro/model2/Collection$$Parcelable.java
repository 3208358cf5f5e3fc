/*
 * Moves a Collection through an Android Parcel with identity tracking. A repeated instance is
 * written as its id alone, and a new one as its id followed by its image, id and title. The image
 * goes through Image$$Parcelable with the same IdentityCollection, so an Image shared by several
 * collections is stored once. read follows the same order and returns the cached instance for any
 * id it has already seen.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Collection$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.Collection> {
    private net.obretro.model2.Collection collection$$0;

    public Collection$$Parcelable(net.obretro.model2.Collection collection$$2) {
        collection$$0 = collection$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(collection$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model2.Collection collection$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int mapId$$0 = identityMap$$0.getKey(collection$$1);
        // A key other than -1 means this object was written earlier in the same pass.
        if (mapId$$0 != -1) parcel$$1.writeInt(mapId$$0);
        else {
            parcel$$1.writeInt(identityMap$$0.put(collection$$1));
            // The image comes first in the stream, ahead of the scalar fields, and read depends on
            // that order.
            Image$$Parcelable.write(collection$$1.image, parcel$$1, flags, identityMap$$0);
            parcel$$1.writeInt(collection$$1.id);
            parcel$$1.writeString(collection$$1.title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model2.Collection getParcel() {
        return collection$$0;
    }

    public static final Parcelable.Creator<Collection$$Parcelable> CREATOR = new Parcelable.Creator<Collection$$Parcelable>() {
        @Override
        public Collection$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new Collection$$Parcelable(Collection$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Collection$$Parcelable[] newArray(int size) {
            return new Collection$$Parcelable[size];
        }
    };

    public static net.obretro.model2.Collection read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int mapId$$1 = parcel$$2.readInt();
        // If the id names an entry still reserved, its object is unfinished and the read aborts
        // with ParcelerRuntimeException; otherwise the cached instance is returned.
        if (identityMap$$1.containsKey(mapId$$1)) {
            if (identityMap$$1.isReserved(mapId$$1))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (net.obretro.model2.Collection) identityMap$$1.get(mapId$$1);
        }
        // No else is needed here because the known-id branch always returns or throws.
        int reservation$$0 = identityMap$$1.reserve();
        net.obretro.model2.Collection collection$$3;
        collection$$3 = new net.obretro.model2.Collection();
        identityMap$$1.put(reservation$$0, collection$$3);
        net.obretro.model2.Image image$$0;
        image$$0 = Image$$Parcelable.read(parcel$$2, identityMap$$1);
        collection$$3.image = image$$0;
        collection$$3.id = parcel$$2.readInt();
        collection$$3.title = parcel$$2.readString();
        identityMap$$1.put(mapId$$1, collection$$3);
        return collection$$3;
    }
}
