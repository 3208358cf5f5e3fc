/*
 * Converts a VideoDownloadItem to and from an Android Parcel and wraps it as a Parcelable. All
 * nested writers and readers, including those for the storage error and video, share one
 * IdentityCollection per pass. Objects met again are therefore written as a bare key and restored
 * as the same instance. The order is download, access error name, storage error, then video, and
 * read must follow it exactly.
 */
package net.obretro.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.download.StorageError$$Parcelable;
import net.obretro.model.Video$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoDownloadItem$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.download.model.VideoDownloadItem>
{

  /**
   * The wrapped item that is written out by writeToParcel and returned by getParcel.
   */
  private net.obretro.download.model.VideoDownloadItem videoDownloadItem$$0;

  public VideoDownloadItem$$Parcelable(net.obretro.download.model.VideoDownloadItem videoDownloadItem$$2) {
    videoDownloadItem$$0 = videoDownloadItem$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new identity map per top-level write scopes back-reference keys to this single parcel.
    write(videoDownloadItem$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(net.obretro.download.model.VideoDownloadItem downloadItem$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(downloadItem$$1);
    // A result other than -1 means the item was written earlier in this pass, so only its key goes
    // out.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
      return;
    }
    // Registering the item and writing its key first lets read recognise a first occurrence and
    // also resolve references to this item from nested writes.
    parcel$$3.writeInt(identityMap$$0.put(downloadItem$$1));
    Download$$Parcelable.write(downloadItem$$1.download, parcel$$3, flags$$1, identityMap$$0);
    // The enum is encoded as its constant name, with null preserved; read uses Enum.valueOf, which
    // throws if the name is unknown.
    parcel$$3.writeString(downloadItem$$1.accessError == null ? null : downloadItem$$1.accessError.name());
    // The storage error is delegated with the same identity map, so a StorageError shared by
    // several items is written once.
    StorageError$$Parcelable.write(downloadItem$$1.storageError, parcel$$3, flags$$1, identityMap$$0);
    Video$$Parcelable.write(downloadItem$$1.video, parcel$$3, flags$$1, identityMap$$0);
  }

  @Override
  public net.obretro.download.model.VideoDownloadItem getParcel() {
    return videoDownloadItem$$0;
  }

  public static final Parcelable.Creator<net.obretro.download.model.VideoDownloadItem$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.download.model.VideoDownloadItem$$Parcelable>()
  {

    @Override
    public net.obretro.download.model.VideoDownloadItem$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new net.obretro.download.model.VideoDownloadItem$$Parcelable(
          read(parcel$$1, new IdentityCollection())
      );
    }

    @Override
    public net.obretro.download.model.VideoDownloadItem$$Parcelable[] newArray(int size) {
      return new net.obretro.download.model.VideoDownloadItem$$Parcelable[size];
    }

  };

  public static net.obretro.download.model.VideoDownloadItem read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A key already present is a back-reference; if it is still reserved, the referenced object
    // has not finished building, and reading aborts.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.download.model.VideoDownloadItem) identityMap$$1.get(identity$$1);
    }
    // Storing the empty item under a reservation before its fields are filled lets nested reads
    // that point back to it find an entry.
    int reservation$$1 = identityMap$$1.reserve();
    net.obretro.download.model.VideoDownloadItem videoDownloadItem$$1 = new net.obretro.download.model.VideoDownloadItem();
    identityMap$$1.put(reservation$$1, videoDownloadItem$$1);
    videoDownloadItem$$1.download = Download$$Parcelable.read(parcel$$1, identityMap$$1);
    String enum$$1 = parcel$$1.readString();
    videoDownloadItem$$1.accessError = enum$$1 == null ? null : (net.obretro.download.AccessError) Enum.valueOf(net.obretro.download.AccessError.class, enum$$1);
    videoDownloadItem$$1.storageError = StorageError$$Parcelable.read(parcel$$1, identityMap$$1);
    videoDownloadItem$$1.video = Video$$Parcelable.read(parcel$$1, identityMap$$1);
    // The completed item is filed under the parcel's own key so later back-references resolve to
    // it.
    identityMap$$1.put(identity$$1, videoDownloadItem$$1);
    return videoDownloadItem$$1;
  }

}
