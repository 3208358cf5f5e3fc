/*
 * Lets a LoyaltyBalance cross a Parcel by writing its balance int after an identity key from a
 * shared IdentityCollection. The static read and write pair serves both top-level and nested
 * values.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoyaltyBalance$$Parcelable implements Parcelable, ParcelWrapper<LoyaltyBalance>
{

	private LoyaltyBalance loyaltyBalance$$0;

	public LoyaltyBalance$$Parcelable(LoyaltyBalance loyaltybalance$$2)
	{
		loyaltyBalance$$0 = loyaltybalance$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags)
	{
		// A fresh IdentityCollection per top-level write means keys only have meaning within this
		// one parcel.
		write(loyaltyBalance$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(LoyaltyBalance loyaltybalance$$1, Parcel parcel$$1, int flags, IdentityCollection identitycollection)
	{
		int identity = identitycollection.getKey(loyaltybalance$$1);
		if (identity != -1)
		{
			parcel$$1.writeInt(identity);
		}
		else
		{
			identity = identitycollection.put(loyaltybalance$$1);
			parcel$$1.writeInt(identity);
			// read must take this int in the same position, right after the identity, or every
			// later value in the parcel shifts.
			parcel$$1.writeInt(loyaltybalance$$1.balance);
		}
	}

	@Override
	public LoyaltyBalance getParcel()
	{
		return loyaltyBalance$$0;
	}

	public static LoyaltyBalance read(Parcel parcel$$3, IdentityCollection identitycollection)
	{
		int identity = parcel$$3.readInt();
		if (identitycollection.containsKey(identity))
		{
			// A key still marked reserved has no finished object behind it, so reading stops with
			// an exception instead of returning a placeholder.
			if (identitycollection.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (LoyaltyBalance) identitycollection.get(identity);
		}
		int reservation = identitycollection.reserve();
		LoyaltyBalance loyaltybalance$$0 = new LoyaltyBalance();
		identitycollection.put(reservation, loyaltybalance$$0);
		loyaltybalance$$0.balance = parcel$$3.readInt();
		identitycollection.put(identity, loyaltybalance$$0);
		return loyaltybalance$$0;
	}

	public int describeContents()
	{
		// 0 tells Android the parcel carries no file descriptors.
		return 0;
	}

	public static final android.os.Parcelable.Creator<LoyaltyBalance$$Parcelable> CREATOR = new Creator<LoyaltyBalance$$Parcelable>()
	{

		public LoyaltyBalance$$Parcelable[] newArray(int size)
		{
			return new LoyaltyBalance$$Parcelable[size];
		}

		@Override
		public LoyaltyBalance$$Parcelable createFromParcel(Parcel parcel$$4)
		{
			return new LoyaltyBalance$$Parcelable(read(parcel$$4, new IdentityCollection()));
		}
	};

}
