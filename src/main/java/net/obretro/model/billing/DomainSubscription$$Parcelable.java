/*
 * Serializes a DomainSubscription into an Android Parcel and back, field by field. Its Promo, its
 * PurchaseManagement and each Tariff are handed to their own wrappers. One IdentityCollection is
 * shared across the whole pass, so an object seen twice is written once and later referenced by
 * its integer key. read must consume values in exactly the order write produces them, so a change
 * to one side needs the same change to the other. Booleans travel as ints 1 and 0, the Type enum
 * as its name, and each list as a count followed by its items, with -1 meaning null.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.obretro.model.Promo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DomainSubscription$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model.billing.DomainSubscription> {

    private net.obretro.model.billing.DomainSubscription domainSubscription;


    public DomainSubscription$$Parcelable(net.obretro.model.billing.DomainSubscription domainSubscription) {
        this.domainSubscription = domainSubscription;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(domainSubscription, parcel, flags, new IdentityCollection());
    }


    public static void write(net.obretro.model.billing.DomainSubscription subscription, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this subscription has not been written in the current pass. A known instance is
        // written as its key only.
        int identity = identityMap.getKey(subscription);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the next key and records the instance before any nested object is
            // written. A nested reference back to this subscription is then written as a key.
            parcel.writeInt(identityMap.put(subscription));
            parcel.writeInt(subscription.isArchive ? 1 : 0);
            parcel.writeInt(subscription.downloadable ? 1 : 0);
            parcel.writeInt(subscription.isPurchasable ? 1 : 0);
            parcel.writeString(subscription.shortDescription);
            net.obretro.model.billing.DomainSubscription.Type type = subscription.type;
            parcel.writeString(type == null ? null : type.name());
            parcel.writeString(subscription.title);
            parcel.writeString(subscription.fullDescription);
            parcel.writeInt(subscription.isBought ? 1 : 0);
            // -1 marks a null list, distinct from 0 for an empty one, so read can restore null.
            if (subscription.products == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(subscription.products.size());
                for (String string : subscription.products) {
                    parcel.writeString(string);
                }
            }
            // Nested wrappers write through the same identityMap, so shared instances keep their
            // identity across the whole parcel.
            Promo$$Parcelable.write(subscription.promo, parcel, flags, identityMap);
            parcel.writeString(subscription.purchasedGeo);
            parcel.writeString(subscription.iconType);
            PurchaseManagement$$Parcelable.write(subscription.purchaseManagement, parcel, flags, identityMap);
            parcel.writeString(subscription.restriction);
            parcel.writeString(subscription.expiration);
            parcel.writeInt(subscription.id);
            parcel.writeInt(subscription.isAutoRenewable ? 1 : 0);
            if (subscription.tariffs == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(subscription.tariffs.size());
                for (net.obretro.model.billing.Tariff tariff : subscription.tariffs) {
                    Tariff$$Parcelable.write(tariff, parcel, flags, identityMap);
                }
            }
        }

    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public net.obretro.model.billing.DomainSubscription getParcel() {
        return domainSubscription;
    }


    public static final Parcelable.Creator<DomainSubscription$$Parcelable> CREATOR = new Parcelable.Creator<DomainSubscription$$Parcelable>() {


        public DomainSubscription$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty IdentityCollection, so keys only mean something
            // within one parcel.
            return new DomainSubscription$$Parcelable(read(parcel, new IdentityCollection()));
        }


        public DomainSubscription$$Parcelable[] newArray(int size) {
            return new DomainSubscription$$Parcelable[size];
        }
    };


    public static net.obretro.model.billing.DomainSubscription read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (net.obretro.model.billing.DomainSubscription) identityMap.get(identity);
            }
        } else {
            // The subscription is created and registered under a reserved key before any field is
            // read. Nested reads that come back to it get this same instance.
            int key = identityMap.reserve();
            net.obretro.model.billing.DomainSubscription subscription;
            subscription = new net.obretro.model.billing.DomainSubscription();
            identityMap.put(key, subscription);
            // Reading starts with isArchive, downloadable and isPurchasable, matching the write
            // order rather than the order of the model's fields.
            subscription.isArchive = parcel.readInt() == 1;
            subscription.downloadable = parcel.readInt() == 1;
            subscription.isPurchasable = parcel.readInt() == 1;
            subscription.shortDescription = parcel.readString();
            String typeName = parcel.readString();
            // A null name restores a null type. A name that matches no constant throws from
            // Enum.valueOf.
            subscription.type = typeName == null ? null : (net.obretro.model.billing.DomainSubscription.Type) Enum.valueOf(net.obretro.model.billing.DomainSubscription.Type.class, typeName);
            subscription.title = parcel.readString();
            subscription.fullDescription = parcel.readString();
            subscription.isBought = parcel.readInt() == 1;
            java.util.ArrayList<String> products;
            int productCount = parcel.readInt();
            // A negative count restores null. A written -1 reads back as a null products list,
            // while 0 gives an empty ArrayList.
            if (productCount < 0) {
                products = null;
            } else {
                products = new ArrayList<String>(productCount);
                for (int i = 0; i < productCount; i++) {
                    String product;
                    product = parcel.readString();
                    products.add(product);
                }
            }
            subscription.products = products;
            // Declared here but assigned only after promo, purchase management and the scalar
            // fields, matching the write order.
            java.util.ArrayList<net.obretro.model.billing.Tariff> tariffs;
            net.obretro.model.Promo promo;
            promo = Promo$$Parcelable.read(parcel, identityMap);
            subscription.promo = promo;
            subscription.purchasedGeo = parcel.readString();
            subscription.iconType = parcel.readString();
            net.obretro.model.billing.PurchaseManagement purchaseManagement;
            purchaseManagement = PurchaseManagement$$Parcelable.read(parcel, identityMap);
            subscription.purchaseManagement = purchaseManagement;
            subscription.restriction = parcel.readString();
            subscription.expiration = parcel.readString();
            subscription.id = parcel.readInt();
            subscription.isAutoRenewable = parcel.readInt() == 1;
            // Read last because write puts the tariff list last. Each tariff goes through the
            // shared identityMap.
            int tariffCount = parcel.readInt();
            if (tariffCount < 0) {
                tariffs = null;
            } else {
                tariffs = new ArrayList<net.obretro.model.billing.Tariff>(tariffCount);
                for (int i = 0; i < tariffCount; i++) {
                    net.obretro.model.billing.Tariff tariff;
                    tariff = Tariff$$Parcelable.read(parcel, identityMap);
                    tariffs.add(tariff);
                }
            }
            subscription.tariffs = tariffs;
            // Also registered under the key taken from the parcel, so later references to that key
            // in this pass resolve to this instance.
            identityMap.put(identity, subscription);
            return subscription;
        }
    }
}
