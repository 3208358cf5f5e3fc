/*
 * Sends a MenuItemImage through a Parcel by writing its url map as a count followed by key and url
 * pairs. Each ImageKey goes through MenuItemImage$ImageKey$$Parcelable with the shared
 * IdentityCollection. read rebuilds a HashMap in the same order, so write and read must stay in
 * step entry by entry.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MenuItemImage$$Parcelable implements Parcelable, ParcelWrapper<MenuItemImage>
{

	private MenuItemImage menuItemImage$$0;

	public MenuItemImage$$Parcelable(MenuItemImage menuitemimage$$2)
	{
		menuItemImage$$0 = menuitemimage$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags)
	{
		write(menuItemImage$$0, parcel$$3, flags, new IdentityCollection());
	}

	public static void write(MenuItemImage menuitemimage$$1, Parcel parcel$$1, int flags, IdentityCollection identitycollection)
	{
		int identity = identitycollection.getKey(menuitemimage$$1);
		if (identity != -1)
		{
			parcel$$1.writeInt(identity);
		}
		else
		{
			identity = identitycollection.put(menuitemimage$$1);
			parcel$$1.writeInt(identity);
			if (menuitemimage$$1.urls == null)
			{
				// -1 stands for a null map. An empty map writes 0 and reads back as an empty
				// HashMap, not null.
				parcel$$1.writeInt(-1);
			}
			else
			{
				parcel$$1.writeInt(menuitemimage$$1.urls.size());
				for (Object entry : menuitemimage$$1.urls.entrySet())
				{
					// Each key goes first with its url string right after, so read can take the
					// pair in one put.
					MenuItemImage$ImageKey$$Parcelable.write((MenuItemImage.ImageKey) ((Map.Entry) entry).getKey(), parcel$$1,
							flags, identitycollection);
					parcel$$1.writeString((String) ((Map.Entry) entry).getValue());
				}
			}
		}
	}

	@Override
	public MenuItemImage getParcel()
	{
		return menuItemImage$$0;
	}

	public static MenuItemImage read(Parcel parcel$$4, IdentityCollection identitycollection)
	{
		int identity = parcel$$4.readInt();
		if (identitycollection.containsKey(identity))
		{
			if (identitycollection.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (MenuItemImage) identitycollection.get(identity);
		}
		int reservation = identitycollection.reserve();
		// new MenuItemImage() starts with an empty HashMap, but the assignment below replaces it,
		// so a null map that was written out stays null.
		MenuItemImage menuitemimage$$0 = new MenuItemImage();
		identitycollection.put(reservation, menuitemimage$$0);
		int count = parcel$$4.readInt();
		HashMap<MenuItemImage.ImageKey, String> map = null;
		// For a count of 2 the loop reads key, url, key, url. A negative count leaves urls null.
		if (count >= 0)
		{
			map = new HashMap<MenuItemImage.ImageKey, String>(MapsUtil.initialHashMapCapacity(count));
			for (int i = 0; i < count; i++)
			{
				// Java evaluates put's arguments left to right, so the key is read before its url,
				// matching the order write used.
				map.put(MenuItemImage$ImageKey$$Parcelable.read(parcel$$4, identitycollection), parcel$$4.readString());
			}
		}
		Map<MenuItemImage.ImageKey, String> urls = map;
		menuitemimage$$0.urls = urls;
		identitycollection.put(identity, menuitemimage$$0);
		return menuitemimage$$0;
	}

	public int describeContents()
	{
		return 0;
	}

	public static final android.os.Parcelable.Creator<MenuItemImage$$Parcelable> CREATOR = new Creator<MenuItemImage$$Parcelable>()
	{

		public MenuItemImage$$Parcelable[] newArray(int size)
		{
			return new MenuItemImage$$Parcelable[size];
		}

		@Override
		public MenuItemImage$$Parcelable createFromParcel(Parcel parcel$$5)
		{
			return new MenuItemImage$$Parcelable(read(parcel$$5, new IdentityCollection()));
		}
	};

}
