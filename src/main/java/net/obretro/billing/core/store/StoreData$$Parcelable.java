/*
 * Writes a StoreData into an Android Parcel and rebuilds it with Parceler, handing price, discount
 * and store info to their own Parcelable writers and readers. All nested calls share one
 * IdentityCollection, so a Price, Discount or StoreInfo reached more than once in a write is
 * stored once and read back as one shared instance. The field order in write and read must match:
 * price, paymentSystemId, serviceUrl, externalId, discount, storeInfo.
 */
package net.obretro.billing.core.store;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.billing.Discount$$Parcelable;
import net.obretro.model.billing.Price$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StoreData$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.billing.core.store.StoreData> {

    private net.obretro.billing.core.store.StoreData storeData$$0;

    public StoreData$$Parcelable(net.obretro.billing.core.store.StoreData storeData$$2) {
        storeData$$0 = storeData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(storeData$$0, parcel$$0, flags, new IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(final net.obretro.billing.core.store.StoreData storeData$$1, final Parcel parcel$$1, final int flags$$0, final IdentityCollection identityMap$$0) {
        // -1 means this StoreData has not been written yet. Otherwise only its id goes into the
        // parcel, as a back-reference.
        final int id$$0 = identityMap$$0.getKey(storeData$$1);
        if (id$$0 != -1) {
            parcel$$1.writeInt(id$$0);
        } else {
            final int id$$1 = identityMap$$0.put(storeData$$1);
            parcel$$1.writeInt(id$$1);
            // The nested writers take the same flags and identity map, so a shared object keeps
            // one id across the whole StoreData.
            Price$$Parcelable.write(storeData$$1.price, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeInt(storeData$$1.paymentSystemId);
            parcel$$1.writeString(storeData$$1.serviceUrl);
            parcel$$1.writeString(storeData$$1.externalId);
            Discount$$Parcelable.write(storeData$$1.discount, parcel$$1, flags$$0, identityMap$$0);
            StoreInfo$$Parcelable.write(storeData$$1.storeInfo, parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.billing.core.store.StoreData getParcel() {
        return storeData$$0;
    }

    public static net.obretro.billing.core.store.StoreData read(Parcel parcel$$2, final IdentityCollection identityMap$$1) {
        final int id$$2 = parcel$$2.readInt();
        // A known id returns the instance already read. A still-reserved id means this StoreData
        // is being built and refers back to itself, which is rejected.
        if (identityMap$$1.containsKey(id$$2)) {
            if (identityMap$$1.isReserved(id$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.billing.core.store.StoreData) identityMap$$1.get(id$$2);
        }
        // The empty object is reserved and stored before the nested reads, so they can see the
        // reservation. Once all fields are read, it is stored under the parcel's id.
        final int reservation$$0 = identityMap$$1.reserve();
        final net.obretro.billing.core.store.StoreData storeData$$3 = new net.obretro.billing.core.store.StoreData();
        identityMap$$1.put(reservation$$0, storeData$$3);
        storeData$$3.price = Price$$Parcelable.read(parcel$$2, identityMap$$1);
        storeData$$3.paymentSystemId = parcel$$2.readInt();
        storeData$$3.serviceUrl = parcel$$2.readString();
        storeData$$3.externalId = parcel$$2.readString();
        storeData$$3.discount = Discount$$Parcelable.read(parcel$$2, identityMap$$1);
        storeData$$3.storeInfo = StoreInfo$$Parcelable.read(parcel$$2, identityMap$$1);
        identityMap$$1.put(id$$2, storeData$$3);
        return storeData$$3;
    }

    /**
     * Each createFromParcel starts a new identity map, so references never resolve across separate
     * parcels.
     */
    public static final Parcelable.Creator<StoreData$$Parcelable> CREATOR = new Parcelable.Creator<StoreData$$Parcelable>() {
        @Override
        public StoreData$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new StoreData$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public StoreData$$Parcelable[] newArray(int size) {
            return new StoreData$$Parcelable[size];
        }
    };
}
