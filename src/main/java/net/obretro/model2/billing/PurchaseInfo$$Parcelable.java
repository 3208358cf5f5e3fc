/*
 * Parcels a PurchaseInfo for Android through Parceler. Its models map is written as a size, then
 * DeliveryType names paired with VodModels, each VodModel handed to VodModel$$Parcelable under the
 * same IdentityCollection. read rebuilds the map in that same order. After a round trip, models is
 * a HashMap rather than the EnumMap the class starts with, so its iteration order can differ from
 * the order in which the keys are declared.
 */
package net.obretro.model2.billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PurchaseInfo$$Parcelable implements Parcelable, ParcelWrapper<PurchaseInfo>
{

	private PurchaseInfo purchaseInfo$$0;


	public static final Creator<PurchaseInfo$$Parcelable> CREATOR = new Creator<PurchaseInfo$$Parcelable>()
	{
		@Override
		public PurchaseInfo$$Parcelable createFromParcel(Parcel parcel$$7)
		{
			return new PurchaseInfo$$Parcelable(read(parcel$$7, new IdentityCollection()));
		}

		@Override
		public PurchaseInfo$$Parcelable[] newArray(int size) {
			return new PurchaseInfo$$Parcelable[size];
		}
	};

	public PurchaseInfo$$Parcelable(PurchaseInfo purchaseInfo$$3)
	{
		purchaseInfo$$0 = purchaseInfo$$3;
	}

	@Override
	public void writeToParcel(Parcel parcel$$8, int flags)
	{
		write(purchaseInfo$$0, parcel$$8, flags, new IdentityCollection());
	}

	public static void write(PurchaseInfo instance, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0)
	{
		// An identity of -1 means this instance is not yet in the collection; a known instance is
		// written alone as a reference.
		int identity$$0 = identityMap$$0.getKey(instance);
		if ( identity$$0 != -1 )
		{
			parcel$$3.writeInt(identity$$0);
		}
		else
		{
			parcel$$3.writeInt(identityMap$$0.put(instance));
			if ( instance.models == null )
			{
				// Size -1 encodes a null models map; 0 encodes an empty one.
				parcel$$3.writeInt(-1);
			}
			else
			{
				parcel$$3.writeInt(instance.models.size());
				Iterator<DeliveryType> iterator$$0 = instance.models.keySet().iterator();
				while ( iterator$$0.hasNext() )
				{
					DeliveryType key$$0 = iterator$$0.next();
					// Keys are stored by enum name, so read depends on every written name still
					// existing in DeliveryType.
					parcel$$3.writeString(key$$0 != null ? key$$0.name() : null);
					VodModel value$$0 = instance.models.get(key$$0);
					VodModel$$Parcelable.write(value$$0, parcel$$3, flags, identityMap$$0);
				}
			}
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public PurchaseInfo getParcel()
	{
		return purchaseInfo$$0;
	}

	public static PurchaseInfo read(Parcel parcel$$0, IdentityCollection identityMap$$1)
	{
		PurchaseInfo purchaseInfo$$1;
		int identity$$1 = parcel$$0.readInt();
		if ( identityMap$$1.containsKey(identity$$1) )
		{
			if ( identityMap$$1.isReserved(identity$$1) )
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			purchaseInfo$$1 = ( PurchaseInfo )identityMap$$1.get(identity$$1);
		}
		else
		{
			// The empty PurchaseInfo is reserved and registered before its VodModels are read, so
			// a nested read that meets this identity while it is still reserved throws instead of
			// recursing.
			int reservation$$0 = identityMap$$1.reserve();
			purchaseInfo$$1 = new PurchaseInfo();
			identityMap$$1.put(reservation$$0, purchaseInfo$$1);
			int size$$0 = parcel$$0.readInt();
			java.util.HashMap<DeliveryType, VodModel> models$$0 = (size$$0 < 0 ? null : new HashMap<DeliveryType, VodModel>(size$$0));
			for ( int $i$$0 = 0; $i$$0 < size$$0; $i$$0++ )
			{
				DeliveryType key$$0;
				VodModel value$$0;
				String name$$0;
				name$$0 = parcel$$0.readString();
				// A null name restores a null key; an unknown name makes Enum.valueOf throw
				// IllegalArgumentException.
				key$$0 = ( name$$0 == null ? null : Enum.valueOf(DeliveryType.class, name$$0) );
				value$$0 = VodModel$$Parcelable.read(parcel$$0, identityMap$$1);
				models$$0.put(key$$0, value$$0);
			}

			// The rebuilt map replaces the EnumMap from the field initializer, or sets the field
			// to null for a negative size.
			purchaseInfo$$1.models = models$$0;
			identityMap$$1.put(identity$$1, purchaseInfo$$1);
		}

		return purchaseInfo$$1;
	}
}
