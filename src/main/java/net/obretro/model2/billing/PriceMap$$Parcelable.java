/*
 * Parcels a PriceMap for Android through Parceler. The map is written as a size followed by
 * enum-name and Price pairs, with each Price handed to Price$$Parcelable under the same
 * IdentityCollection. read mirrors write step by step, so the two must change together; CREATOR
 * and writeToParcel each start a fresh collection per top-level call.
 */
package net.obretro.model2.billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PriceMap$$Parcelable implements Parcelable, ParcelWrapper<PriceMap>
{

	private PriceMap priceMap$$0;


	public static final Creator<PriceMap$$Parcelable> CREATOR = new Creator<PriceMap$$Parcelable>()
	{
		@Override
		public PriceMap$$Parcelable createFromParcel(Parcel parcel$$7)
		{
			return new PriceMap$$Parcelable(read(parcel$$7, new IdentityCollection()));
		}

		@Override
		public PriceMap$$Parcelable[] newArray(int size) {
			return new PriceMap$$Parcelable[size];
		}
	};

	public PriceMap$$Parcelable(PriceMap priceMap$$3)
	{
		priceMap$$0 = priceMap$$3;
	}

	@Override
	public void writeToParcel(Parcel parcel$$8, int flags)
	{
		write(priceMap$$0, parcel$$8, flags, new IdentityCollection());
	}

	public static void write(PriceMap instance, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0)
	{
		// An instance already written through this collection is emitted as its identity alone; a
		// new one gets an identity from put before its contents are written.
		int identity$$0 = identityMap$$0.getKey(instance);
		if ( identity$$0 != -1 )
		{
			parcel$$3.writeInt(identity$$0);
		}
		else
		{
			parcel$$3.writeInt(identityMap$$0.put(instance));
			if ( instance.map == null )
			{
				// -1 marks a null map, distinct from an empty map, which is written as size 0.
				parcel$$3.writeInt(-1);
			}
			else
			{
				parcel$$3.writeInt(instance.map.size());
				Iterator<PriceMap.Type> iterator$$0 = instance.map.keySet().iterator();
				while ( iterator$$0.hasNext() )
				{
					PriceMap.Type key$$0 = iterator$$0.next();
					// Keys travel as enum names, so renaming a Type constant makes earlier parcels
					// unreadable; a null key is written as a null string.
					parcel$$3.writeString(key$$0 != null ? key$$0.name() : null);
					Price value$$0 = instance.map.get(key$$0);
					// Passing the shared identityMap lets a Price that appears under several keys
					// be written once and read back as one shared object.
					Price$$Parcelable.write(value$$0, parcel$$3, flags, identityMap$$0);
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
	public PriceMap getParcel()
	{
		return priceMap$$0;
	}

	public static PriceMap read(Parcel parcel$$0, IdentityCollection identityMap$$1)
	{
		PriceMap priceMap$$1;
		int identity$$1 = parcel$$0.readInt();
		if ( identityMap$$1.containsKey(identity$$1) )
		{
			if ( identityMap$$1.isReserved(identity$$1) )
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			priceMap$$1 = ( PriceMap )identityMap$$1.get(identity$$1);
		}
		else
		{
			// Registering the empty PriceMap under a reservation first means that meeting this
			// identity again while it is still reserved signals a loop, which throws.
			int reservation$$0 = identityMap$$1.reserve();
			priceMap$$1 = new PriceMap();
			identityMap$$1.put(reservation$$0, priceMap$$1);
			int size$$0 = parcel$$0.readInt();
			// A negative size restores a null map and skips the loop; otherwise this HashMap
			// replaces the one the constructor created.
			java.util.HashMap<PriceMap.Type, Price> map$$0 = (size$$0 < 0 ? null : new HashMap<PriceMap.Type, Price>(size$$0));
			for ( int $i$$0 = 0; $i$$0 < size$$0; $i$$0++ )
			{
				PriceMap.Type key$$0;
				Price value$$0;
				String name$$0;
				name$$0 = parcel$$0.readString();
				// Enum.valueOf throws IllegalArgumentException for a name that matches no Type
				// constant.
				key$$0 = ( name$$0 == null ? null : Enum.valueOf(PriceMap.Type.class, name$$0) );
				value$$0 = Price$$Parcelable.read(parcel$$0, identityMap$$1);
				map$$0.put(key$$0, value$$0);
			}

			priceMap$$1.map = map$$0;
			identityMap$$1.put(identity$$1, priceMap$$1);
		}

		return priceMap$$1;
	}
}
