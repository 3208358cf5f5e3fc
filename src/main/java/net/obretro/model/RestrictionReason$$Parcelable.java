/*
 * Carries a RestrictionReason across an Android Parcel and holds the wrapped instance for
 * getParcel. Writing and reading go through the static write and read with an IdentityCollection,
 * so an instance that appears twice in one pass is stored once and read back as one object. The
 * only field is message, written after the identity int. The read side must consume exactly that
 * pair in that order, or every later value in the parcel shifts.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RestrictionReason$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.RestrictionReason>
{

  private net.obretro.model.RestrictionReason restrictionReason$$0;

  public RestrictionReason$$Parcelable(net.obretro.model.RestrictionReason restrictionReason$$2) {
    restrictionReason$$0 = restrictionReason$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(restrictionReason$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * When getKey gives -1 the reason is new to this pass. put registers it, and its key is written
   * ahead of message, which Parcel.writeString accepts as null.
   */
  public static void write(net.obretro.model.RestrictionReason restrictionReason$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(restrictionReason$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(restrictionReason$$1));
      parcel$$1.writeString(restrictionReason$$1.message);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.RestrictionReason getParcel() {
    return restrictionReason$$0;
  }

  public static net.obretro.model.RestrictionReason read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.RestrictionReason) identityMap$$1.get(identity$$1));
    }
    // The empty instance goes into the reserved slot before message is read. It is stored again
    // under identity$$1 once filled, so a repeat of that identity returns it from the map.
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model.RestrictionReason restrictionReason$$4 = new net.obretro.model.RestrictionReason();
    identityMap$$1.put(reservation$$0, restrictionReason$$4);
    restrictionReason$$4.message = parcel$$3.readString();
    identityMap$$1.put(identity$$1, restrictionReason$$4);
    return restrictionReason$$4;
  }

  public static final Creator<RestrictionReason$$Parcelable> CREATOR = new Creator<RestrictionReason$$Parcelable>() {

    @Override
    public RestrictionReason$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each createFromParcel starts from an empty collection, just as writeToParcel starts a new
      // one, so keys on both sides are counted from the same start.
      return new RestrictionReason$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public RestrictionReason$$Parcelable[] newArray(int size) {
      // Only allocates the array; its slots stay null until the caller fills them.
      return new RestrictionReason$$Parcelable[size];
    }
  };

}
