/*
 * Moves a Pricing through an Android Parcel. Its period is written as an enum name string, its
 * Price through Price$$Parcelable using the same identity map, and its preferred flag as an int.
 * Read takes the same three values in the same order, rebuilding the period with
 * Pricing.Period.valueOf.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Pricing$$Parcelable implements Parcelable, ParcelWrapper<Pricing> {

	private Pricing pricing$$0;

	public Pricing$$Parcelable(Pricing pricing$$2) {
		pricing$$0 = pricing$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(pricing$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(Pricing pricing$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(pricing$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(pricing$$1));
			// The period is written as its constant name, for example MONTHLY becomes "MONTHLY",
			// and null as a null string. Renaming a Period constant makes valueOf throw
			// IllegalArgumentException on a parcel holding the old name.
			parcel$$1.writeString(pricing$$1.period == null ? null : pricing$$1.period.name());
			Price$$Parcelable.write(pricing$$1.price, parcel$$1, flags$$0, identityMap$$0);
			// The boolean is stored as 1 or 0. read treats only 1 as true.
			parcel$$1.writeInt(pricing$$1.preferred ? 1 : 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Pricing getParcel() {
		return pricing$$0;
	}

	public static Pricing read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Pricing) identityMap$$1.get(identity$$1);
		}
		// The instance is registered before the nested Price is read, so that Price read runs
		// against the same map.
		int index$$0 = identityMap$$1.reserve();
		Pricing pricing$$4 = new Pricing();
		identityMap$$1.put(index$$0, pricing$$4);
		String period$$1 = parcel$$2.readString();
		// A null string restores a null period rather than calling valueOf.
		pricing$$4.period = period$$1 == null ? null : Pricing.Period.valueOf(period$$1);
		pricing$$4.price = Price$$Parcelable.read(parcel$$2, identityMap$$1);
		pricing$$4.preferred = parcel$$2.readInt() == 1;
		identityMap$$1.put(identity$$1, pricing$$4);
		return pricing$$4;
	}

	public static final Parcelable.Creator<Pricing$$Parcelable> CREATOR = new Parcelable.Creator<Pricing$$Parcelable>() {
		@Override
		public Pricing$$Parcelable createFromParcel(Parcel parcel$$3) {
			return new Pricing$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public Pricing$$Parcelable[] newArray(int size) {
			return new Pricing$$Parcelable[size];
		}
	};
}
