/*
 * Wraps an EpgCategory so it can travel in an Android Parcel. Parceler's IdentityCollection lets
 * each instance be written in full once and referred to by key afterwards. write emits the key
 * followed by externalId, id and title, and read consumes the same values in the same order, so
 * the two must be changed together. CREATOR rebuilds the wrapper by running read against a fresh
 * identity map.
 */
package net.obretro.model.player.epg;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EpgCategory$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.player.epg.EpgCategory>
{

  private net.obretro.model.player.epg.EpgCategory category$$0;

  public EpgCategory$$Parcelable(net.obretro.model.player.epg.EpgCategory category$$2) {
    category$$0 = category$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new identity map per top-level write means keys only have meaning within this one parcel.
    write(category$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.player.epg.EpgCategory category$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(category$$1);
    // An instance already seen in this pass is written only as its key, so a shared reference is
    // not duplicated.
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(category$$1));
      parcel$$0.writeInt(category$$1.externalId);
      parcel$$0.writeInt(category$$1.id);
      parcel$$0.writeString(category$$1.title);
    }
  }

  @Override
  public int describeContents() {
    // 0 states that the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public net.obretro.model.player.epg.EpgCategory getParcel() {
    return category$$0;
  }

  public static final EpgCategory$$Parcelable.Creator<EpgCategory$$Parcelable> CREATOR = new Parcelable.Creator<EpgCategory$$Parcelable>()
  {


    @Override
    public EpgCategory$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new EpgCategory$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public EpgCategory$$Parcelable[] newArray(int size) {
      return new EpgCategory$$Parcelable[size];
    }
  }
;
  public static net.obretro.model.player.epg.EpgCategory read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A known key returns the instance already built, keeping shared references as one object
    // after reading.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.player.epg.EpgCategory) identityMap$$1.get(identity$$1);
    }
    // The empty object is registered under a reserved key before its fields are read, so the loop
    // check above can recognise it.
    int key$$0 = identityMap$$1.reserve();
    net.obretro.model.player.epg.EpgCategory category$$2 = new net.obretro.model.player.epg.EpgCategory();
    identityMap$$1.put(key$$0, category$$2);
    category$$2.externalId = parcel$$1.readInt();
    category$$2.id = parcel$$1.readInt();
    category$$2.title = parcel$$1.readString();
    // Registering under the key taken from the parcel lets later back-references in the same
    // parcel resolve to this object.
    identityMap$$1.put(identity$$1, category$$2);
    return category$$2;
  }

}
