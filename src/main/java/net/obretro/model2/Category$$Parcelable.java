/*
 * Moves a Category through an Android Parcel as an identity number followed, when that instance is
 * first met, by its id and title. The static write and read take their IdentityCollection from the
 * caller, so one map can span a whole object graph: an instance written twice is stored once and
 * read back as a single object. writeToParcel and CREATOR each start with a fresh map.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.Category>
{

  private net.obretro.model2.Category category$$0;

  public Category$$Parcelable(net.obretro.model2.Category category$$2) {
    category$$0 = category$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(category$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model2.Category category$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A key of -1 means this instance is not yet in the map; any other key means it was written
    // earlier in this pass, and only that number goes out.
    int identity$$0 = identityMap$$0.getKey(category$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(category$$1));
      parcel$$1.writeInt(category$$1.id);
      parcel$$1.writeString(category$$1.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model2.Category getParcel() {
    return category$$0;
  }

  public static net.obretro.model2.Category read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model2.Category) identityMap$$1.get(identity$$1));
    }
    // The reserved slot marks the object as under construction while its fields are read; meeting
    // a reserved number above throws rather than handing back a half-built Category.
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model2.Category category$$4 = new net.obretro.model2.Category();
    identityMap$$1.put(reservation$$0, category$$4);
    category$$4.id = parcel$$3.readInt();
    category$$4.title = parcel$$3.readString();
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
