/*
 * Carries a PerformPurchaseData through an Android Parcel, writing the video, subscription,
 * purchase type, download flag, object id and delivery types in one fixed order that read consumes
 * in the same order. Video and subscription are delegated to their own wrappers' static write and
 * read. Each call passes the same IdentityCollection, so an object reached twice within one parcel
 * is written once and rebuilt as one shared instance. Enums travel as their names, and the list
 * travels as a count followed by its elements, with -1 standing for a null list.
 */
package net.obretro.purchase.perform;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.obretro.billing.core.PurchaseType;
import net.obretro.model.Video$$Parcelable;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PerformPurchaseData$$Parcelable implements Parcelable, ParcelWrapper<PerformPurchaseData>
{
    private PerformPurchaseData performPurchaseData;

    public PerformPurchaseData$$Parcelable(PerformPurchaseData performPurchaseData$$2)
    {
        performPurchaseData = performPurchaseData$$2;
    }

    public final static Parcelable.Creator<PerformPurchaseData$$Parcelable> CREATOR = new Parcelable.Creator<PerformPurchaseData$$Parcelable>() {
        @Override
        public PerformPurchaseData$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
            return new PerformPurchaseData$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
        }

        @Override
        public PerformPurchaseData$$Parcelable[] newArray(int size) {
            return new PerformPurchaseData$$Parcelable[size];
        }
    };

    @Override
    public void writeToParcel(android.os.Parcel parcel$$6, int flags) {
        write(performPurchaseData, parcel$$6, flags, new org.parceler.IdentityCollection());
    }

    public static void write(PerformPurchaseData performPurchaseData$$0, android.os.Parcel parcel$$7, int flags, org.parceler.IdentityCollection identityMap$$2) {
        int identity$$1 = identityMap$$2.getKey(performPurchaseData$$0);
        // A key already in the map means this object was written earlier in the same parcel, so
        // only the key is written.
        if (identity$$1 != -1) {
            parcel$$7.writeInt(identity$$1);
        } else {
            parcel$$7.writeInt(identityMap$$2.put(performPurchaseData$$0));
            // The nested writes get the same identity map and flags, so a video or subscription
            // shared with other parts of the parcel is not duplicated.
            Video$$Parcelable.write(performPurchaseData$$0.video, parcel$$7, flags, identityMap$$2);
            DomainSubscription$$Parcelable.write(performPurchaseData$$0.subscription, parcel$$7, flags, identityMap$$2);
            // The enum is stored by name, with null written as a null string, so read can restore
            // null as well.
            parcel$$7.writeString(performPurchaseData$$0.type == null ? null : performPurchaseData$$0.type.name());
            // The boolean is written as 1 or 0, and read treats only 1 as true.
            parcel$$7.writeInt(performPurchaseData$$0.downloadableOnly ? 1 : 0);
            parcel$$7.writeInt(performPurchaseData$$0.objectId);
            // A null list is written as -1 and an empty list as 0, so read can tell the two apart:
            // -1 gives null, 0 gives an empty ArrayList.
            if (performPurchaseData$$0.deliveryTypes == null) {
                parcel$$7.writeInt(-1);
            } else {
                parcel$$7.writeInt(performPurchaseData$$0.deliveryTypes.size());
                for (DeliveryType deliveryType$$1 : performPurchaseData$$0.deliveryTypes) {
                    // Null elements are kept as null strings, so a list such as [X, null] writes
                    // 2, "X", null and reads back with the same size and positions.
                    parcel$$7.writeString(deliveryType$$1 == null ? null : deliveryType$$1.name());
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PerformPurchaseData getParcel() {
        return performPurchaseData;
    }

    public static PerformPurchaseData read(android.os.Parcel parcel$$8, org.parceler.IdentityCollection identityMap$$3) {
        int identity$$4 = parcel$$8.readInt();
        if (identityMap$$3.containsKey(identity$$4)) {
            if (identityMap$$3.isReserved(identity$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PerformPurchaseData) identityMap$$3.get(identity$$4);
        } else {
            PerformPurchaseData performPurchaseData$$1;
            int reservation$$2 = identityMap$$3.reserve();
            performPurchaseData$$1 = new PerformPurchaseData();
            // The instance is registered under a reserved key before the nested reads run, and
            // under the parcel's key only after every field is set.
            identityMap$$3.put(reservation$$2, performPurchaseData$$1);
            performPurchaseData$$1.video = Video$$Parcelable.read(parcel$$8, identityMap$$3);
            performPurchaseData$$1.subscription = DomainSubscription$$Parcelable.read(parcel$$8, identityMap$$3);
            String name$$0 = parcel$$8.readString();
            // Enum.valueOf throws IllegalArgumentException if the name matches no PurchaseType
            // constant.
            performPurchaseData$$1.type = name$$0 == null ? null : (PurchaseType) Enum.valueOf(PurchaseType.class, name$$0);
            performPurchaseData$$1.downloadableOnly = parcel$$8.readInt() == 1;
            performPurchaseData$$1.objectId = parcel$$8.readInt();
            int count$$0 = parcel$$8.readInt();
            ArrayList<DeliveryType> list$$0;
            // Any negative count, not only -1, yields a null list.
            if (count$$0 < 0) {
                list$$0 = null;
            } else {
                // The list is sized to the count up front, and exactly count names are read, each
                // mapped back to a DeliveryType or null.
                list$$0 = new ArrayList<DeliveryType>(count$$0);
                for (int i$$1 = 0;
                        i$$1 < count$$0;
                        i$$1++) {
                    String name$$1 = parcel$$8.readString();
                    DeliveryType element$$0 = name$$1 == null ? null : (DeliveryType) Enum.valueOf(DeliveryType.class, name$$1);
                    list$$0.add(element$$0);
                } }
            performPurchaseData$$1.deliveryTypes = list$$0;
            identityMap$$3.put(identity$$4, performPurchaseData$$1);
            return performPurchaseData$$1;
        }
    }

}
