/*
 * Copies a PaymentSystemInfo into a Parcel and rebuilds it. Each record is an identity int,
 * followed on first sight by paymentSystemId and then externalId, which read consumes in that
 * order. writeToParcel and CREATOR each begin with a fresh IdentityCollection, while write and
 * read accept one so an enclosing wrapper can share identities across its graph.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentSystemInfo$$Parcelable implements Parcelable, ParcelWrapper<PaymentSystemInfo> {

    private PaymentSystemInfo paymentSystemInfo$$0;

    public PaymentSystemInfo$$Parcelable(PaymentSystemInfo paymentSystemInfo$$2) {
        paymentSystemInfo$$0 = paymentSystemInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(paymentSystemInfo$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(PaymentSystemInfo paymentSystemInfo, Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        int identity$$3 = identityMap$$2.getKey(paymentSystemInfo);
        // An info object already written in this parcel appears again only as its identity.
        if (identity$$3 != -1) {
            parcel$$1.writeInt(identity$$3);
        } else {
            parcel$$1.writeInt(identityMap$$2.put(paymentSystemInfo));
            parcel$$1.writeInt(paymentSystemInfo.paymentSystemId);
            parcel$$1.writeString(paymentSystemInfo.externalId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PaymentSystemInfo getParcel() {
        return paymentSystemInfo$$0;
    }

    public static final Parcelable.Creator<PaymentSystemInfo$$Parcelable> CREATOR = new Parcelable.Creator<PaymentSystemInfo$$Parcelable>() {
        @Override
        public PaymentSystemInfo$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new PaymentSystemInfo$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public PaymentSystemInfo$$Parcelable[] newArray(int size) {
            return new PaymentSystemInfo$$Parcelable[size];
        }
    };

    public static PaymentSystemInfo read(Parcel parcel$$3, IdentityCollection identityMap$$10) {
        int identity$$11 = parcel$$3.readInt();
        // A known identity returns the instance built earlier, unless its slot is only reserved,
        // which aborts with ParcelerRuntimeException.
        if (identityMap$$10.containsKey(identity$$11)) {
            if (identityMap$$10.isReserved(identity$$11)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PaymentSystemInfo) identityMap$$10.get(identity$$11);
        }
        // The empty object is registered under a reserved key before its fields are read.
        int key$$5 = identityMap$$10.reserve();
        PaymentSystemInfo paymentSystemInfo$$6 = new PaymentSystemInfo();
        identityMap$$10.put(key$$5, paymentSystemInfo$$6);
        paymentSystemInfo$$6.paymentSystemId = parcel$$3.readInt();
        paymentSystemInfo$$6.externalId = parcel$$3.readString();
        // Stores the info under the parcel's identity so later back-references in this parcel
        // resolve to it.
        identityMap$$10.put(identity$$11, paymentSystemInfo$$6);
        return paymentSystemInfo$$6;
    }
}
