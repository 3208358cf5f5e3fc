/*
 * Moves a WatchHistory through an Android Parcel using Parceler's identity scheme. write emits an
 * identity key, then the nested series history, progress and percent, and read consumes them in
 * that same order. A history already present in the shared IdentityCollection is written as its
 * key alone. It is read back as the existing instance, so one history referenced twice within a
 * parcel stays a single object.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WatchHistory$$Parcelable
    implements Parcelable, ParcelWrapper<WatchHistory> {

  private WatchHistory watchHistoryHolder;

  public static final Parcelable.Creator<WatchHistory$$Parcelable> CREATOR = new Parcelable.Creator<WatchHistory$$Parcelable>() {
    @Override
    public WatchHistory$$Parcelable createFromParcel(Parcel parcel) {
      return new WatchHistory$$Parcelable(WatchHistory$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public WatchHistory$$Parcelable[] newArray(int size) {
      return new WatchHistory$$Parcelable[size];
    }
  };

  public WatchHistory$$Parcelable(WatchHistory watchHistory) {
    this.watchHistoryHolder = watchHistory;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    WatchHistory$$Parcelable.write(watchHistoryHolder, parcel, flags, new IdentityCollection());
  }

  public static void write(WatchHistory watchHistory, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(watchHistory);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(watchHistory));
      // The series history is written before the two ints, and read expects the same order.
      // Swapping either side misaligns progress and percent.
      SeriesWatchHistory$$Parcelable.write(watchHistory.seriesHistory, parcel, flags, identityMap);
      parcel.writeInt(watchHistory.progress);
      parcel.writeInt(watchHistory.percent);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public WatchHistory getParcel() {
    return watchHistoryHolder;
  }

  /**
   * Checks the key first, and returns the stored instance for a key already in identityMap. A new
   * key reserves a slot and stores the fresh instance before the series history is read, so a
   * back-reference during that read resolves to this object.
   */
  public static WatchHistory read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (WatchHistory) identityMap.get(identity);
    } else {
      int reservation = identityMap.reserve();

      WatchHistory watchHistory = new WatchHistory();
      identityMap.put(reservation, watchHistory);
      SeriesWatchHistory seriesWatchHistory = SeriesWatchHistory$$Parcelable.read(parcel, identityMap);
      watchHistory.seriesHistory = seriesWatchHistory;
      watchHistory.progress = parcel.readInt();
      watchHistory.percent = parcel.readInt();
      identityMap.put(identity, watchHistory);
      return watchHistory;
    }
  }
}
