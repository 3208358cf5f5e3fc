/*
 * Parcels a ConfigSearchGroup for Android as its id, type and title, and keeps instance identity
 * through an IdentityCollection shared across one write or one read. write and read must keep the
 * same field order, because the parcel holds bare values with no names. CREATOR reads each parcel
 * with a new identity map and wraps the result, and getParcel returns the wrapped object.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfigSearchGroup$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.ConfigSearchGroup>
{

  private net.obretro.model.ConfigSearchGroup configSearchGroup$$0;

  public ConfigSearchGroup$$Parcelable(net.obretro.model.ConfigSearchGroup configSearchGroup$$2) {
    configSearchGroup$$0 = configSearchGroup$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(configSearchGroup$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.ConfigSearchGroup configSearchGroup$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(configSearchGroup$$1);
    // getKey returns -1 for an instance not yet written; any other key makes this a
    // back-reference, and no fields follow it.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new key, which is written ahead of the fields.
      parcel$$1.writeInt(identityMap$$0.put(configSearchGroup$$1));
      parcel$$1.writeInt(configSearchGroup$$1.id);
      parcel$$1.writeString(configSearchGroup$$1.type);
      parcel$$1.writeString(configSearchGroup$$1.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.ConfigSearchGroup getParcel() {
    return configSearchGroup$$0;
  }

  public static net.obretro.model.ConfigSearchGroup read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key marks an instance that is still being built, so returning to it would be a
      // loop.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.ConfigSearchGroup) identityMap$$1.get(identity$$1));
    }
    // The slot is reserved and filled with the new instance before any field is read.
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model.ConfigSearchGroup configSearchGroup$$4 = new net.obretro.model.ConfigSearchGroup();
    identityMap$$1.put(reservation$$0, configSearchGroup$$4);
    configSearchGroup$$4.id = parcel$$3.readInt();
    configSearchGroup$$4.type = parcel$$3.readString();
    configSearchGroup$$4.title = parcel$$3.readString();
    // Registering the instance under the parcel's key lets later back-references resolve to this
    // same instance.
    identityMap$$1.put(identity$$1, configSearchGroup$$4);
    return configSearchGroup$$4;
  }

  public static final Creator<ConfigSearchGroup$$Parcelable> CREATOR = new Creator<ConfigSearchGroup$$Parcelable>() {

    @Override
    public ConfigSearchGroup$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each parcel gets its own identity map, so keys from one parcel never resolve objects from
      // another.
      return new ConfigSearchGroup$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ConfigSearchGroup$$Parcelable[] newArray(int size) {
      return new ConfigSearchGroup$$Parcelable[size];
    }
  };

}
