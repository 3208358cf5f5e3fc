/*
 * Copies a PurchaseParams into an Android Parcel and back. The nested Video, Audio and
 * DomainSubscription go through their own wrappers using the same IdentityCollection, so an
 * instance seen earlier in the pass can be sent as a key. Enums are written as their name strings
 * and booleans as ints 1 or 0. The delivery-type list is written as a length followed by one name
 * per entry, with -1 standing for a null list. read must consume values in exactly the order write
 * produces them, because the Parcel has no field names.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.Audio$$Parcelable;
import net.obretro.model.Video$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PurchaseParams$$Parcelable
        implements Parcelable, ParcelWrapper<net.obretro.model.billing.PurchaseParams> {


    /**
     * Instance wrapped for writing, or the one rebuilt by CREATOR.
     */
    private PurchaseParams purchaseParams$$0;

    public static final Parcelable.Creator<PurchaseParams$$Parcelable> CREATOR
            = new Parcelable.Creator<PurchaseParams$$Parcelable>() {
        @Override
        public PurchaseParams$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity map per top-level unparcel keeps keys local to this parcel.
            return new PurchaseParams$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        @Override
        public PurchaseParams$$Parcelable[] newArray(int size) {
            return new PurchaseParams$$Parcelable[size];
        }
    };

    public PurchaseParams$$Parcelable(PurchaseParams purchaseParams$$2) {
        purchaseParams$$0 = purchaseParams$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        // Top-level writes also start a fresh map; nested writes reuse the caller's map through
        // the static write.
        write(purchaseParams$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(PurchaseParams purchaseParams$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // -1 means this PurchaseParams has not yet been written in this pass.
        int identity$$0 = identityMap$$0.getKey((Object) purchaseParams$$1);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            // The key goes first so read can register the rebuilt object before reading nested
            // values.
            parcel$$0.writeInt(identityMap$$0.put((Object) purchaseParams$$1));
            // Nested wrappers receive the same identityMap, so objects shared between them keep
            // one identity across the whole parcel.
            Video$$Parcelable.write(purchaseParams$$1.video, parcel$$0, flags, identityMap$$0);
            Audio$$Parcelable.write(purchaseParams$$1.audio, parcel$$0, flags, identityMap$$0);
            DomainSubscription$$Parcelable.write(purchaseParams$$1.subscription, parcel$$0, flags, identityMap$$0);
            // Writes the enum's name, or a null string when type is unset; read turns a null
            // string back into null.
            parcel$$0.writeString(purchaseParams$$1.type == null ? null : purchaseParams$$1.type.name());
            // true becomes 1 and false becomes 0; read treats only 1 as true.
            parcel$$0.writeInt(purchaseParams$$1.downloadableOnly ? 1 : 0);
            parcel$$0.writeInt(purchaseParams$$1.objectId);
            // -1 marks a null list, so it stays distinct from an empty list, which is written as
            // size 0.
            if (purchaseParams$$1.deliveryTypes == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(purchaseParams$$1.deliveryTypes.size());
                java.util.Iterator iter$$0 = purchaseParams$$1.deliveryTypes.iterator();
                while (iter$$0.hasNext()) {
                    DeliveryType item$$0 = (DeliveryType) iter$$0.next();
                    // A null entry is written as a null string and read back as a null element, so
                    // list positions are kept.
                    parcel$$0.writeString(item$$0 == null ? null : item$$0.name());
                }
            }
        }
    }

    @Override
    public PurchaseParams getParcel() {
        return purchaseParams$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors write. It either resolves a known key or rebuilds the object, reading fields in
     * write order.
     */
    public static PurchaseParams read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$2.containsKey(identity$$1)) {
            // A reserved key means the object is still being built, so deserialization cannot
            // return it.
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PurchaseParams) identityMap$$2.get(identity$$1);
            }
        } else {
            // A slot is reserved and given the empty instance before the nested wrappers read
            // their parts.
            int key$$0 = identityMap$$2.reserve();
            PurchaseParams purchaseParams$$3 = new PurchaseParams();
            identityMap$$2.put(key$$0, purchaseParams$$3);
            purchaseParams$$3.video = Video$$Parcelable.read(parcel$$4, identityMap$$2);
            purchaseParams$$3.audio = Audio$$Parcelable.read(parcel$$4, identityMap$$2);
            purchaseParams$$3.subscription = DomainSubscription$$Parcelable.read(parcel$$4, identityMap$$2);
            String enumName$$0 = parcel$$4.readString();
            // Enum.valueOf throws IllegalArgumentException if the name is not a PurchaseType
            // constant.
            purchaseParams$$3.type = enumName$$0 == null ? null : (PurchaseType) Enum.valueOf(PurchaseType.class, enumName$$0);
            purchaseParams$$3.downloadableOnly = parcel$$4.readInt() == 1;
            purchaseParams$$3.objectId = parcel$$4.readInt();
            int length$$0 = parcel$$4.readInt();
            java.util.List<DeliveryType> list$$0;
            // A negative length gives null: -1 from write yields null, 0 yields an empty
            // ArrayList, and 3 reads three names.
            if (length$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<DeliveryType>(length$$0);
                for (int i$$0 = 0; i$$0 < length$$0; i$$0++) {
                    String enumName$$1 = parcel$$4.readString();
                    list$$0.add(enumName$$1 == null ? null : (DeliveryType) Enum.valueOf(DeliveryType.class, enumName$$1));
                }
            }
            purchaseParams$$3.deliveryTypes = list$$0;
            // Registers the finished object under the parcel's key so later back-references
            // resolve to it.
            identityMap$$2.put(identity$$1, (Object) purchaseParams$$3);
            return purchaseParams$$3;
        }
    }
}
