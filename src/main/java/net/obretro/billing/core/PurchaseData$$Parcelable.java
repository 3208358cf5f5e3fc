/*
 * Writes PurchaseData into an Android Parcel and rebuilds it, using Parceler's IdentityCollection.
 * Each object is preceded by an int id, and an object already written gets only its id, so shared
 * references come back as the same instance. Fields go in the fixed order product, storeData,
 * tariff, and read must consume them in that same order.
 */
package net.obretro.billing.core;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.billing.core.store.Product;
import net.obretro.billing.core.store.Product$$Parcelable;
import net.obretro.billing.core.store.StoreData;
import net.obretro.billing.core.store.StoreData$$Parcelable;
import net.obretro.model.billing.Tariff;
import net.obretro.model.billing.Tariff$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PurchaseData$$Parcelable
        implements Parcelable, ParcelWrapper<net.obretro.billing.core.PurchaseData> {

    private net.obretro.billing.core.PurchaseData purchaseData$$4;

    public static final Creator<net.obretro.billing.core.PurchaseData$$Parcelable> CREATOR
            = new Creator<net.obretro.billing.core.PurchaseData$$Parcelable>() {

        @Override
        public net.obretro.billing.core.PurchaseData$$Parcelable createFromParcel(
                android.os.Parcel parcel) {
            // Each top-level unparcel starts a fresh identity map, so ids only have meaning within
            // one parcel.
            return new net.obretro.billing.core.PurchaseData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public net.obretro.billing.core.PurchaseData$$Parcelable[] newArray(int size) {
            return new net.obretro.billing.core.PurchaseData$$Parcelable[size];
        }
    };

    public PurchaseData$$Parcelable(net.obretro.billing.core.PurchaseData purchaseData) {
        purchaseData$$4 = purchaseData;
    }

    @Override
    public net.obretro.billing.core.PurchaseData getParcel() {
        return purchaseData$$4;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(purchaseData$$4, parcel, flags, new IdentityCollection());
    }

    public static void write(net.obretro.billing.core.PurchaseData purchaseData, android.os.Parcel parcel, int flags,
                             IdentityCollection identityMap) {
        int nextId;
        // A result of -1 means this object has not been written in this parcel yet; otherwise only
        // its existing id is written and its fields are skipped.
        nextId = identityMap.getKey(purchaseData);
        if (nextId != -1) {
            parcel.writeInt(nextId);
            return;
        } else {
            // The object is registered before its fields are written, so a nested reference back
            // to it resolves to this id instead of recursing.
            nextId = identityMap.put(purchaseData);
            parcel.writeInt(nextId);
        }

        // Product product$$1
        Product$$Parcelable.write(purchaseData.product, parcel, flags, identityMap);

        // StoreData storeData$$2
        StoreData$$Parcelable.write(purchaseData.storeData, parcel, flags, identityMap);

        // Tariff tariff$$3
        Tariff$$Parcelable.write(purchaseData.tariff, parcel, flags, identityMap);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static net.obretro.billing.core.PurchaseData read(android.os.Parcel parcel,
                                                            IdentityCollection identityMap) {
        int nextId1;

        nextId1 = parcel.readInt();

        // A known id means this instance was already read in this parcel, so the earlier object is
        // returned without reading any fields.
        if (identityMap.containsKey(nextId1)) {
            if (identityMap.isReserved(nextId1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.billing.core.PurchaseData) identityMap.get(nextId1);

        }
        // The empty instance is stored under a reserved slot before the nested reads, so
        // references back to it during those reads resolve to this object.
        int nextId2 = identityMap.reserve();
        net.obretro.billing.core.PurchaseData purchaseData;
        purchaseData = new net.obretro.billing.core.PurchaseData();
        identityMap.put(nextId2, purchaseData);

        // Product product$$1
        Product product$$1 = Product$$Parcelable.read(parcel, identityMap);
        purchaseData.product = product$$1;

        // StoreData storeData$$2
        StoreData storeData$$2 = StoreData$$Parcelable.read(parcel, identityMap);
        purchaseData.storeData = storeData$$2;

        // Tariff tariff$$3
        Tariff tariff$$3 = Tariff$$Parcelable.read(parcel, identityMap);
        purchaseData.tariff = tariff$$3;

        // Registers the finished instance under the id read from the stream, the key that later
        // back-references in this parcel carry.
        identityMap.put(nextId1, purchaseData);
        return purchaseData;
    }
}
