/*
 * Parcels VideoDownloadRestriction for Android. write emits an int identity key and, for an object
 * not yet in the current IdentityCollection, the available and enabled flags as 1 or 0; read
 * mirrors that order. Video$$Parcelable calls the static write and read with its own collection,
 * so a restriction object shared within one parcel is written once. writeToParcel and CREATOR
 * start a fresh collection for standalone use.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class VideoDownloadRestriction$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.VideoDownloadRestriction>
{

  private net.obretro.model.VideoDownloadRestriction videoDownloadRestriction$$0;

  public VideoDownloadRestriction$$Parcelable(net.obretro.model.VideoDownloadRestriction videoDownloadRestriction$$2) {
    videoDownloadRestriction$$0 = videoDownloadRestriction$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(videoDownloadRestriction$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.model.VideoDownloadRestriction videoDownloadRestriction$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(videoDownloadRestriction$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identity$$0.put(videoDownloadRestriction$$1));
      // The wire order is available then enabled, the reverse of the field declarations; read
      // relies on this order, not on declaration order.
      parcel$$1.writeInt((videoDownloadRestriction$$1.available ? 1 : 0));
      parcel$$1.writeInt((videoDownloadRestriction$$1.enabled ? 1 : 0));
    }
  }

  public net.obretro.model.VideoDownloadRestriction getParcel() {
    return videoDownloadRestriction$$0;
  }

  public static final VideoDownloadRestriction$$Parcelable.Creator<VideoDownloadRestriction$$Parcelable> CREATOR = new VideoDownloadRestriction$$Parcelable.Creator<VideoDownloadRestriction$$Parcelable>() {


    public VideoDownloadRestriction$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new VideoDownloadRestriction$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    public VideoDownloadRestriction$$Parcelable[] newArray(int size) {
      return new VideoDownloadRestriction$$Parcelable[size];
    }
  }
  ;

  public static net.obretro.model.VideoDownloadRestriction read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2) {
    // A key already present returns the instance rebuilt earlier in this parcel, while a key that
    // is only reserved means construction is still in progress, and reading throws.
    int identity$$3 = parcel$$4 .readInt();
    if (identity$$2 .containsKey(identity$$3)) {
      if (identity$$2 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.VideoDownloadRestriction) identity$$2 .get(identity$$3));
    } else {
      int identity$$4 = identity$$2 .reserve();
      net.obretro.model.VideoDownloadRestriction videoDownloadRestriction$$5;
      videoDownloadRestriction$$5 = new net.obretro.model.VideoDownloadRestriction();
      // The new object is stored under the reserved slot before its flags are read, then stored
      // again under the parcel's own key at the end.
      identity$$2 .put(identity$$4, videoDownloadRestriction$$5);
      // Only 1 becomes true; 0 or any other value gives false.
      videoDownloadRestriction$$5.available = (parcel$$4 .readInt()==1 ?true: false);
      videoDownloadRestriction$$5.enabled = (parcel$$4 .readInt()==1 ?true: false);
      identity$$2 .put(identity$$3, videoDownloadRestriction$$5);
      return videoDownloadRestriction$$5;
    }
  }

  /**
   * 0 tells Android the parcel carries no file descriptors.
   */
  public int describeContents() {
    return  0;
  }

}
