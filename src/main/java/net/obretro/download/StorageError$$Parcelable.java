/*
 * Writes a StorageError to an Android Parcel and reads it back, handing its single storageSpec
 * field to StorageSpec's own parcel wrapper. An IdentityCollection shared across one write or read
 * gives each object a key. An object met again is written only as its key, and on reading it comes
 * back as the same instance.
 */
package net.obretro.download;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StorageError$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.download.StorageError>
{

  private net.obretro.download.StorageError storageError$$0;

  public StorageError$$Parcelable(net.obretro.download.StorageError storageError$$2) {
      storageError$$0 = storageError$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
      write(storageError$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.download.StorageError storageError$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
      // getKey returns -1 for an object not yet written; in any other case only the existing key
      // goes into the parcel, as a back-reference.
      int identity$$1 = identity$$0 .getKey(storageError$$1);
      if (identity$$1 != -1) {
          parcel$$1 .writeInt(identity$$1);
      } else {
          // The new key is written before the fields, so that read sees it first and can register
          // the instance under it.
          parcel$$1 .writeInt(identity$$0 .put(storageError$$1));
          net.obretro.model.player.StorageSpec$$Parcelable.write(storageError$$1 .storageSpec, parcel$$1, flags$$0, identity$$0);
      }
  }

  @Override
  public net.obretro.download.StorageError getParcel() {
      return storageError$$0;
  }

  public static net.obretro.download.StorageError read(Parcel parcel$$2, IdentityCollection identity$$2) {
      net.obretro.download.StorageError storageError$$3;
      // A key already in the collection means the object was restored earlier, so that instance is
      // returned and no fields are read.
      int identity$$3 = parcel$$2 .readInt();
      if (identity$$2 .containsKey(identity$$3)) {
          // A reserved key belongs to an instance whose construction has not finished, so reaching
          // it again means a reference cycle that cannot be resolved.
          if (identity$$2 .isReserved(identity$$3)) {
              throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          }
          return ((net.obretro.download.StorageError) identity$$2 .get(identity$$3));
      }
      // The instance is registered in a reserved slot before storageSpec is read, so references
      // back to it inside nested data resolve to this object.
      int identity$$4 = identity$$2 .reserve();
      storageError$$3 = new net.obretro.download.StorageError();
      identity$$2 .put(identity$$4, storageError$$3);
      storageError$$3 .storageSpec = net.obretro.model.player.StorageSpec$$Parcelable.read(parcel$$2, identity$$2);
      // The instance is also registered under the key taken from the parcel, so later
      // back-references using that key find it.
      identity$$2 .put(identity$$3, storageError$$3);
      return storageError$$3;
  }

  /**
   * Each parcel read starts with a fresh IdentityCollection, so keys never carry over from one
   * parcel to another.
   */
  public static final Parcelable.Creator<StorageError$$Parcelable> CREATOR = new Parcelable.Creator<StorageError$$Parcelable>() {


    @Override
    public StorageError$$Parcelable createFromParcel(Parcel parcel$$3) {
        return new StorageError$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public StorageError$$Parcelable[] newArray(int size) {
        return new StorageError$$Parcelable[size] ;
    }

  }
  ;

  @Override
  public int describeContents() {
      return  0;
  }

}
