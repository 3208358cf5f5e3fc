/*
 * Wraps a LoyaltyBalance for an Android Parcel, storing its single int balance after an identity
 * key from a Parceler IdentityCollection. writeToParcel and the CREATOR each start a fresh
 * identity map. The static write and read can be called by other wrappers with a shared one.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoyaltyBalance$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.LoyaltyBalance>
{

    private net.obretro.model2.LoyaltyBalance loyaltyBalance$$0;

    public static final Creator<LoyaltyBalance$$Parcelable> CREATOR = new Creator<LoyaltyBalance$$Parcelable>() {
        public LoyaltyBalance$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new LoyaltyBalance$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public LoyaltyBalance$$Parcelable[] newArray(int size) {
            return new LoyaltyBalance$$Parcelable[size];
        }
    }
    ;

    public LoyaltyBalance$$Parcelable(net.obretro.model2.LoyaltyBalance loyaltyBalance$$2) {
        loyaltyBalance$$0 = loyaltyBalance$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(loyaltyBalance$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * If identityMap already returns a key for this object (anything but -1), only that key is
     * written. Otherwise put assigns a new key, which is written before the balance.
     */
    public static void write(net.obretro.model2.LoyaltyBalance loyaltyBalance$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(loyaltyBalance$$1);
        if (key != -1) {
            parcel$$2 .writeInt(key);
        } else {
            parcel$$2 .writeInt(identityMap.put(loyaltyBalance$$1));
            parcel$$2 .writeInt(loyaltyBalance$$1.balance);
        }
    }

    public int describeContents() {
        return  0;
    }

    public net.obretro.model2.LoyaltyBalance getParcel() {
        return loyaltyBalance$$0;
    }

    /**
     * The leading int is looked up first. A known id returns the stored instance, and a known id
     * still marked reserved throws. An unknown id creates a new LoyaltyBalance and reads the
     * balance.
     */
    public static net.obretro.model2.LoyaltyBalance read(Parcel parcel$$3, IdentityCollection identityMap) {
        int id = parcel$$3 .readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.model2.LoyaltyBalance) identityMap.get(id);
        }
        int key = identityMap.reserve();
        net.obretro.model2.LoyaltyBalance loyaltyBalance$$2 = new net.obretro.model2.LoyaltyBalance();
        identityMap.put(key, loyaltyBalance$$2);
        // Must stay in the same position as writeInt(balance) in write, since the parcel is read
        // purely by order.
        loyaltyBalance$$2.balance = parcel$$3 .readInt();
        identityMap.put(id, loyaltyBalance$$2);
        return loyaltyBalance$$2;
    }

}
