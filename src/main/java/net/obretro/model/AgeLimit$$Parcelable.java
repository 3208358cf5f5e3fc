/*
 * Moves AgeLimit instances through an Android Parcel. write stores an identity key and then
 * maxAge, id and title, and read consumes the same values in the same order, so the two sequences
 * must always change together. One IdentityCollection is shared across a single top-level write or
 * read, so an instance seen twice is sent only as its key and is rebuilt as the same object.
 */
package net.obretro.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AgeLimit$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.AgeLimit>
{

  private net.obretro.model.AgeLimit ageLimit$$0;

  public AgeLimit$$Parcelable(net.obretro.model.AgeLimit ageLimit$$2) {
    ageLimit$$0 = ageLimit$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so shared identity spans only this
    // one parcel payload.
    write(ageLimit$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.AgeLimit ageLimit$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(ageLimit$$1);
    // The instance was already written in this pass, so only its key goes out, and read resolves
    // that key to the instance it built earlier.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    }
    parcel$$1.writeInt(identityMap$$1.put(ageLimit$$1));
    parcel$$1.writeInt(ageLimit$$1.maxAge);
    parcel$$1.writeInt(ageLimit$$1.id);
    parcel$$1.writeString(ageLimit$$1.title);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.AgeLimit getParcel() {
    return ageLimit$$0;
  }

  public static final android.os.Parcelable.Creator<AgeLimit$$Parcelable> CREATOR = new Creator<AgeLimit$$Parcelable>() {
    @Override
    public AgeLimit$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new AgeLimit$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public AgeLimit$$Parcelable[] newArray(int size) {
      return new AgeLimit$$Parcelable[size];
    }
  };

  public static net.obretro.model.AgeLimit read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      // A key that is known but still reserved belongs to an object whose fields are still being
      // read, so deserialization cannot finish and an exception is thrown.
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.AgeLimit) identityMap$$0.get(identity$$0);
    }
    int reservation$$0 = identityMap$$0.reserve();
    net.obretro.model.AgeLimit ageLimit$$4 = new net.obretro.model.AgeLimit();
    identityMap$$0.put(reservation$$0, ageLimit$$4);
    ageLimit$$4.maxAge = parcel$$3.readInt();
    ageLimit$$4.id = parcel$$3.readInt();
    ageLimit$$4.title = parcel$$3.readString();
    // The object is registered under the parcel's key only after all fields are set, so later
    // references to that key get the completed object.
    identityMap$$0.put(identity$$0, ageLimit$$4);
    return ageLimit$$4;
  }

}
