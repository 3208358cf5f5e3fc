/*
 * Converts a SeriesDownloadItem to and from an Android Parcel and wraps it as a Parcelable. A
 * shared IdentityCollection assigns each instance a key on first sight. A first occurrence writes
 * its key followed by its fields, while a repeat writes the key alone, so shared objects are
 * restored as one instance. The field order is download, access error name, episode count, then
 * video, and read mirrors it exactly; reordering one side without the other misreads every later
 * value.
 */
package net.obretro.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.Video$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SeriesDownloadItem$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.download.model.SeriesDownloadItem>
{

  /**
   * The item this wrapper carries into and out of a parcel.
   */
  private net.obretro.download.model.SeriesDownloadItem seriesDownloadItem$$0;

  public SeriesDownloadItem$$Parcelable(net.obretro.download.model.SeriesDownloadItem seriesDownloadItem$$2) {
    seriesDownloadItem$$0 = seriesDownloadItem$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts its own identity map, so keys mean nothing outside this parcel.
    write(seriesDownloadItem$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(net.obretro.download.model.SeriesDownloadItem downloadItem$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(downloadItem$$1);
    // -1 signals an unseen instance; any other value is the key from an earlier write in this
    // pass, written alone as a back-reference.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
      return;
    }
    // The key is registered and written ahead of the fields so the reader can distinguish new
    // objects from references.
    parcel$$3.writeInt(identityMap$$0.put(downloadItem$$1));
    Download$$Parcelable.write(downloadItem$$1.download, parcel$$3, flags$$1, identityMap$$0);
    // AccessError is stored by constant name or as null, and restored with Enum.valueOf, which
    // throws on an unknown name.
    parcel$$3.writeString(downloadItem$$1.accessError == null ? null : downloadItem$$1.accessError.name());
    parcel$$3.writeInt(downloadItem$$1.episodesCount);
    Video$$Parcelable.write(downloadItem$$1.video, parcel$$3, flags$$1, identityMap$$0);
  }

  @Override
  public net.obretro.download.model.SeriesDownloadItem getParcel() {
    return seriesDownloadItem$$0;
  }

  public static final Parcelable.Creator<net.obretro.download.model.SeriesDownloadItem$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.download.model.SeriesDownloadItem$$Parcelable>()
  {

    @Override
    public net.obretro.download.model.SeriesDownloadItem$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new net.obretro.download.model.SeriesDownloadItem$$Parcelable(
          read(parcel$$1, new IdentityCollection())
      );
    }

    @Override
    public net.obretro.download.model.SeriesDownloadItem$$Parcelable[] newArray(int size) {
      return new net.obretro.download.model.SeriesDownloadItem$$Parcelable[size];
    }

  };

  public static net.obretro.download.model.SeriesDownloadItem read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A known key is a back-reference; a key that is only reserved belongs to an object still
    // under construction, which cannot be handed out, so an exception is thrown.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.download.model.SeriesDownloadItem) identityMap$$1.get(identity$$1);
    }
    // Reserving and storing the blank item before reading fields gives nested reads something to
    // resolve if they refer back to it.
    int reservation$$1 = identityMap$$1.reserve();
    net.obretro.download.model.SeriesDownloadItem seriesDownloadItem$$1 = new net.obretro.download.model.SeriesDownloadItem();
    identityMap$$1.put(reservation$$1, seriesDownloadItem$$1);
    seriesDownloadItem$$1.download = Download$$Parcelable.read(parcel$$1, identityMap$$1);
    String enum$$1 = parcel$$1.readString();
    seriesDownloadItem$$1.accessError = enum$$1 == null ? null : (net.obretro.download.AccessError) Enum.valueOf(net.obretro.download.AccessError.class, enum$$1);
    seriesDownloadItem$$1.episodesCount = parcel$$1.readInt();
    seriesDownloadItem$$1.video = Video$$Parcelable.read(parcel$$1, identityMap$$1);
    // The finished item is recorded under the key read from the parcel, matching the key used by
    // any later back-reference.
    identityMap$$1.put(identity$$1, seriesDownloadItem$$1);
    return seriesDownloadItem$$1;
  }

}
