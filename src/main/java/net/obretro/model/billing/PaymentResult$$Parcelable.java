/*
 * Copies a PaymentResult into a Parcel and rebuilds it with the same identity scheme as the other
 * wrappers. Each record starts with an identity int; on first sight orderId, message and status
 * follow in that order. writeToParcel and CREATOR start a fresh IdentityCollection per parcel,
 * while the static write and read can be called by enclosing wrappers that share one. read must
 * consume fields in the order write emits them.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentResult$$Parcelable implements Parcelable, ParcelWrapper<PaymentResult> {

    private PaymentResult paymentResult$$0;

    public PaymentResult$$Parcelable(PaymentResult paymentResult$$2) {
        paymentResult$$0 = paymentResult$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(paymentResult$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(PaymentResult paymentResult, Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        int identity$$3 = identityMap$$2.getKey(paymentResult);
        // A result already written in this graph is encoded as its identity alone.
        if (identity$$3 != -1) {
            parcel$$1.writeInt(identity$$3);
        } else {
            // Registering before writing the fields gives this result its identity, which read
            // later uses as the key for the rebuilt object.
            parcel$$1.writeInt(identityMap$$2.put(paymentResult));
            parcel$$1.writeInt(paymentResult.orderId);
            parcel$$1.writeString(paymentResult.message);
            // status is written as the enum constant name, not the lowercase value that
            // Status.from matches, so read uses Enum.valueOf. A null status is written as a null
            // string and read back as null.
            parcel$$1.writeString(paymentResult.status == null ? null : paymentResult.status.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PaymentResult getParcel() {
        return paymentResult$$0;
    }

    public static final Parcelable.Creator<PaymentResult$$Parcelable> CREATOR = new Parcelable.Creator<PaymentResult$$Parcelable>() {
        @Override
        public PaymentResult$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new PaymentResult$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public PaymentResult$$Parcelable[] newArray(int size) {
            return new PaymentResult$$Parcelable[size];
        }
    };

    public static PaymentResult read(Parcel parcel$$3, IdentityCollection identityMap$$10) {
        int identity$$11 = parcel$$3.readInt();
        if (identityMap$$10.containsKey(identity$$11)) {
            if (identityMap$$10.isReserved(identity$$11)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PaymentResult) identityMap$$10.get(identity$$11);
        }
        // The empty result is registered before its fields are read, so any back-reference met
        // during the read resolves to this instance.
        int key$$5 = identityMap$$10.reserve();
        PaymentResult paymentResult$$6 = new PaymentResult();
        identityMap$$10.put(key$$5, paymentResult$$6);
        paymentResult$$6.orderId = parcel$$3.readInt();
        paymentResult$$6.message = parcel$$3.readString();
        String name$$1 = parcel$$3.readString();
        paymentResult$$6.status = name$$1 == null ? null : (PaymentResult.Status) Enum.valueOf(PaymentResult.Status.class, name$$1);
        // Stores the result under the identity from the parcel, so later references in the same
        // parcel return this object.
        identityMap$$10.put(identity$$11, paymentResult$$6);
        return paymentResult$$6;
    }
}
