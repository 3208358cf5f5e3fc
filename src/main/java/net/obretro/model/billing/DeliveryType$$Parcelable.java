/*
 * Writes a DeliveryType constant into an Android Parcel as its constant name and rebuilds it with
 * Enum.valueOf. Parceler's IdentityCollection means a constant already handled in the same pass is
 * sent as an integer key only. CREATOR builds the wrapper on the receiving side, and getParcel
 * returns the constant.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeliveryType$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model.billing.DeliveryType> {

    private net.obretro.model.billing.DeliveryType deliveryType;


    public DeliveryType$$Parcelable(net.obretro.model.billing.DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(deliveryType, parcel, flags, new IdentityCollection());
    }


    public static void write(net.obretro.model.billing.DeliveryType deliveryType, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(deliveryType);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(deliveryType));
            // A null constant is written as a null string, which read turns back into null.
            parcel.writeString(deliveryType == null ? null : deliveryType.name());
        }

    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public net.obretro.model.billing.DeliveryType getParcel() {
        return deliveryType;
    }


    public static final Parcelable.Creator<DeliveryType$$Parcelable> CREATOR = new Parcelable.Creator<DeliveryType$$Parcelable>() {


        public DeliveryType$$Parcelable createFromParcel(Parcel parcel) {
            return new DeliveryType$$Parcelable(read(parcel, new IdentityCollection()));
        }


        public DeliveryType$$Parcelable[] newArray(int size) {
            return new DeliveryType$$Parcelable[size];
        }
    };


    /**
     * Reads the int key first. A known key returns the stored constant, and a key still marked
     * reserved throws.
     */
    public static net.obretro.model.billing.DeliveryType read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (net.obretro.model.billing.DeliveryType) identityMap.get(identity);
            }
        } else {
            net.obretro.model.billing.DeliveryType deliveryType;
            String name = parcel.readString();
            // The name must match a constant exactly. An unknown name makes Enum.valueOf throw
            // IllegalArgumentException.
            deliveryType = name == null ? null : (net.obretro.model.billing.DeliveryType) Enum.valueOf(net.obretro.model.billing.DeliveryType.class, name);
            // No key is reserved first, since an enum constant has no fields that could lead back
            // to it.
            identityMap.put(identity, deliveryType);
            return deliveryType;
        }
    }
}
