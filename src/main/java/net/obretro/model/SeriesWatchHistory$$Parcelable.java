/*
 * Converts a SeriesWatchHistory to and from an Android Parcel. write first emits an identity
 * marker from the shared IdentityCollection, then the two titles and two ids. read consumes them
 * in the same order into a new instance. CREATOR and writeToParcel each start a new collection, so
 * identity is tracked only within one parcel operation.
 */
package net.obretro.model;

import android.os.Parcelable;

public class SeriesWatchHistory$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<net.obretro.model.SeriesWatchHistory>
{

  private net.obretro.model.SeriesWatchHistory seriesWatchHistory$$0;
  public final static Parcelable.Creator<net.obretro.model.SeriesWatchHistory$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.model.SeriesWatchHistory$$Parcelable>() {

    public net.obretro.model.SeriesWatchHistory$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new net.obretro.model.SeriesWatchHistory$$Parcelable(net.obretro.model.SeriesWatchHistory$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    public net.obretro.model.SeriesWatchHistory$$Parcelable[] newArray(int size) {
      return new net.obretro.model.SeriesWatchHistory$$Parcelable[size];
    }

  };

  public SeriesWatchHistory$$Parcelable(net.obretro.model.SeriesWatchHistory history) {
    seriesWatchHistory$$0 = history;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(seriesWatchHistory$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.model.SeriesWatchHistory history, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // A history object already written in this pass is written as its int id alone. For an unseen
    // object, put assigns a fresh id and the fields follow.
    int identity = identityMap .getKey(history);
    if ( identity  != (-1)) {
      parcel .writeInt( identity );
    } else {
      parcel .writeInt(identityMap .put(history));
      // The order is seasonTitle, episodeTitle, seasonId, episodeId. Swapping any two lines here
      // without doing the same in read would misassign values, or read a string slot as an int.
      parcel .writeString(history .seasonTitle);
      parcel .writeString(history .episodeTitle);
      parcel .writeInt(history .seasonId);
      parcel .writeInt(history .episodeId);
    }
  }

  public net.obretro.model.SeriesWatchHistory getParcel() {
    return seriesWatchHistory$$0;
  }

  public static net.obretro.model.SeriesWatchHistory read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel .readInt();
    // A known id returns the instance already built. A reserved but unfinished id means a
    // reference loop, which aborts with an exception.
    if (identityMap .containsKey( identity )) {
      if ( identityMap .isReserved( identity )) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.SeriesWatchHistory) identityMap .get( identity );
    } else {
      int reservation = identityMap .reserve();
      net.obretro.model.SeriesWatchHistory seriesWatchHistory = new net.obretro.model.SeriesWatchHistory();
      // Registering before reading the fields follows the same reserve, fill, register sequence as
      // the other wrappers.
      identityMap .put(reservation, seriesWatchHistory);
      seriesWatchHistory .seasonTitle = parcel .readString();
      seriesWatchHistory .episodeTitle = parcel .readString();
      seriesWatchHistory .seasonId = parcel .readInt();
      seriesWatchHistory .episodeId = parcel .readInt();
      identityMap .put(identity, seriesWatchHistory);
      return seriesWatchHistory;
    }
  }

}
