/*
 * Converts a PodcastDownloadItem to and from an Android Parcel and wraps it so it can travel as a
 * Parcelable. Writing and reading share an IdentityCollection for the whole pass. The first time
 * an instance is seen, a new identity key is written and then its fields; any later occurrence
 * writes only the key, so repeated references come back as one object. Fields go out as episode
 * count, download, access error name and audio, and read must consume them in exactly that order.
 */
package net.obretro.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.Audio$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PodcastDownloadItem$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.download.model.PodcastDownloadItem>
{

  /**
   * The wrapped item; writeToParcel serialises it and getParcel hands it back after a read.
   */
  private net.obretro.download.model.PodcastDownloadItem podcastDownloadItem$$0;

  public PodcastDownloadItem$$Parcelable(net.obretro.download.model.PodcastDownloadItem podcastDownloadItem$$2) {
    podcastDownloadItem$$0 = podcastDownloadItem$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A fresh identity map per top-level write means back-references only resolve within this one
    // parcel.
    write(podcastDownloadItem$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(net.obretro.download.model.PodcastDownloadItem downloadItem$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(downloadItem$$1);
    // Any key other than -1 means this instance was already written in this pass, so only its key
    // is emitted and read resolves it to the same object.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
      return;
    }
    // put registers the instance and returns its new key; writing the key before the fields is
    // what lets read tell a first occurrence from a back-reference.
    parcel$$3.writeInt(identityMap$$0.put(downloadItem$$1));
    parcel$$3.writeInt(downloadItem$$1.episodesCount);
    Download$$Parcelable.write(downloadItem$$1.download, parcel$$3, flags$$1, identityMap$$0);
    // The enum travels by constant name, with null kept as null; a name that no longer exists
    // makes Enum.valueOf throw on read.
    parcel$$3.writeString(downloadItem$$1.accessError == null ? null : downloadItem$$1.accessError.name());
    Audio$$Parcelable.write(downloadItem$$1.audio, parcel$$3, flags$$1, identityMap$$0);
  }

  @Override
  public net.obretro.download.model.PodcastDownloadItem getParcel() {
    return podcastDownloadItem$$0;
  }

  public static final Parcelable.Creator<net.obretro.download.model.PodcastDownloadItem$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.download.model.PodcastDownloadItem$$Parcelable>()
  {

    @Override
    public net.obretro.download.model.PodcastDownloadItem$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new net.obretro.download.model.PodcastDownloadItem$$Parcelable(
          read(parcel$$1, new IdentityCollection())
      );
    }

    @Override
    public net.obretro.download.model.PodcastDownloadItem$$Parcelable[] newArray(int size) {
      return new net.obretro.download.model.PodcastDownloadItem$$Parcelable[size];
    }

  };

  public static net.obretro.download.model.PodcastDownloadItem read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A key already in the map is a back-reference; if it is still only reserved, that object is
    // being built further up the call chain, so reading stops with an exception.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.download.model.PodcastDownloadItem) identityMap$$1.get(identity$$1);
    }
    // The empty item is stored under a reservation before its fields are read, so nested reads
    // that point back to it find an entry.
    int reservation$$1 = identityMap$$1.reserve();
    net.obretro.download.model.PodcastDownloadItem podcastDownloadItem$$1 = new net.obretro.download.model.PodcastDownloadItem();
    identityMap$$1.put(reservation$$1, podcastDownloadItem$$1);
    podcastDownloadItem$$1.episodesCount = parcel$$1.readInt();
    podcastDownloadItem$$1.download = Download$$Parcelable.read(parcel$$1, identityMap$$1);
    String enum$$1 = parcel$$1.readString();
    podcastDownloadItem$$1.accessError = enum$$1 == null ? null : (net.obretro.download.AccessError) Enum.valueOf(net.obretro.download.AccessError.class, enum$$1);
    podcastDownloadItem$$1.audio = Audio$$Parcelable.read(parcel$$1, identityMap$$1);
    // Once every field is read, the item is filed under the key taken from the parcel, which is
    // the key later back-references carry.
    identityMap$$1.put(identity$$1, podcastDownloadItem$$1);
    return podcastDownloadItem$$1;
  }

}
