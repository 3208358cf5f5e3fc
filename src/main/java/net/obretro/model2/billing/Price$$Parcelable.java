/*
 * Adapts Price to Android's Parcelable through the Parceler library's ParcelWrapper. The wrapper
 * holds one Price, writeToParcel delegates to the static write, and CREATOR rebuilds the Price
 * through the static read. Both static methods take an IdentityCollection that callers such as
 * PriceMap$$Parcelable also pass along, so a Price reached twice in one graph is written once and
 * afterwards referenced by its integer identity.
 */
package net.obretro.model2.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Price$$Parcelable implements Parcelable, ParcelWrapper<Price>
{

	/**
	 * The wrapped instance; getParcel returns it unchanged.
	 */
	private Price price$$0;


	public static final Creator<Price$$Parcelable> CREATOR = new Creator<Price$$Parcelable>()
	{
		@Override
		public Price$$Parcelable createFromParcel(Parcel parcel$$4)
		{
			// Each top-level unparcel starts a fresh IdentityCollection, so identities never carry
			// over between separate parcels.
			return new Price$$Parcelable(read(parcel$$4, new IdentityCollection()));
		}

		@Override
		public Price$$Parcelable[] newArray(int size) {
			return new Price$$Parcelable[size];
		}
	};

	public Price$$Parcelable(Price price$$3)
	{
		price$$0 = price$$3;
	}

	@Override
	public void writeToParcel(Parcel parcel$$5, int flags)
	{
		write(price$$0, parcel$$5, flags, new IdentityCollection());
	}

	public static void write(Price instance, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0)
	{
		// getKey yields -1 for an instance not yet written through this collection; otherwise only
		// its identity is emitted, as a back-reference.
		int identity$$0 = identityMap$$0.getKey(instance);
		if ( identity$$0 != -1 )
		{
			parcel$$0.writeInt(identity$$0);
		}
		else
		{
			// Field order here (identity, amount, currency, representation) must match read
			// exactly, because the parcel carries no field names.
			parcel$$0.writeInt(identityMap$$0.put(instance));
			parcel$$0.writeDouble(instance.amount);
			parcel$$0.writeString(instance.currency);
			parcel$$0.writeString(instance.representation);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public Price getParcel()
	{
		return price$$0;
	}

	public static Price read(Parcel parcel$$1, IdentityCollection identityMap$$1)
	{
		Price price$$1;
		int identity$$1 = parcel$$1.readInt();
		if ( identityMap$$1.containsKey(identity$$1) )
		{
			if ( identityMap$$1.isReserved(identity$$1) )
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			price$$1 = ( Price )identityMap$$1.get(identity$$1);
		}
		else
		{
			// The new Price is registered under a reservation before its fields are read and under
			// the written identity once filled; an identity found still reserved means a loop and
			// aborts with ParcelerRuntimeException.
			int reservation$$0 = identityMap$$1.reserve();
			price$$1 = new Price();
			identityMap$$1.put(reservation$$0, price$$1);
			price$$1.amount = parcel$$1.readDouble();
			price$$1.currency = parcel$$1.readString();
			price$$1.representation = parcel$$1.readString();
			identityMap$$1.put(identity$$1, price$$1);
		}

		return price$$1;
	}
}
