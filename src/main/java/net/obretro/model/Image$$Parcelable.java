/*
 * Wraps an Image so Android can pass it through a Parcel, and offers static write and read methods
 * that other wrappers call for nested Image fields. Both sides share an IdentityCollection. The
 * first time an instance appears, its key and url go into the parcel. Later appearances write only
 * the key, which read turns back into the same object.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Image$$Parcelable implements Parcelable, ParcelWrapper<Image>
{

	private Image image$$0;

	public Image$$Parcelable(Image image$$2)
	{
		image$$0 = image$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags)
	{
		write(image$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(Image image$$1, Parcel parcel$$1, int flags, IdentityCollection identitycollection)
	{
		// getKey gives -1 for an instance not yet written in this pass. Any other value means only
		// its key is needed.
		int identity = identitycollection.getKey(image$$1);
		if (identity != -1)
		{
			parcel$$1.writeInt(identity);
		}
		else
		{
			identity = identitycollection.put(image$$1);
			parcel$$1.writeInt(identity);
			parcel$$1.writeString(image$$1.url);
		}
	}

	@Override
	public Image getParcel()
	{
		return image$$0;
	}

	public static Image read(Parcel parcel$$3, IdentityCollection identitycollection)
	{
		int identity = parcel$$3.readInt();
		if (identitycollection.containsKey(identity))
		{
			if (identitycollection.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Image) identitycollection.get(identity);
		}
		// The new Image is registered under the reserved key before its url is read, and under the
		// identity from the parcel afterwards, so a repeat of that identity returns this object.
		int reservation = identitycollection.reserve();
		Image image$$0 = new Image();
		identitycollection.put(reservation, image$$0);
		image$$0.url = parcel$$3.readString();
		identitycollection.put(identity, image$$0);
		return image$$0;
	}

	public int describeContents()
	{
		return 0;
	}

	public static final android.os.Parcelable.Creator<Image$$Parcelable> CREATOR = new Creator<Image$$Parcelable>()
	{

		public Image$$Parcelable[] newArray(int size)
		{
			return new Image$$Parcelable[size];
		}

		@Override
		public Image$$Parcelable createFromParcel(Parcel parcel$$4)
		{
			return new Image$$Parcelable(read(parcel$$4, new IdentityCollection()));
		}
	};

}
