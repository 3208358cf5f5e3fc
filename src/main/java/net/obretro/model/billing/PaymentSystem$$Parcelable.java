/*
 * Copies a PaymentSystem into a Parcel and rebuilds it. Each record starts with an identity int.
 * On first sight, the provider follows as a nested record, then name, id and type as an enum name,
 * and read consumes them in that same order. writeToParcel and CREATOR each begin with a fresh
 * IdentityCollection, while write and read take one so a caller can share identities across a
 * larger graph.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentSystem$$Parcelable implements Parcelable, ParcelWrapper<PaymentSystem> {

    private PaymentSystem paymentSystem$$0;

    public PaymentSystem$$Parcelable(PaymentSystem paymentSystem$$2) {
        paymentSystem$$0 = paymentSystem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(paymentSystem$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(PaymentSystem paymentSystem, Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        int identity$$3 = identityMap$$2.getKey(paymentSystem);
        // A payment system already recorded in this parcel is written as its identity only.
        if (identity$$3 != -1) {
            parcel$$1.writeInt(identity$$3);
        } else {
            parcel$$1.writeInt(identityMap$$2.put(paymentSystem));
            // The provider goes through its own wrapper with the same identity collection, so a
            // provider shared by several systems in one parcel is written once.
            PaymentSystemProvider$$Parcelable.write(paymentSystem.provider, parcel$$1, flags, identityMap$$2);
            parcel$$1.writeString(paymentSystem.name);
            parcel$$1.writeInt(paymentSystem.id);
            // type goes out as its constant name, or as a null string when unset.
            parcel$$1.writeString(paymentSystem.type == null ? null : paymentSystem.type.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PaymentSystem getParcel() {
        return paymentSystem$$0;
    }

    public static final Parcelable.Creator<PaymentSystem$$Parcelable> CREATOR = new Parcelable.Creator<PaymentSystem$$Parcelable>() {
        @Override
        public PaymentSystem$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new PaymentSystem$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public PaymentSystem$$Parcelable[] newArray(int size) {
            return new PaymentSystem$$Parcelable[size];
        }
    };

    public static PaymentSystem read(Parcel parcel$$3, IdentityCollection identityMap$$10) {
        int identity$$11 = parcel$$3.readInt();
        if (identityMap$$10.containsKey(identity$$11)) {
            // A reserved slot with no finished object to return ends unmarshalling with
            // ParcelerRuntimeException.
            if (identityMap$$10.isReserved(identity$$11)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PaymentSystem) identityMap$$10.get(identity$$11);
        }
        int key$$5 = identityMap$$10.reserve();
        PaymentSystem paymentSystem$$6 = new PaymentSystem();
        // This system is registered before the provider is read, so a provider record that points
        // back to it resolves to this instance.
        identityMap$$10.put(key$$5, paymentSystem$$6);
        paymentSystem$$6.provider = PaymentSystemProvider$$Parcelable.read(parcel$$3, identityMap$$10);
        paymentSystem$$6.name = parcel$$3.readString();
        paymentSystem$$6.id = parcel$$3.readInt();
        String name$$1 = parcel$$3.readString();
        // Enum.valueOf throws IllegalArgumentException on a name that is not a PaymentSystemType
        // constant.
        paymentSystem$$6.type = name$$1 == null ? null : (PaymentSystemType) Enum.valueOf(PaymentSystemType.class, name$$1);
        identityMap$$10.put(identity$$11, paymentSystem$$6);
        return paymentSystem$$6;
    }
}
