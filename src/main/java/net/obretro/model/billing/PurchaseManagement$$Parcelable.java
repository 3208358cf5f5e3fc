/*
 * Copies a PurchaseManagement into an Android Parcel and back by writing its four string fields in
 * a fixed order. An IdentityCollection assigns each instance an integer key: an instance already
 * written in the same pass is sent as its key alone, and read returns the object it already
 * rebuilt for that key. writeToParcel and CREATOR each start with a fresh collection. Other
 * wrappers call the static write and read with their own collection, so identities are shared
 * across the whole object graph.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PurchaseManagement$$Parcelable
        implements Parcelable, ParcelWrapper<net.obretro.model.billing.PurchaseManagement> {

    /**
     * Instance wrapped for writing, or the one rebuilt by CREATOR; getParcel hands it back.
     */
    private PurchaseManagement purchaseManagement$$0;

    public static final Parcelable.Creator<PurchaseManagement$$Parcelable> CREATOR
            = new Parcelable.Creator<PurchaseManagement$$Parcelable>() {
        @Override
        public PurchaseManagement$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty identity map, so keys from an earlier
            // parcel are not reused.
            return new PurchaseManagement$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }
        @Override
        public PurchaseManagement$$Parcelable[] newArray(int size) {
            return new PurchaseManagement$$Parcelable[size];
        }
    };

    public PurchaseManagement$$Parcelable(PurchaseManagement purchaseManagement$$2) {
        purchaseManagement$$0 = purchaseManagement$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(purchaseManagement$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PurchaseManagement purchaseManagement$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 when this instance has not been written in the current pass.
        int identity$$0 = identityMap$$0.getKey(purchaseManagement$$1);
        if (identity$$0 != -1) {
            // A back-reference: only the key is written and no fields, so read returns the
            // instance it already built for this key.
            parcel$$0.writeInt(identity$$0);
        } else {
            // put assigns a new key, and it is written before the fields so read can register the
            // object under the same key.
            parcel$$0.writeInt(identityMap$$0.put(purchaseManagement$$1));
                    // The order market, expirationPhrase, managedBy, description must stay
                    // identical in read, or strings land in the wrong fields.
                    parcel$$0.writeString(purchaseManagement$$1.market);
            parcel$$0.writeString(purchaseManagement$$1.expirationPhrase);
            parcel$$0.writeString(purchaseManagement$$1.managedBy);
            parcel$$0.writeString(purchaseManagement$$1.description);
        }
    }

    @Override
    public PurchaseManagement getParcel() {
        return purchaseManagement$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reverses write: it reads the key, then either resolves it to an existing instance or reads
     * the four strings in write order.
     */
    public static PurchaseManagement read(Parcel parcel$$1, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$1.readInt();
        if (identityMap$$2.containsKey(identity$$1)) {
            // A reserved key belongs to an object still being built, so returning it would hand
            // out a half-filled instance.
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PurchaseManagement) identityMap$$2.get(identity$$1);
            }
        } else {
            // A slot is reserved and filled with the empty instance before any field is read.
            int key$$0 = identityMap$$2.reserve();
            PurchaseManagement purchaseManagement$$3 = new PurchaseManagement();
            identityMap$$2.put(key$$0, purchaseManagement$$3);
                        purchaseManagement$$3.market = parcel$$1.readString();
            purchaseManagement$$3.expirationPhrase = parcel$$1.readString();
            purchaseManagement$$3.managedBy = parcel$$1.readString();
            purchaseManagement$$3.description = parcel$$1.readString();
            // Registering under the key read from the parcel lets later back-references with that
            // key resolve to this same object.
            identityMap$$2.put(identity$$1, purchaseManagement$$3);
            return purchaseManagement$$3;
        }
    }
}
