/*
 * Converts a Genre to and from an Android Parcel. The record is an identity number, then id and
 * title the first time an instance is written; read rebuilds the Genre in the same order, and a
 * number already seen returns the existing object instead of a copy.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Genre$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.Genre>
{

  private net.obretro.model2.Genre genre$$0;

  public Genre$$Parcelable(net.obretro.model2.Genre genre$$2) {
    genre$$0 = genre$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(genre$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model2.Genre genre$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A known instance yields its earlier number, and only that number is written, so a Genre
    // repeated in one pass costs a single int.
    int identity$$0 = identityMap$$0.getKey(genre$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(genre$$1));
      parcel$$1.writeInt(genre$$1.id);
      parcel$$1.writeString(genre$$1.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model2.Genre getParcel() {
    return genre$$0;
  }

  public static net.obretro.model2.Genre read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model2.Genre) identityMap$$1.get(identity$$1));
    }
    // The empty Genre is placed in a reserved slot before its fields are read, so an identity loop
    // hits the reserved check and throws.
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model2.Genre genre$$4 = new net.obretro.model2.Genre();
    identityMap$$1.put(reservation$$0, genre$$4);
    genre$$4.id = parcel$$3.readInt();
    genre$$4.title = parcel$$3.readString();
    identityMap$$1.put(identity$$1, genre$$4);
    return genre$$4;
  }

  public static final Creator<Genre$$Parcelable> CREATOR = new Creator<Genre$$Parcelable>() {

    @Override
    public Genre$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each createFromParcel uses a new IdentityCollection, so identity numbers only refer to
      // objects within the parcel being read.
      return new Genre$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Genre$$Parcelable[] newArray(int size) {
      return new Genre$$Parcelable[size];
    }
  };

}
