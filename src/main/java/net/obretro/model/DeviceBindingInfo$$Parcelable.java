/*
 * Writes a DeviceBindingInfo to an Android Parcel and rebuilds it using keyed instances. The first
 * int is an identity key, and an instance that repeats is written as that key alone. After a first
 * write come three strings in the order code, device id, device name. read must take them in that
 * same order, because the parcel carries no field names.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceBindingInfo$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.DeviceBindingInfo>
{

  private net.obretro.model.DeviceBindingInfo deviceBindingInfo$$0;

  public DeviceBindingInfo$$Parcelable(net.obretro.model.DeviceBindingInfo deviceBindingInfo$$2) {
    deviceBindingInfo$$0 = deviceBindingInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(deviceBindingInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.DeviceBindingInfo deviceBindingInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    // -1 means this instance has not yet been written with this IdentityCollection; otherwise only
    // its key goes out.
    int identity$$1 = identity$$0.getKey(deviceBindingInfo$$1);
    if (identity$$1 != -1) {
      parcel$$1 . writeInt(identity$$1);
    } else {
      identity$$1 = identity$$0.put(deviceBindingInfo$$1);
      parcel$$1 . writeInt(identity$$1);
      parcel$$1 . writeString(deviceBindingInfo$$1.code);
      parcel$$1 . writeString(deviceBindingInfo$$1.deviceId);
      parcel$$1 . writeString(deviceBindingInfo$$1.deviceName);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.DeviceBindingInfo getParcel() {
    return deviceBindingInfo$$0;
  }

  public static final Parcelable.Creator<net.obretro.model.DeviceBindingInfo$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.model.DeviceBindingInfo$$Parcelable>() {
    public net.obretro.model.DeviceBindingInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new net.obretro.model.DeviceBindingInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public net.obretro.model.DeviceBindingInfo$$Parcelable[] newArray(int size) {
      return new net.obretro.model.DeviceBindingInfo$$Parcelable[size];
    }
  };

  public static net.obretro.model.DeviceBindingInfo read(Parcel parcel$$3, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$3 . readInt();
    if (identity$$2 . containsKey(identity$$3)) {
      // A key that has been seen but is only reserved belongs to an instance still being built, so
      // the read throws instead of returning it.
      if (identity$$2 . isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.DeviceBindingInfo) identity$$2 . get(identity$$3);
    }
    // The instance is stored under a reserved key before its strings are read, the same layout
    // every wrapper shares, so nested back-references resolve the same way.
    int identity$$4 = identity$$2 . reserve();
    net.obretro.model.DeviceBindingInfo deviceBindingInfo$$3 = new net.obretro.model.DeviceBindingInfo();
    identity$$2 . put(identity$$4, deviceBindingInfo$$3);
    deviceBindingInfo$$3.code = parcel$$3 . readString();
    deviceBindingInfo$$3.deviceId = parcel$$3 . readString();
    deviceBindingInfo$$3.deviceName = parcel$$3 . readString();
    // It is also registered under the key read from the parcel, so later repeats of that key
    // return this instance.
    identity$$2 . put(identity$$3, deviceBindingInfo$$3);
    return deviceBindingInfo$$3;
  }

}
