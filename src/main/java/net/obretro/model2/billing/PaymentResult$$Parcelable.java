/*
 * Carries a PaymentResult through an Android Parcel as order id, message and status name, in that
 * order. The identity number written first lets an instance referenced twice in one parcel be
 * written once and read back as one shared object. read must take the values in exactly the order
 * write puts them.
 */
package net.obretro.model2.billing;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentResult$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.billing.PaymentResult> {

  private net.obretro.model2.billing.PaymentResult paymentResult$$0;

  public PaymentResult$$Parcelable(net.obretro.model2.billing.PaymentResult paymentResult$$2) {
    paymentResult$$0 = paymentResult$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write uses a new IdentityCollection, so identities are not shared across
    // parcels.
    write(paymentResult$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Only the first occurrence of an object writes its fields; an object seen before writes just
   * its key.
   */
  public static void write(net.obretro.model2.billing.PaymentResult paymentResult$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(paymentResult$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the identity that read will later use to register the rebuilt object.
      parcel$$1.writeInt(identityMap$$0.put(paymentResult$$1));
      parcel$$1.writeInt(paymentResult$$1.orderId);
      parcel$$1.writeString(paymentResult$$1.message);
      net.obretro.model2.billing.PaymentResult.Status status$$0 = paymentResult$$1.status;
      // Status is stored by constant name, not by its lowercase value, and a null status is stored
      // as a null string.
      parcel$$1.writeString(status$$0 == null ? null : status$$0.name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model2.billing.PaymentResult getParcel() {
    return paymentResult$$0;
  }

  public static final Parcelable.Creator<PaymentResult$$Parcelable> CREATOR = new Parcelable.Creator<PaymentResult$$Parcelable>() {
    @Override
    public PaymentResult$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new PaymentResult$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public PaymentResult$$Parcelable[] newArray(int size) {
      return new PaymentResult$$Parcelable[size];
    }
  };

  /**
   * Reverses write: identity, then order id, message and status, in that order.
   */
  public static net.obretro.model2.billing.PaymentResult read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$4) {
    int identity$$5 = parcel$$5.readInt();
    if (identityMap$$4.containsKey(identity$$5)) {
      if (identityMap$$4.isReserved(identity$$5)) {
        // Thrown when the identity is still only reserved and not bound to a finished object.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model2.billing.PaymentResult) identityMap$$4.get(identity$$5);
    }
    int reservation$$5 = identityMap$$4.reserve();
    net.obretro.model2.billing.PaymentResult paymentResult$$3;
    paymentResult$$3 = new net.obretro.model2.billing.PaymentResult();
    // The instance is stored under a reservation before its fields are read.
    identityMap$$4.put(reservation$$5, paymentResult$$3);
    paymentResult$$3.orderId = parcel$$5.readInt();
    paymentResult$$3.message = parcel$$5.readString();
    String string$$5 = parcel$$5.readString();
    // valueOf expects a constant name such as CLOSED, and an unknown name throws
    // IllegalArgumentException.
    net.obretro.model2.billing.PaymentResult.Status status$$1 = string$$5 == null ? null : (net.obretro.model2.billing.PaymentResult.Status) Enum.valueOf(net.obretro.model2.billing.PaymentResult.Status.class, string$$5);
    paymentResult$$3.status = status$$1;
    // Bound to its parcel identity only once all fields are set.
    identityMap$$4.put(identity$$5, paymentResult$$3);
    return paymentResult$$3;
  }
}
