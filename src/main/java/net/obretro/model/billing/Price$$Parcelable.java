/*
 * Moves a Price through an Android Parcel: amount as a double, the nested Currency, then the
 * optional display string. The same IdentityCollection is handed to Currency$$Parcelable. A
 * Currency shared by several prices in one parcel is therefore written once and read back as one
 * instance.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Price$$Parcelable implements Parcelable, ParcelWrapper<Price> {

	private Price price$$0;

	public Price$$Parcelable(Price price$$2) {
		price$$0 = price$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(price$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(Price price$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(price$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// A repeated Price is written as its identity int only, with no fields after it.
			parcel$$1.writeInt(identityMap$$0.put(price$$1));
			parcel$$1.writeDouble(price$$1.amount);
			// The currency is written between amount and value, so read must take it at the same
			// position.
			Currency$$Parcelable.write(price$$1.currency, parcel$$1, flags$$0, identityMap$$0);
			parcel$$1.writeString(price$$1.value);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Price getParcel() {
		return price$$0;
	}

	public static Price read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Price) identityMap$$1.get(identity$$1);
		}
		int index$$0 = identityMap$$1.reserve();
		Price price$$4 = new Price();
		identityMap$$1.put(index$$0, price$$4);
		price$$4.amount = parcel$$2.readDouble();
		// Passing the same identityMap$$1 lets identity ints written by Currency$$Parcelable.write
		// resolve to Currency objects already rebuilt in this parcel.
		price$$4.currency = Currency$$Parcelable.read(parcel$$2, identityMap$$1);
		price$$4.value = parcel$$2.readString();
		// Filed under its parcel identity only after currency and value are set.
		identityMap$$1.put(identity$$1, price$$4);
		return price$$4;
	}

	public static final Parcelable.Creator<Price$$Parcelable> CREATOR = new Parcelable.Creator<Price$$Parcelable>() {
		@Override
		public Price$$Parcelable createFromParcel(Parcel parcel$$3) {
			// A fresh identity map per top-level parcel.
			return new Price$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public Price$$Parcelable[] newArray(int size) {
			return new Price$$Parcelable[size];
		}
	};
}
