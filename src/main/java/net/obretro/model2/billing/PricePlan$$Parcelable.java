/*
 * Parcels a PricePlan for Android through Parceler, reaching its private tariffPriceMap field by
 * name via InjectionUtil.getField and setField. The map is written as a size, then tariff-id and
 * PriceMap pairs, each PriceMap handed to PriceMap$$Parcelable (and on to Price$$Parcelable) under
 * one shared IdentityCollection, so a PriceMap or Price reused across tariffs is written once.
 * read must consume exactly what write produced, in the same order.
 */
package net.obretro.model2.billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PricePlan$$Parcelable implements Parcelable, ParcelWrapper<PricePlan>
{

	private PricePlan pricePlan$$0;


	public static final Creator<PricePlan$$Parcelable> CREATOR = new Creator<PricePlan$$Parcelable>()
	{
		@Override
		public PricePlan$$Parcelable createFromParcel(Parcel parcel$$5)
		{
			return new PricePlan$$Parcelable(read(parcel$$5, new IdentityCollection()));
		}

		@Override
		public PricePlan$$Parcelable[] newArray(int size) {
			return new PricePlan$$Parcelable[size];
		}
	};

	public PricePlan$$Parcelable(PricePlan pricePlan$$3)
	{
		pricePlan$$0 = pricePlan$$3;
	}

	@Override
	public void writeToParcel(Parcel parcel$$6, int flags)
	{
		write(pricePlan$$0, parcel$$6, flags, new IdentityCollection());
	}

	public static void write(PricePlan instance, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
	{
		int identity$$0 = identityMap$$0.getKey(instance);
		if ( identity$$0 != -1 )
		{
			parcel$$1.writeInt(identity$$0);
		}
		else
		{
			parcel$$1.writeInt(identityMap$$0.put(instance));
			// The field name string must match the field declared in PricePlan; after a rename
			// there this lookup fails at runtime. A null map is written as size -1.
			if ( InjectionUtil.getField(java.util.Map.class, PricePlan.class, instance, "tariffPriceMap") == null )
			{
				parcel$$1.writeInt(-1);
			}
			else
			{
				parcel$$1.writeInt(InjectionUtil.getField(java.util.Map.class, PricePlan.class, instance, "tariffPriceMap").size());
				// The field is fetched again on each use; keys are iterated and each value is
				// looked up by key, so entries follow the map's own iteration order.
				Iterator<java.lang.String> iterator$$0 = InjectionUtil.getField(java.util.Map.class, PricePlan.class, instance, "tariffPriceMap").keySet().iterator();
				while ( iterator$$0.hasNext() )
				{
					java.lang.String key$$0 = iterator$$0.next();
					// Tariff ids are written as plain strings, null included.
					parcel$$1.writeString(key$$0);
					PriceMap value$$0 = ( PriceMap )InjectionUtil.getField(java.util.Map.class, PricePlan.class, instance, "tariffPriceMap").get(key$$0);
					PriceMap$$Parcelable.write(value$$0, parcel$$1, flags, identityMap$$0);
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
	public PricePlan getParcel()
	{
		return pricePlan$$0;
	}

	public static PricePlan read(Parcel parcel$$0, IdentityCollection identityMap$$1)
	{
		PricePlan pricePlan$$1;
		int identity$$1 = parcel$$0.readInt();
		if ( identityMap$$1.containsKey(identity$$1) )
		{
			if ( identityMap$$1.isReserved(identity$$1) )
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			pricePlan$$1 = ( PricePlan )identityMap$$1.get(identity$$1);
		}
		else
		{
			// Reserving before reading the entries lets a nested reference back to this plan be
			// caught as a loop instead of recursing.
			int reservation$$0 = identityMap$$1.reserve();
			pricePlan$$1 = new PricePlan();
			identityMap$$1.put(reservation$$0, pricePlan$$1);
			int size$$0 = parcel$$0.readInt();
			// A negative size yields a null map and no loop iterations; the result replaces the
			// HashMap set by the field initializer.
			java.util.HashMap<String, PriceMap> map$$0 = (size$$0 < 0 ? null : new HashMap<String, PriceMap>(size$$0));
			for ( int $i$$0 = 0; $i$$0 < size$$0; $i$$0++ )
			{
				String key$$0;
				PriceMap value$$0;
				key$$0 = parcel$$0.readString();
				value$$0 = PriceMap$$Parcelable.read(parcel$$0, identityMap$$1);
				map$$0.put(key$$0, value$$0);
			}

			// The rebuilt map is stored by reflection only after all entries are read, and the
			// plan is then registered under its written identity.
			InjectionUtil.setField(PricePlan.class, pricePlan$$1, "tariffPriceMap", map$$0);
			identityMap$$1.put(identity$$1, pricePlan$$1);
		}

		return pricePlan$$1;
	}
}
