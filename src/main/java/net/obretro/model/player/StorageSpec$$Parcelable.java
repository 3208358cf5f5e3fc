/*
 * Lets a StorageSpec travel through an Android Parcel as a Parceler wrapper. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and call the static write and read. Those two
 * methods must keep one field order: id, path, storage type name, storage id. Because they accept
 * an outside IdentityCollection, other wrappers can embed a StorageSpec and share instances within
 * one parcel.
 */
package net.obretro.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StorageSpec$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.player.StorageSpec>
{

  private net.obretro.model.player.StorageSpec storageSpec$$0;

  public final static Parcelable.Creator<net.obretro.model.player.StorageSpec$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.model.player.StorageSpec$$Parcelable>() {

    @Override
    public StorageSpec$$Parcelable createFromParcel(Parcel parcel$$6) {
      return new StorageSpec$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    @Override
    public StorageSpec$$Parcelable[] newArray(int size) {
      return new StorageSpec$$Parcelable[size];
    }

  }
  ;

  public StorageSpec$$Parcelable(net.obretro.model.player.StorageSpec storageSpec$$2) {
    this.storageSpec$$0 = storageSpec$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$7, int flags) {
    write(storageSpec$$0, parcel$$7, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.player.StorageSpec storageSpec$$3, Parcel parcel$$8, int flags$$1, IdentityCollection identityMap$$1) {
    // getKey gives -1 for an object not yet written to this parcel. An object seen before is
    // written as its id alone, and the reader returns the same instance for it.
    int identity$$1 = identityMap$$1 .getKey(storageSpec$$3);
    if (identity$$1 != (-1)) {
      parcel$$8 .writeInt(identity$$1);
    } else {
      parcel$$8 .writeInt(identityMap$$1 .put(storageSpec$$3));
      parcel$$8 .writeString(storageSpec$$3.path);
      net.obretro.model.player.StorageType vv$0 = storageSpec$$3.storageType;
      // The enum goes in as its constant name. Null is written as a null string, so read can
      // restore null.
      parcel$$8 .writeString((vv$0 == null)?null:storageSpec$$3.storageType.name());
      parcel$$8 .writeString(storageSpec$$3.storageId);
    }
  }

  @Override
  public net.obretro.model.player.StorageSpec getParcel() {
    return this.storageSpec$$0;
  }

  public static net.obretro.model.player.StorageSpec read(Parcel parcel$$9, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$9 .readInt();
    // An id already in the map means this spec was read earlier in the parcel. If that id is still
    // only reserved, the spec refers back to itself while being built, and reading stops with an
    // exception.
    if (identityMap$$2 .containsKey(identity$$2)) {
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.player.StorageSpec) identityMap$$2 .get(identity$$2));
    } else {
      // The empty spec is registered under a reserved slot before its fields are read. Afterwards
      // it is stored under the id taken from the stream.
      int reservation$$0 = identityMap$$2 .reserve();
      net.obretro.model.player.StorageSpec storageSpec$$1 = new net.obretro.model.player.StorageSpec();
      identityMap$$2 .put(reservation$$0, storageSpec$$1);
      storageSpec$$1.path = parcel$$9 .readString();
      String string$$2 = parcel$$9 .readString();
      // Enum.valueOf throws IllegalArgumentException when the name matches no StorageType
      // constant.
      storageSpec$$1.storageType = ((string$$2 == null)?null:(net.obretro.model.player.StorageType)Enum.valueOf(net.obretro.model.player.StorageType.class, string$$2));
      storageSpec$$1.storageId = parcel$$9 .readString();
      identityMap$$2 .put(identity$$2, storageSpec$$1);
      return storageSpec$$1;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
