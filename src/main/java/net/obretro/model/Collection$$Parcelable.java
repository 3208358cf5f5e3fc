/*
 * Moves Collection instances through an Android Parcel: write sends an identity key, the video
 * count, the nested Image, the id and the title, and read consumes them in that order. The nested
 * Image uses the same IdentityCollection, so an image shared by several objects in one payload is
 * written once. Any change to the field order must be made on both sides.
 */
package net.obretro.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Collection$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.Collection>
{

  private net.obretro.model.Collection collection$$0;

  public Collection$$Parcelable(net.obretro.model.Collection collection$$2) {
    collection$$0 = collection$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(collection$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.Collection collection$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(collection$$1);
    // The instance was seen earlier in this pass, so only the key is written and none of the
    // fields.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    }
    parcel$$1.writeInt(identityMap$$1.put(collection$$1));
    parcel$$1.writeInt(collection$$1.videoCount);
    // The image sits between the count and the id, so read must call Image$$Parcelable.read at the
    // same point.
    Image$$Parcelable.write(collection$$1.image, parcel$$1, flags$$0, identityMap$$1);
    parcel$$1.writeInt(collection$$1.id);
    parcel$$1.writeString(collection$$1.title);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.Collection getParcel() {
    return collection$$0;
  }

  public static final android.os.Parcelable.Creator<Collection$$Parcelable> CREATOR = new Creator<Collection$$Parcelable>() {
    @Override
    public Collection$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // A fresh IdentityCollection for each unparcel means keys have meaning only inside one
      // payload.
      return new Collection$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Collection$$Parcelable[] newArray(int size) {
      return new Collection$$Parcelable[size];
    }
  };

  public static net.obretro.model.Collection read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      // A known but reserved key means that object is still being read, so rebuilding fails with
      // an exception.
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.Collection) identityMap$$0.get(identity$$0);
    }
    int reservation$$0 = identityMap$$0.reserve();
    net.obretro.model.Collection collection$$4 = new net.obretro.model.Collection();
    identityMap$$0.put(reservation$$0, collection$$4);
    collection$$4.videoCount = parcel$$3.readInt();
    collection$$4.image = Image$$Parcelable.read(parcel$$3, identityMap$$0);
    collection$$4.id = parcel$$3.readInt();
    collection$$4.title = parcel$$3.readString();
    // The object is keyed by the parcel value after its fields are filled.
    identityMap$$0.put(identity$$0, collection$$4);
    return collection$$4;
  }

}
