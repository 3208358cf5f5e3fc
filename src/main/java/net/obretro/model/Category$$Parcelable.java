/*
 * Parcels a Category field by field for Android and keeps object identity through an
 * IdentityCollection. The first time an instance is written it gets a key followed by its fields,
 * and later references write only that key. read mirrors write value for value and in the same
 * order, and CREATOR starts a fresh identity map for each parcel. The genre list goes through
 * Genre$$Parcelable with the same map, so genres shared within one parcel come back as shared
 * instances.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.Category>
{

  private net.obretro.model.Category category$$0;

  public Category$$Parcelable(net.obretro.model.Category category$$2) {
    category$$0 = category$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(category$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.Category category$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(category$$1);
    // A key other than -1 means this instance is already in the parcel, so only its key is
    // written.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(category$$1));
      parcel$$1.writeInt(category$$1.id);
      parcel$$1.writeString(category$$1.title);
      // A null list is written as -1 and read back as null. Otherwise the size comes first and
      // then each genre, so two genres give 2 followed by two genre records.
      if (category$$1.genres == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(category$$1.genres.size());
        for (net.obretro.model.Genre item$$0 : category$$1.genres) {
          net.obretro.model.Genre$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // Stored as 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(category$$1.downloadable ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.Category getParcel() {
    return category$$0;
  }

  public static net.obretro.model.Category read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is still reserved belongs to an object whose fields are being read, so reaching
      // it again means a reference loop.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.Category) identityMap$$1.get(identity$$1));
    }
    // The new instance takes its reserved slot before its fields are read, and it is stored under
    // the parcel's key only after all its fields are in.
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model.Category category$$4 = new net.obretro.model.Category();
    identityMap$$1.put(reservation$$0, category$$4);
    category$$4.id = parcel$$3.readInt();
    category$$4.title = parcel$$3.readString();
    java.util.ArrayList<net.obretro.model.Genre> list$$0;
    int int$$0 = parcel$$3.readInt();
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<net.obretro.model.Genre>(int$$0);
      for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
        list$$0.add(net.obretro.model.Genre$$Parcelable.read(parcel$$3, identityMap$$1));
      }
    }
    category$$4.genres = list$$0;
    category$$4.downloadable = parcel$$3.readInt() == 1;
    identityMap$$1.put(identity$$1, category$$4);
    return category$$4;
  }

  public static final Creator<Category$$Parcelable> CREATOR = new Creator<Category$$Parcelable>() {

    @Override
    public Category$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Category$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Category$$Parcelable[] newArray(int size) {
      return new Category$$Parcelable[size];
    }
  };

}
