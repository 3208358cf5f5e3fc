/*
 * Parceler wrapper for Phone, which writes the number, the label, then the nullable freeCall flag,
 * and reads them back in the same order. Shared instances in one parcel are written in full once
 * and later as keys, through a shared IdentityCollection.
 */
package net.obretro.model;

import org.parceler.ParcelWrapper;

public class Phone$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<net.obretro.model.Phone>
{

  private net.obretro.model.Phone phone$$0;

  public Phone$$Parcelable(net.obretro.model.Phone phone$$2) {
    phone$$0 = phone$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new identity collection per top-level write.
    write(phone$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.model.Phone phone$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(phone$$1);
    // An already-written phone contributes only its key.
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      parcel$$1 .writeInt(identity$$0.put(phone$$1));
      parcel$$1 .writeString(phone$$1.number);
      parcel$$1 .writeString(phone$$1.label);
      // The nullable Boolean takes one int for null and two ints otherwise: null writes [-1],
      // false writes [1, 0] and true writes [1, 1].
      if (phone$$1.freeCall == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(phone$$1.freeCall ? 1 : 0);
      }
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public net.obretro.model.Phone getParcel() {
    return phone$$0;
  }

  public static net.obretro.model.Phone read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    // A known key returns the phone already built from this parcel.
    if (identity$$2 .containsKey(identity$$3)) {
      if (identity$$2 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.Phone) identity$$2 .get(identity$$3));
    }
    // The bare instance is stored under a reservation before its fields are read.
    int reservation$$0 = identity$$2 .reserve();
    net.obretro.model.Phone phone$$4 = new net.obretro.model.Phone();
    identity$$2 .put(reservation$$0, phone$$4);
    phone$$4.number = parcel$$2.readString();
    phone$$4.label = parcel$$2.readString();
    // The second readInt runs only when the first is not negative, so a null flag consumes one int
    // and a set flag consumes two, matching write.
    java.lang.Boolean boolean$$0 = (parcel$$2.readInt()<0?null:(parcel$$2.readInt()==1?true:false));
    phone$$4.freeCall = boolean$$0;
    // The phone is stored under its stream key for later references.
    identity$$2 .put(identity$$3, phone$$4);
    return phone$$4;
  }

  public static final android.os.Parcelable.Creator<net.obretro.model.Phone$$Parcelable> CREATOR = new Creator<net.obretro.model.Phone$$Parcelable>() {


    @Override
    public net.obretro.model.Phone$$Parcelable[] newArray(int size) {
      return new net.obretro.model.Phone$$Parcelable[size];
    }

    @Override
    public net.obretro.model.Phone$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
      // Unparceling starts from an empty identity collection.
      return new net.obretro.model.Phone$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

  }
  ;
}
