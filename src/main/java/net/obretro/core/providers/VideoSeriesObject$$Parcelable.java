/*
 * Lets Android pass a VideoSeriesObject through a Parcel with Parceler's IdentityCollection. Each
 * instance is written in full once, and later references to it are written as just its int
 * identity key. write puts the key before the nested Video, and read consumes them in the same
 * order, so the two sequences must change together. The CREATOR starts every top-level read with
 * an empty identity map.
 */
package net.obretro.core.providers;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.Video$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoSeriesObject$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.core.providers.VideoSeriesObject> {

  /**
   * Each createFromParcel uses a fresh IdentityCollection, so identity keys only resolve against
   * objects read from the same parcel.
   */
  public static final net.obretro.core.providers.VideoSeriesObject$$Parcelable.Creator<net.obretro.core.providers.VideoSeriesObject$$Parcelable> CREATOR = new Creator<net.obretro.core.providers.VideoSeriesObject$$Parcelable>() {
    @Override
    public net.obretro.core.providers.VideoSeriesObject$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new net.obretro.core.providers.VideoSeriesObject$$Parcelable(VideoSeriesObject$$Parcelable.read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public net.obretro.core.providers.VideoSeriesObject$$Parcelable[] newArray(int size) {
      return new net.obretro.core.providers.VideoSeriesObject$$Parcelable[size];
    }
  };
  private net.obretro.core.providers.VideoSeriesObject videoSeriesObject$$0;

  public VideoSeriesObject$$Parcelable(net.obretro.core.providers.VideoSeriesObject videoSeriesObject$$2) {
    videoSeriesObject$$0 = videoSeriesObject$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$5, int flags) {
    // A new identity map per top-level write pairs with the fresh map the CREATOR uses on read.
    write(videoSeriesObject$$0, parcel$$5, flags, new IdentityCollection());
  }

  public static void write(net.obretro.core.providers.VideoSeriesObject videoSeriesObject$$1, Parcel parcel$$6, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written in this parcel. Any other value means it was
    // already written, so only its key goes out and the reader resolves it from its own map.
    int identity$$0 = identityMap$$0.getKey(videoSeriesObject$$1);
    if (identity$$0 != -1) {
      parcel$$6.writeInt(identity$$0);
    } else {
      parcel$$6.writeInt(identityMap$$0.put(videoSeriesObject$$1));
      Video$$Parcelable.write(videoSeriesObject$$1.video, parcel$$6, flags$$0, identityMap$$0);
    }
  }

  @Override
  public net.obretro.core.providers.VideoSeriesObject getParcel() {
    return videoSeriesObject$$0;
  }

  public static net.obretro.core.providers.VideoSeriesObject read(Parcel parcel$$7, IdentityCollection identityMap$$1) {
    // A known key returns the instance already built. A key that is reserved but not yet filled
    // means construction looped back on itself, and reading cannot go on.
    int identity$$1 = parcel$$7.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" +
            " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.core.providers.VideoSeriesObject) identityMap$$1.get(identity$$1));
    }
    // A slot is reserved and filled with the empty instance before its video is read. Only after
    // the video is read is the instance registered under the identity from the parcel.
    int key$$0 = identityMap$$1.reserve();
    net.obretro.core.providers.VideoSeriesObject videoSeriesObject$$3 = new net.obretro.core.providers.VideoSeriesObject();
    identityMap$$1.put(key$$0, videoSeriesObject$$3);
    videoSeriesObject$$3.video = Video$$Parcelable.read(parcel$$7, identityMap$$1);
    identityMap$$1.put(identity$$1, videoSeriesObject$$3);
    return videoSeriesObject$$3;
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel holds no file descriptors or other special objects.
    return 0;
  }
}
