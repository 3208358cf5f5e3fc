/*
 * Moves a PaymentToken through an Android Parcel by writing its card mask, token id and card type
 * after an identity int. A PaymentToken already written in the same identity map is stored as its
 * int alone and restored as the same instance. The static write and read can share an
 * IdentityCollection with an enclosing wrapper.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentToken$$Parcelable implements Parcelable, ParcelWrapper<PaymentToken> {

	private PaymentToken paymentToken$$0;

	public PaymentToken$$Parcelable(PaymentToken paymentToken$$2) {
		paymentToken$$0 = paymentToken$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(paymentToken$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(PaymentToken paymentToken$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(paymentToken$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// put registers the token and returns the identity that read will later use to file
			// the rebuilt object.
			parcel$$1.writeInt(identityMap$$0.put(paymentToken$$1));
			// Order is cardMask, tokenId, cardType, which differs from the field declaration
			// order. read mirrors it exactly, and any change must be made on both sides.
			parcel$$1.writeString(paymentToken$$1.cardMask);
			parcel$$1.writeInt(paymentToken$$1.tokenId);
			parcel$$1.writeString(paymentToken$$1.cardType);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public PaymentToken getParcel() {
		return paymentToken$$0;
	}

	public static PaymentToken read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		// Reaching this branch means the identity was seen earlier in this read, so no field
		// values follow it in the parcel.
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PaymentToken) identityMap$$1.get(identity$$1);
		}
		// The instance is registered before its fields are read, and keyed by its parcel identity
		// only once all three are set.
		int index$$0 = identityMap$$1.reserve();
		PaymentToken paymentToken$$4 = new PaymentToken();
		identityMap$$1.put(index$$0, paymentToken$$4);
		paymentToken$$4.cardMask = parcel$$2.readString();
		paymentToken$$4.tokenId = parcel$$2.readInt();
		paymentToken$$4.cardType = parcel$$2.readString();
		identityMap$$1.put(identity$$1, paymentToken$$4);
		return paymentToken$$4;
	}

	public static final Parcelable.Creator<PaymentToken$$Parcelable> CREATOR = new Parcelable.Creator<PaymentToken$$Parcelable>() {
		@Override
		public PaymentToken$$Parcelable createFromParcel(Parcel parcel$$3) {
			// Starts a new identity map for every top-level parcel.
			return new PaymentToken$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public PaymentToken$$Parcelable[] newArray(int size) {
			return new PaymentToken$$Parcelable[size];
		}
	};
}
