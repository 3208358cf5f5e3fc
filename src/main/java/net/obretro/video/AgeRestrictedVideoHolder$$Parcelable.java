/*
 * Converts an AgeRestrictedVideoHolder to an Android Parcel and back. write and read both track
 * objects through an IdentityCollection, so a holder met a second time is sent only as its integer
 * key. The nested video goes through CompactVideo$$Parcelable with the same map. read must consume
 * values in the order write emits them: identity int, then description string, then video.
 */
package net.obretro.video;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.CompactVideo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AgeRestrictedVideoHolder$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.video.AgeRestrictedVideoHolder>
{

  private net.obretro.video.AgeRestrictedVideoHolder holder$Parceler;

  public static final Parcelable.Creator<AgeRestrictedVideoHolder$$Parcelable> CREATOR = new Parcelable.Creator<AgeRestrictedVideoHolder$$Parcelable>() {

    @Override
    public AgeRestrictedVideoHolder$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each parcel read starts with a fresh identity map, so object sharing is only resolved
      // within one parcel.
      return new AgeRestrictedVideoHolder$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public AgeRestrictedVideoHolder$$Parcelable[] newArray(int size) {
      return new AgeRestrictedVideoHolder$$Parcelable[size];
    }
  };

  public AgeRestrictedVideoHolder$$Parcelable(net.obretro.video.AgeRestrictedVideoHolder holder$Parceler) {
    this.holder$Parceler = holder$Parceler;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new map per write means keys are numbered independently for every parcel written.
    write(holder$Parceler, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * If the holder already has a key in this map, only that key is written. Otherwise put assigns a
   * new key, which is written before the description and the video.
   */
  public static void write(net.obretro.video.AgeRestrictedVideoHolder holder$Parceler$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(holder$Parceler$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(holder$Parceler$$1));
      parcel$$1 .writeString(holder$Parceler$$1 .description);
      CompactVideo$$Parcelable.write(holder$Parceler$$1 .video, parcel$$1, flags, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.video.AgeRestrictedVideoHolder getParcel() {
    return holder$Parceler;
  }

  public static net.obretro.video.AgeRestrictedVideoHolder read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A key that is reserved but not yet filled belongs to a holder still being built higher up
      // the call stack, so the cycle cannot be resolved.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.video.AgeRestrictedVideoHolder) identityMap$$1 .get(identity$$1));
    }
    // The empty instance is stored under a reserved slot before its fields are read, so nested
    // references to it resolve to this same object.
    int reservation$$0 = identityMap$$1 .reserve();
    net.obretro.video.AgeRestrictedVideoHolder holder$Parceler$$0 = new net.obretro.video.AgeRestrictedVideoHolder();
    identityMap$$1 .put(reservation$$0, holder$Parceler$$0);
    holder$Parceler$$0 .description = parcel$$2 .readString();
    holder$Parceler$$0 .video = CompactVideo$$Parcelable.read(parcel$$2, identityMap$$1);
    // The instance is also registered under the key read from the parcel, so later occurrences of
    // that key return it.
    identityMap$$1 .put(identity$$1, holder$Parceler$$0);
    return holder$Parceler$$0;
  }

}
