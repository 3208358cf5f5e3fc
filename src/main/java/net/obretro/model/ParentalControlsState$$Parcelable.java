/*
 * Parceler wrapper for ParentalControlsState. write emits the age limit through its own wrapper,
 * then the pin code and the enabled flag, and read takes them back in that same order. A shared
 * IdentityCollection makes an instance that is referenced more than once go into the parcel as a
 * key after its first full write.
 */
package net.obretro.model;

import org.parceler.ParcelWrapper;

public class ParentalControlsState$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<net.obretro.model.ParentalControlsState>
{

  private net.obretro.model.ParentalControlsState parentalControlsState$$0;

  public ParentalControlsState$$Parcelable(net.obretro.model.ParentalControlsState parentalControlsState$$2) {
    parentalControlsState$$0 = parentalControlsState$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh identity collection per top-level write keeps instance keys scoped to this one
    // parcel.
    write(parentalControlsState$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.model.ParentalControlsState parentalControlsState$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // -1 means the state is not yet written; a known instance writes only its key.
    int identity$$1 = identity$$0.getKey(parentalControlsState$$1);
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      parcel$$1 .writeInt(identity$$0.put(parentalControlsState$$1));
      // The age limit is written through its own wrapper with the same identity collection, so a
      // shared AgeLimit is written once.
      net.obretro.model.AgeLimit$$Parcelable.write(parentalControlsState$$1.ageLimit, parcel$$1, flags$$0, identity$$0);
      parcel$$1 .writeString(parentalControlsState$$1.pinCode);
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel$$1 .writeInt(parentalControlsState$$1.enabled ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public net.obretro.model.ParentalControlsState getParcel() {
    return parentalControlsState$$0;
  }

  public static net.obretro.model.ParentalControlsState read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    // A key already present means this state was built earlier in this parcel, so that instance is
    // reused.
    if (identity$$2 .containsKey(identity$$3)) {
      if (identity$$2 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.ParentalControlsState) identity$$2 .get(identity$$3));
    }
    // Reserving and storing the bare instance first lets a nested read that returns to it be
    // detected instead of recursing.
    int reservation$$0 = identity$$2 .reserve();
    net.obretro.model.ParentalControlsState parentalControlsState$$4 = new net.obretro.model.ParentalControlsState();
    identity$$2 .put(reservation$$0, parentalControlsState$$4);
    parentalControlsState$$4.ageLimit = net.obretro.model.AgeLimit$$Parcelable.read(parcel$$2, identity$$2);
    parentalControlsState$$4.pinCode = parcel$$2.readString();
    parentalControlsState$$4.enabled = (parcel$$2.readInt() == 1);
    // Registers the finished state under its stream key for later references.
    identity$$2 .put(identity$$3, parentalControlsState$$4);
    return parentalControlsState$$4;
  }

  public static final android.os.Parcelable.Creator<net.obretro.model.ParentalControlsState$$Parcelable> CREATOR = new Creator<net.obretro.model.ParentalControlsState$$Parcelable>() {


    @Override
    public net.obretro.model.ParentalControlsState$$Parcelable[] newArray(int size) {
      return new net.obretro.model.ParentalControlsState$$Parcelable[size];
    }

    @Override
    public net.obretro.model.ParentalControlsState$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
      // Unparceling starts with an empty identity collection, mirroring writeToParcel.
      return new net.obretro.model.ParentalControlsState$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

  }
  ;
}
