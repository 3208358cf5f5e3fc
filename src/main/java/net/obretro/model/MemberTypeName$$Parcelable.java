/*
 * Carries a MemberTypeName through a Parcel as an identity key. On its first appearance only, the
 * key is followed by the type and title strings. CREATOR rebuilds the object through read with a
 * fresh IdentityCollection.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MemberTypeName$$Parcelable implements Parcelable, ParcelWrapper<MemberTypeName>
{

	private MemberTypeName memberTypeName$$0;

	public MemberTypeName$$Parcelable(MemberTypeName membertypename$$2)
	{
		memberTypeName$$0 = membertypename$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags)
	{
		write(memberTypeName$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(MemberTypeName membertypename$$1, Parcel parcel$$1, int flags, IdentityCollection identitycollection)
	{
		int identity = identitycollection.getKey(membertypename$$1);
		// An instance already written in this pass goes out as its key alone, which keeps the
		// parcel small and preserves shared references.
		if (identity != -1)
		{
			parcel$$1.writeInt(identity);
		}
		else
		{
			identity = identitycollection.put(membertypename$$1);
			parcel$$1.writeInt(identity);
			// Type comes before title here to match the read order below; swapping only one side
			// would exchange the two fields.
			parcel$$1.writeString(membertypename$$1.type);
			parcel$$1.writeString(membertypename$$1.title);
		}
	}

	@Override
	public MemberTypeName getParcel()
	{
		return memberTypeName$$0;
	}

	public static MemberTypeName read(Parcel parcel$$3, IdentityCollection identitycollection)
	{
		int identity = parcel$$3.readInt();
		// A known identity returns the stored object without reading any strings, mirroring the
		// key-only branch of write.
		if (identitycollection.containsKey(identity))
		{
			if (identitycollection.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (MemberTypeName) identitycollection.get(identity);
		}
		int reservation = identitycollection.reserve();
		MemberTypeName membertypename$$0 = new MemberTypeName();
		// Registering the still-empty instance under the reserved key before filling it means
		// anything that resolves that key gets this same object.
		identitycollection.put(reservation, membertypename$$0);
		membertypename$$0.type = parcel$$3.readString();
		membertypename$$0.title = parcel$$3.readString();
		identitycollection.put(identity, membertypename$$0);
		return membertypename$$0;
	}

	public int describeContents()
	{
		return 0;
	}

	public static final android.os.Parcelable.Creator<MemberTypeName$$Parcelable> CREATOR = new Creator<MemberTypeName$$Parcelable>()
	{

		public MemberTypeName$$Parcelable[] newArray(int size)
		{
			return new MemberTypeName$$Parcelable[size];
		}

		@Override
		public MemberTypeName$$Parcelable createFromParcel(Parcel parcel$$4)
		{
			return new MemberTypeName$$Parcelable(read(parcel$$4, new IdentityCollection()));
		}
	};

}
