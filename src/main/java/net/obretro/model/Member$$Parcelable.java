/*
 * Moves a Member through a Parcel. Its two images go to Image$$Parcelable and each filmography
 * entry goes to CompactVideo$$Parcelable, all with the same IdentityCollection, so an object
 * shared between fields is written once and comes back as one instance. read takes values in
 * exactly the order write produces them: strings, images, more strings, id, type name, then a
 * counted list.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Member$$Parcelable implements Parcelable, ParcelWrapper<Member>
{

	private Member member$$0;

	public Member$$Parcelable(Member member$$2)
	{
		member$$0 = member$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags)
	{
		write(member$$0, parcel$$3, flags, new IdentityCollection());
	}

	public static void write(Member member$$1, Parcel parcel$$1, int flags, IdentityCollection identitycollection)
	{
		int identity = identitycollection.getKey(member$$1);
		if (identity != -1)
		{
			parcel$$1.writeInt(identity);
		}
		else
		{
			identity = identitycollection.put(member$$1);
			parcel$$1.writeInt(identity);
			parcel$$1.writeString(member$$1.nameOriginal);
			parcel$$1.writeString(member$$1.career);
			// Passing identitycollection down, rather than a new one, means an Image used as both
			// avatar and background is stored once and read back as one shared instance.
			Image$$Parcelable.write(member$$1.avatarImage, parcel$$1, flags, identitycollection);
			Image$$Parcelable.write(member$$1.backgroundImage, parcel$$1, flags, identitycollection);
			parcel$$1.writeString(member$$1.name);
			parcel$$1.writeString(member$$1.typeName);
			parcel$$1.writeString(member$$1.description);
			parcel$$1.writeInt(member$$1.id);
			MemberType tmp$$0 = member$$1.memberType;
			// The enum travels by its constant name, not its identifier, and a null type travels
			// as a null string.
			parcel$$1.writeString(tmp$$0 == null ? null : tmp$$0.name());
			if (member$$1.filmography == null)
			{
				// -1 marks a null list so read can tell it apart from an empty one. An empty list
				// writes 0 and reads back as an empty ArrayList.
				parcel$$1.writeInt(-1);
			}
			else
			{
				parcel$$1.writeInt(member$$1.filmography.size());
				for (CompactVideo compactvideo : member$$1.filmography)
				{
					CompactVideo$$Parcelable.write(compactvideo, parcel$$1, flags, identitycollection);
				}
			}
		}
	}

	@Override
	public Member getParcel()
	{
		return member$$0;
	}

	public static Member read(Parcel parcel$$4, IdentityCollection identitycollection)
	{
		int identity = parcel$$4.readInt();
		if (identitycollection.containsKey(identity))
		{
			if (identitycollection.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Member) identitycollection.get(identity);
		}
		int reservation = identitycollection.reserve();
		Member member$$0 = new Member();
		identitycollection.put(reservation, member$$0);
		member$$0.nameOriginal = parcel$$4.readString();
		member$$0.career = parcel$$4.readString();
		member$$0.avatarImage = Image$$Parcelable.read(parcel$$4, identitycollection);
		member$$0.backgroundImage = Image$$Parcelable.read(parcel$$4, identitycollection);
		member$$0.name = parcel$$4.readString();
		member$$0.typeName = parcel$$4.readString();
		member$$0.description = parcel$$4.readString();
		member$$0.id = parcel$$4.readInt();
		String tmp$$0 = parcel$$4.readString();
		// Enum.valueOf throws IllegalArgumentException if the stored name is not a MemberType
		// constant.
		member$$0.memberType = tmp$$0 == null ? null : Enum.valueOf(MemberType.class, tmp$$0);
		int count = parcel$$4.readInt();
		ArrayList<CompactVideo> list = null;
		// For example, a count of 3 reads three CompactVideo entries into a list sized 3, while -1
		// skips this block and leaves filmography null.
		if (count >= 0)
		{
			list = new ArrayList<CompactVideo>(count);
			for (int i = 0; i < count; i++)
			{
				list.add(CompactVideo$$Parcelable.read(parcel$$4, identitycollection));
			}
		}
		List<CompactVideo> filmography = list;
		member$$0.filmography = filmography;
		// The finished Member is put under the identity read from the parcel only after every
		// field has been filled.
		identitycollection.put(identity, member$$0);
		return member$$0;
	}

	public int describeContents()
	{
		return 0;
	}

	public static final android.os.Parcelable.Creator<Member$$Parcelable> CREATOR = new Creator<Member$$Parcelable>()
	{

		public Member$$Parcelable[] newArray(int size)
		{
			return new Member$$Parcelable[size];
		}

		@Override
		public Member$$Parcelable createFromParcel(Parcel parcel$$5)
		{
			return new Member$$Parcelable(read(parcel$$5, new IdentityCollection()));
		}
	};

}
