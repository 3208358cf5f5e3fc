/*
 * Parcels WatchHistory. After its identity key, write emits the nested SeriesWatchHistory through
 * its own $$Parcelable, then percent as an int and durationMs and positionMs as longs, and read
 * consumes them in that same order. Video$$Parcelable reaches it through the static write and
 * read, passing its IdentityCollection, so a WatchHistory shared by several objects in one parcel
 * is written once and rebuilt as one instance.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class WatchHistory$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.WatchHistory>
{

  private net.obretro.model.WatchHistory watchHistory$$0;

  public WatchHistory$$Parcelable(net.obretro.model.WatchHistory watchHistory$$2) {
    watchHistory$$0 = watchHistory$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(watchHistory$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.model.WatchHistory watchHistory$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(watchHistory$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identity$$0.put(watchHistory$$1));
      // The nested history is written first, so read restores it before the scalar fields; moving
      // it would misalign every value after it.
      net.obretro.model.SeriesWatchHistory$$Parcelable.write(watchHistory$$1.seriesHistory, parcel$$1, flags$$0, identity$$0);
      parcel$$1.writeInt(watchHistory$$1.percent);
      // Duration is written before position, the reverse of WatchHistory's field order, and read
      // follows the same duration-then-position order.
      parcel$$1.writeLong(watchHistory$$1.durationMs);
      parcel$$1.writeLong(watchHistory$$1.positionMs);
    }
  }

  public net.obretro.model.WatchHistory getParcel() {
    return watchHistory$$0;
  }

  public static final WatchHistory$$Parcelable.Creator<WatchHistory$$Parcelable> CREATOR = new WatchHistory$$Parcelable.Creator<WatchHistory$$Parcelable>() {


    public WatchHistory$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new WatchHistory$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    public WatchHistory$$Parcelable[] newArray(int size) {
      return new WatchHistory$$Parcelable[size];
    }
  }
  ;

  public static net.obretro.model.WatchHistory read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2) {
    int identity$$3 = parcel$$4 .readInt();
    if (identity$$2 .containsKey(identity$$3)) {
      if (identity$$2 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.WatchHistory) identity$$2 .get(identity$$3));
    } else {
      int identity$$4 = identity$$2 .reserve();
      net.obretro.model.WatchHistory watchHistory$$5;
      watchHistory$$5 = new net.obretro.model.WatchHistory();
      // Registered before seriesHistory is read, then stored again under the parcel's key once all
      // four fields are filled.
      identity$$2 .put(identity$$4, watchHistory$$5);
      watchHistory$$5.seriesHistory = net.obretro.model.SeriesWatchHistory$$Parcelable.read(parcel$$4, identity$$2);
      watchHistory$$5.percent = parcel$$4 .readInt();
      watchHistory$$5.durationMs = parcel$$4 .readLong();
      watchHistory$$5.positionMs = parcel$$4 .readLong();
      identity$$2 .put(identity$$3, watchHistory$$5);
      return watchHistory$$5;
    }
  }

  /**
   * 0 tells Android the parcel carries no file descriptors.
   */
  public int describeContents() {
    return  0;
  }

}
