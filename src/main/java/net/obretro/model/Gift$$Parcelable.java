/*
 * Moves a Gift through an Android Parcel as a Parcelable wrapper. writeToParcel and the CREATOR
 * each open a fresh IdentityCollection and pass it to the static write and read. Those methods
 * take the collection as a parameter, so one map can serve a whole object graph. An object goes
 * out as an identity int, followed by its fields only on its first appearance in the pass. read
 * must take the same values in the same order: id, title, description.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Gift$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.Gift>
{

  private net.obretro.model.Gift gift$$0;

  public Gift$$Parcelable(net.obretro.model.Gift gift$$2) {
    gift$$0 = gift$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(gift$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * An object already in identityMap$$0 is written as its identity int alone. A new one gets the
   * key returned by put, followed by its three fields.
   */
  public static void write(net.obretro.model.Gift gift$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(gift$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(gift$$1));
      parcel$$1.writeInt(gift$$1.id);
      parcel$$1.writeString(gift$$1.title);
      parcel$$1.writeString(gift$$1.description);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.Gift getParcel() {
    return gift$$0;
  }

  public static net.obretro.model.Gift read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.Gift) identityMap$$1.get(identity$$1));
    }
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model.Gift gift$$4 = new net.obretro.model.Gift();
    identityMap$$1.put(reservation$$0, gift$$4);
    gift$$4.id = parcel$$3.readInt();
    gift$$4.title = parcel$$3.readString();
    gift$$4.description = parcel$$3.readString();
    // Registering under the identity read at the start lets a later occurrence of the same int in
    // this parcel return this instance rather than build a copy.
    identityMap$$1.put(identity$$1, gift$$4);
    return gift$$4;
  }

  public static final Creator<Gift$$Parcelable> CREATOR = new Creator<Gift$$Parcelable>() {

    @Override
    public Gift$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A fresh IdentityCollection per parcel keeps identity ints from one parcel out of another.
      return new Gift$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Gift$$Parcelable[] newArray(int size) {
      return new Gift$$Parcelable[size];
    }
  };

}
