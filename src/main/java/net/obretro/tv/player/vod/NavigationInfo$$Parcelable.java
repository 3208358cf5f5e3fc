/*
 * Writes and reads a NavigationInfo to and from an Android Parcel in a fixed field order, handing
 * each season and the current episode to their own Parcelable helpers. An IdentityCollection
 * shared across one whole write or read lets an instance met a second time be stored as just its
 * integer key and restored as the same object. writeToParcel and the CREATOR each start a fresh
 * collection, while the static write and read take one, so an enclosing object's serializer can
 * pass its own along. The order in write has to match read exactly, since the parcel holds no
 * field names.
 */
package net.obretro.tv.player.vod;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.obretro.model2.Episode;
import net.obretro.model2.Episode$$Parcelable;
import net.obretro.model2.Season;
import net.obretro.model2.Season$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Auto generated parcelable
 */
public class NavigationInfo$$Parcelable implements Parcelable, ParcelWrapper<NavigationInfo> {
  private NavigationInfo navigationInfo;

  public NavigationInfo$$Parcelable(NavigationInfo navigationInfo) {
    this.navigationInfo = navigationInfo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(navigationInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(NavigationInfo navigationInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this instance was already written in this pass, so only its key
    // goes out and the reader resolves it back to the same object.
    int key = identityMap.getKey(navigationInfo);
    if (key != -1) {
      parcel.writeInt(key);
      return;
    }
    // Record layout after the identity: season position, season count or -1 for null, each season
    // record, episode position, episode record. Example: two seasons give identity, position, 2,
    // season, season, position, episode.
    parcel.writeInt(identityMap.put(navigationInfo));
    parcel.writeInt(navigationInfo.currentSeasonPosition);
    if (navigationInfo.seasons == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(navigationInfo.seasons.size());
      for (Iterator it = navigationInfo.seasons.iterator(); it.hasNext();) {
        Season season = (Season) it.next();
        Season$$Parcelable.write(season, parcel, flags, identityMap);
      }
    }
    parcel.writeInt(navigationInfo.currentEpisodePosition);
    Episode$$Parcelable.write(navigationInfo.currentEpisode, parcel, flags, identityMap);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public NavigationInfo getParcel() {
    return navigationInfo;
  }

  public static final Parcelable.Creator<NavigationInfo$$Parcelable> CREATOR = new Parcelable.Creator<NavigationInfo$$Parcelable>() {
    @Override
    public NavigationInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new NavigationInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public NavigationInfo$$Parcelable[] newArray(int size) {
      return new NavigationInfo$$Parcelable[size];
    }
  };

  public static NavigationInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An identity already present is either a finished object, returned as a shared reference, or
    // a reserved slot whose object is still being built, which is reported as an instance loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NavigationInfo) identityMap.get(identity);
    }
    // The empty instance is registered in the reserved slot before its fields are read, so nested
    // records that point back to it can resolve to this object.
    int reservation = identityMap.reserve();
    NavigationInfo navigationInfo = new NavigationInfo();
    identityMap.put(reservation, navigationInfo);
    navigationInfo.currentSeasonPosition = parcel.readInt();
    int size = parcel.readInt();
    List<Season> list;
    // A negative count is the marker write uses for a null list, so null survives the round trip
    // instead of becoming an empty list.
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<Season>(size);
      for (int i = 0; i < size; i++) {
        Season season;
        season = Season$$Parcelable.read(parcel, identityMap);
        list.add(season);
      }
    }
    navigationInfo.seasons = list;
    navigationInfo.currentEpisodePosition = parcel.readInt();
    Episode episode;
    episode = Episode$$Parcelable.read(parcel, identityMap);
    navigationInfo.currentEpisode = episode;
    // Final registration under the identity read from the parcel, so later references carrying
    // that key return this instance.
    identityMap.put(identity, navigationInfo);
    return navigationInfo;
  }
}
