/*
 * Lets a PaymentSystemProvider travel through an Android Parcel by writing and reading its name
 * and serviceUrl strings. writeToParcel and createFromParcel each start a fresh
 * IdentityCollection. The static write and read methods also accept a collection passed in by a
 * caller, so other wrappers can nest a provider inside their own parcel and keep shared references
 * intact. read must consume values in exactly the order write produced them.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentSystemProvider$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model.billing.PaymentSystemProvider> {

	/**
	 * The wrapped provider, returned unchanged by getParcel.
	 */
	private net.obretro.model.billing.PaymentSystemProvider paymentSystemProvider$$0;

	public PaymentSystemProvider$$Parcelable(net.obretro.model.billing.PaymentSystemProvider paymentSystemProvider$$2) {
		paymentSystemProvider$$0 = paymentSystemProvider$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(paymentSystemProvider$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * Writes an identity int first. If the object is already in this identity map, only that int
	 * is written, so a second reference to the same provider reads back as the same instance.
	 */
	public static void write(net.obretro.model.billing.PaymentSystemProvider paymentSystemProvider$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(paymentSystemProvider$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(paymentSystemProvider$$1));
			// Order here, name then serviceUrl, must match the two readString calls in read.
			parcel$$1.writeString(paymentSystemProvider$$1.name);
			parcel$$1.writeString(paymentSystemProvider$$1.serviceUrl);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public net.obretro.model.billing.PaymentSystemProvider getParcel() {
		return paymentSystemProvider$$0;
	}

	public static net.obretro.model.billing.PaymentSystemProvider read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		// A known identity means this provider was already met earlier in the same read, so the
		// stored instance is reused instead of reading fields.
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.obretro.model.billing.PaymentSystemProvider) identityMap$$1.get(identity$$1);
		}
		// The blank instance is stored under a reserved slot before any field is read. It is filed
		// under the identity from the parcel only after every field is set.
		int index$$0 = identityMap$$1.reserve();
		net.obretro.model.billing.PaymentSystemProvider paymentSystemProvider$$4 = new net.obretro.model.billing.PaymentSystemProvider();
		identityMap$$1.put(index$$0, paymentSystemProvider$$4);
		paymentSystemProvider$$4.name = parcel$$2.readString();
		paymentSystemProvider$$4.serviceUrl = parcel$$2.readString();
		identityMap$$1.put(identity$$1, paymentSystemProvider$$4);
		return paymentSystemProvider$$4;
	}

	/**
	 * Android calls createFromParcel to rebuild the wrapper. Each call uses a new identity map, so
	 * identities never carry over between separate parcels.
	 */
	public static final Parcelable.Creator<PaymentSystemProvider$$Parcelable> CREATOR = new Parcelable.Creator<PaymentSystemProvider$$Parcelable>() {
		@Override
		public PaymentSystemProvider$$Parcelable createFromParcel(Parcel parcel$$3) {
			return new net.obretro.model.billing.PaymentSystemProvider$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public PaymentSystemProvider$$Parcelable[] newArray(int size) {
			return new PaymentSystemProvider$$Parcelable[size];
		}
	};
}
