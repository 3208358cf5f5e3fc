/*
 * Moves CatchUp instances through an Android Parcel, nesting the Image, Genre and TvChannel
 * records by calling their own write and read with the same IdentityCollection. Because that
 * collection is shared, an image or channel referenced more than once in one payload is written
 * once and rebuilt as a single shared object. write and read must keep the same order: image,
 * genre, channel, title, end time, start time.
 */
package net.obretro.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CatchUp$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.CatchUp>
{

  private net.obretro.model.CatchUp catchUp$$0;

  public CatchUp$$Parcelable(net.obretro.model.CatchUp catchUp$$2) {
    catchUp$$0 = catchUp$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection for each top-level write limits key sharing to this parcel.
    write(catchUp$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.CatchUp catchUp$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(catchUp$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    }
    parcel$$1.writeInt(identityMap$$1.put(catchUp$$1));
    // Nested records go through the same identityMap, so their keys share one numbering with this
    // CatchUp.
    Image$$Parcelable.write(catchUp$$1.image, parcel$$1, flags$$0, identityMap$$1);
    Genre$$Parcelable.write(catchUp$$1.genre, parcel$$1, flags$$0, identityMap$$1);
    TvChannel$$Parcelable.write(catchUp$$1.channel, parcel$$1, flags$$0, identityMap$$1);
    parcel$$1.writeString(catchUp$$1.title);
    parcel$$1.writeLong(catchUp$$1.endTimestamp);
    parcel$$1.writeLong(catchUp$$1.startTimestamp);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.CatchUp getParcel() {
    return catchUp$$0;
  }

  public static final android.os.Parcelable.Creator<CatchUp$$Parcelable> CREATOR = new Creator<CatchUp$$Parcelable>() {
    @Override
    public CatchUp$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new CatchUp$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public CatchUp$$Parcelable[] newArray(int size) {
      return new CatchUp$$Parcelable[size];
    }
  };

  public static net.obretro.model.CatchUp read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      // A known key that is still reserved means the object is only partly built, so
      // deserialization stops with an exception.
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.CatchUp) identityMap$$0.get(identity$$0);
    }
    int reservation$$0 = identityMap$$0.reserve();
    net.obretro.model.CatchUp catchUp$$4 = new net.obretro.model.CatchUp();
    // The object is registered before the nested reads, so its slot exists while image, genre and
    // channel are rebuilt.
    identityMap$$0.put(reservation$$0, catchUp$$4);
    catchUp$$4.image = Image$$Parcelable.read(parcel$$3, identityMap$$0);
    catchUp$$4.genre = Genre$$Parcelable.read(parcel$$3, identityMap$$0);
    catchUp$$4.channel = TvChannel$$Parcelable.read(parcel$$3, identityMap$$0);
    catchUp$$4.title = parcel$$3.readString();
    catchUp$$4.endTimestamp = parcel$$3.readLong();
    catchUp$$4.startTimestamp = parcel$$3.readLong();
    // The object is keyed by the parcel value only once it is complete, so later references get
    // the finished object.
    identityMap$$0.put(identity$$0, catchUp$$4);
    return catchUp$$4;
  }

}
