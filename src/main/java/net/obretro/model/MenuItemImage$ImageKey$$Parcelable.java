/*
 * Writes and reads MenuItemImage.ImageKey for parcels, including as the map keys of
 * MenuItemImage$$Parcelable, which passes in its own IdentityCollection. A key object that appears
 * twice is written once and read back as one instance. Otherwise the output is an identity, then
 * sizeKey, then typeKey.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MenuItemImage$ImageKey$$Parcelable implements Parcelable, ParcelWrapper<MenuItemImage.ImageKey>
{

	private MenuItemImage.ImageKey imageKey$$0;

	public MenuItemImage$ImageKey$$Parcelable(MenuItemImage.ImageKey menuitemimage_imagekey$$2)
	{
		imageKey$$0 = menuitemimage_imagekey$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags)
	{
		write(imageKey$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(MenuItemImage.ImageKey menuitemimage_imagekey$$1, Parcel parcel$$1, int flags, IdentityCollection identitycollection)
	{
		int identity = identitycollection.getKey(menuitemimage_imagekey$$1);
		if (identity != -1)
		{
			parcel$$1.writeInt(identity);
		}
		else
		{
			identity = identitycollection.put(menuitemimage_imagekey$$1);
			parcel$$1.writeInt(identity);
			// sizeKey goes before typeKey, and read takes them in that order. Null strings survive
			// the round trip as null.
			parcel$$1.writeString(menuitemimage_imagekey$$1.sizeKey);
			parcel$$1.writeString(menuitemimage_imagekey$$1.typeKey);
		}
	}

	@Override
	public MenuItemImage.ImageKey getParcel()
	{
		return imageKey$$0;
	}

	public static MenuItemImage.ImageKey read(Parcel parcel$$3, IdentityCollection identitycollection)
	{
		int identity = parcel$$3.readInt();
		if (identitycollection.containsKey(identity))
		{
			// A reserved identity here means the object is not yet complete, so deserialization
			// cannot continue and the read stops with an exception.
			if (identitycollection.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (MenuItemImage.ImageKey) identitycollection.get(identity);
		}
		int reservation = identitycollection.reserve();
		// The no-argument constructor leaves both fields null until the reads below fill them.
		MenuItemImage.ImageKey menuitemimage_imagekey$$0 = new MenuItemImage.ImageKey();
		identitycollection.put(reservation, menuitemimage_imagekey$$0);
		menuitemimage_imagekey$$0.sizeKey = parcel$$3.readString();
		menuitemimage_imagekey$$0.typeKey = parcel$$3.readString();
		identitycollection.put(identity, menuitemimage_imagekey$$0);
		return menuitemimage_imagekey$$0;
	}

	public int describeContents()
	{
		// No special objects such as file descriptors are flattened, so the flags are 0.
		return 0;
	}

	public static final android.os.Parcelable.Creator<MenuItemImage$ImageKey$$Parcelable> CREATOR = new Creator<MenuItemImage$ImageKey$$Parcelable>()
	{

		public MenuItemImage$ImageKey$$Parcelable[] newArray(int size)
		{
			return new MenuItemImage$ImageKey$$Parcelable[size];
		}

		@Override
		public MenuItemImage$ImageKey$$Parcelable createFromParcel(Parcel parcel$$4)
		{
			return new MenuItemImage$ImageKey$$Parcelable(read(parcel$$4, new IdentityCollection()));
		}
	};

}
