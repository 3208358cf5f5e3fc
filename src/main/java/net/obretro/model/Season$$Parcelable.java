/*
 * Converts a Season to and from an Android Parcel, keeping object identity within one pass through
 * an IdentityCollection. write emits the season's id marker, then its download restriction, then
 * its scalar fields, then the episode list, then order. read consumes the same sequence into a new
 * Season. The restriction and each episode are delegated to their own wrappers with the same
 * collection. As a result, an episode or restriction shared between objects in one parcel comes
 * back as one shared instance.
 */
package net.obretro.model;

import android.os.Parcelable;

public class Season$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<net.obretro.model.Season>
{

  private net.obretro.model.Season season$$0;
  public final static Parcelable.Creator<net.obretro.model.Season$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.model.Season$$Parcelable>() {

    public net.obretro.model.Season$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new net.obretro.model.Season$$Parcelable(net.obretro.model.Season$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    public net.obretro.model.Season$$Parcelable[] newArray(int size) {
      return new net.obretro.model.Season$$Parcelable[size];
    }

  };

  public Season$$Parcelable(net.obretro.model.Season season) {
    season$$0 = season;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(season$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.model.Season season, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // A Season already written in this pass is written only as its int id, which keeps repeated or
    // cyclic references finite.
    int identity = identityMap .getKey(season);
    if ( identity  != (-1)) {
      parcel .writeInt( identity );
    } else {
      parcel .writeInt(identityMap .put(season));
      // The nested writes below pass on the same identityMap, so ids stay unique across the whole
      // object graph and not just within this season.
      net.obretro.model.VideoDownloadRestriction$$Parcelable.write(season .downloadRestriction, parcel, flags, identityMap);
      parcel .writeInt(season .total);
      parcel .writeInt(season .id);
      parcel .writeString(season .title);
      parcel .writeString(season .titleOriginal);
      // A null list is encoded as -1 and an empty list as 0, so read can tell them apart. For
      // example, three episodes write 3 followed by three episode records.
      if (season .episodes == null) {
        parcel .writeInt((-1));
      } else {
        parcel .writeInt(season .episodes .size());
        for (net.obretro.model.Episode episode : season .episodes) {
          net.obretro.model.Episode$$Parcelable.write(episode, parcel, flags, identityMap);
        }
      }
      parcel .writeInt(season .order);
    }
  }

  public net.obretro.model.Season getParcel() {
    return season$$0;
  }

  public static net.obretro.model.Season read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey( identity )) {
      if ( identityMap .isReserved( identity )) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.Season) identityMap .get( identity );
    } else {
      int reservation = identityMap .reserve();
      net.obretro.model.Season season = new net.obretro.model.Season();
      // The season is registered before any nested read, so an episode that refers back to this
      // season resolves to this instance rather than tripping the loop check.
      identityMap .put(reservation, season);
      season .downloadRestriction = net.obretro.model.VideoDownloadRestriction$$Parcelable.read(parcel, identityMap);
      season .total = parcel .readInt();
      season .id = parcel .readInt();
      season .title = parcel .readString();
      season .titleOriginal = parcel .readString();
      int size = parcel .readInt();
      java.util.ArrayList<net.obretro.model.Episode> episodes;
      // A negative size restores null. Otherwise an ArrayList is presized to the count and filled
      // by exactly that many nested reads.
      if (size < 0) {
        episodes = null;
      } else {
        episodes = new java.util.ArrayList<net.obretro.model.Episode>(size);
        for (int i = 0; i < size; i++) {
          episodes .add(net.obretro.model.Episode$$Parcelable.read(parcel, identityMap));
        }
      }
      season .episodes = episodes;
      season .order = parcel .readInt();
      // Registering under the id read from the parcel lets later back-references in the same
      // parcel return this finished instance.
      identityMap .put(identity, season);
      return season;
    }
  }

}
