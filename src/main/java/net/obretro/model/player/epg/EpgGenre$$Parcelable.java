/*
 * Lets an EpgGenre cross process or component boundaries inside an Android Parcel. write records
 * an identity key and, the first time an instance is seen, its externalId, id and title. read
 * reverses this in the same field order, and reuses instances whose key it has already met.
 * CREATOR wraps the result of read, which starts from an empty identity map.
 */
package net.obretro.model.player.epg;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EpgGenre$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.player.epg.EpgGenre>
{

  private net.obretro.model.player.epg.EpgGenre genre$$0;

  public EpgGenre$$Parcelable(net.obretro.model.player.epg.EpgGenre genre$$2) {
    genre$$0 = genre$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(genre$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.player.epg.EpgGenre genre$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(genre$$1);
    // A repeat instance costs a single int in the parcel instead of its fields.
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // put assigns the new key that read will see first, so this int must stay ahead of the field
      // values.
      parcel$$0.writeInt(identityMap$$0.put(genre$$1));
      parcel$$0.writeInt(genre$$1.externalId);
      parcel$$0.writeInt(genre$$1.id);
      parcel$$0.writeString(genre$$1.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.player.epg.EpgGenre getParcel() {
    return genre$$0;
  }

  public static final EpgGenre$$Parcelable.Creator<EpgGenre$$Parcelable> CREATOR = new Parcelable.Creator<EpgGenre$$Parcelable>()
  {


    @Override
    public EpgGenre$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new EpgGenre$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public EpgGenre$$Parcelable[] newArray(int size) {
      return new EpgGenre$$Parcelable[size];
    }
  }
;
  public static net.obretro.model.player.epg.EpgGenre read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A key that is still only reserved means the instance is being built, and deserialising
    // cannot go on.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.player.epg.EpgGenre) identityMap$$1.get(identity$$1);
    }
    // Reserve, put, read fields, then put again under the parcel's key: this order keeps lookups
    // consistent while the object is filled.
    int key$$0 = identityMap$$1.reserve();
    net.obretro.model.player.epg.EpgGenre genre$$2 = new net.obretro.model.player.epg.EpgGenre();
    identityMap$$1.put(key$$0, genre$$2);
    genre$$2.externalId = parcel$$1.readInt();
    genre$$2.id = parcel$$1.readInt();
    genre$$2.title = parcel$$1.readString();
    identityMap$$1.put(identity$$1, genre$$2);
    return genre$$2;
  }

}
