/*
 * Converts a TvChannel to and from an Android Parcel using a shared IdentityCollection. write
 * emits an id marker, then purchase info, booleans, two images, genres, id and title in a fixed
 * sequence. read consumes that exact sequence into a new TvChannel. Purchase info, both images and
 * each genre are delegated to their own wrappers with the same collection. So if image and
 * colorImage are one object, it is written once and both fields read back as one shared instance.
 */
package net.obretro.model;

import android.os.Parcelable;

public class TvChannel$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<net.obretro.model.TvChannel>
{

  private net.obretro.model.TvChannel tvChannel$$0;
  public final static Parcelable.Creator<net.obretro.model.TvChannel$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.model.TvChannel$$Parcelable>() {

    public net.obretro.model.TvChannel$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new net.obretro.model.TvChannel$$Parcelable(net.obretro.model.TvChannel$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    public net.obretro.model.TvChannel$$Parcelable[] newArray(int size) {
      return new net.obretro.model.TvChannel$$Parcelable[size];
    }

  };

  public TvChannel$$Parcelable(net.obretro.model.TvChannel channel) {
    tvChannel$$0 = channel;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(tvChannel$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.model.TvChannel channel, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // A channel already written in this pass is reduced to its int id, so a channel referenced
    // from several places is serialized in full only once.
    int identity = identityMap .getKey(channel);
    if ( identity  != (-1)) {
      parcel .writeInt( identity );
    } else {
      parcel .writeInt(identityMap .put(channel));
      net.obretro.model.billing.PurchaseInfo$$Parcelable.write(channel .purchaseInfo, parcel, flags, identityMap);
      // Booleans travel as ints, 1 for true and 0 for false. read treats only 1 as true, so any
      // other value becomes false.
      parcel .writeInt(channel .isAvailable ? 1 : 0);
      net.obretro.model.Image$$Parcelable.write(channel .image, parcel, flags, identityMap);
      // -1 encodes a null genre list and 0 an empty one. A channel with two genres writes 2
      // followed by two genre records.
      if (channel .genres == null) {
        parcel .writeInt((-1));
      } else {
        parcel .writeInt(channel .genres .size());
        for (net.obretro.model.Genre genre : channel .genres) {
          net.obretro.model.Genre$$Parcelable.write(genre, parcel, flags, identityMap);
        }
      }
      parcel .writeInt(channel .isDvr ? 1 : 0);
      parcel .writeInt(channel .id);
      parcel .writeString(channel .title);
      parcel .writeInt(channel .isVod ? 1 : 0);
      // Some fields here are separated by other writes (image and colorImage, and the flags around
      // them). read mirrors the sequence exactly, so reordering either side shifts every later
      // value.
      net.obretro.model.Image$$Parcelable.write(channel .colorImage, parcel, flags, identityMap);
      parcel .writeInt(channel .parentalControlRequired ? 1 : 0);
      parcel .writeInt(channel .isFavorite ? 1 : 0);
    }
  }

  public net.obretro.model.TvChannel getParcel() {
    return tvChannel$$0;
  }

  public static net.obretro.model.TvChannel read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel .readInt();
    // An id already present returns the shared instance. If it is only reserved, the channel is
    // mid-construction and referring to itself, so reading stops with an exception.
    if (identityMap .containsKey( identity )) {
      if ( identityMap .isReserved( identity )) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.TvChannel) identityMap .get( identity );
    } else {
      int reservation = identityMap .reserve();
      net.obretro.model.TvChannel tvChannel = new net.obretro.model.TvChannel();
      // Registering the blank channel before the nested reads lets purchase info, image or genre
      // data that refers back to this channel resolve to it.
      identityMap .put(reservation, tvChannel);
      tvChannel .purchaseInfo = net.obretro.model.billing.PurchaseInfo$$Parcelable.read(parcel, identityMap);
      tvChannel .isAvailable = parcel .readInt()==1;
      tvChannel .image = net.obretro.model.Image$$Parcelable.read(parcel, identityMap);
      int size = parcel .readInt();
      java.util.ArrayList<net.obretro.model.Genre> genres;
      // A negative size restores a null genres list. Otherwise exactly size genres are read into a
      // presized ArrayList.
      if (size < 0) {
        genres = null;
      } else {
        genres = new java.util.ArrayList<net.obretro.model.Genre>(size);
        for (int i = 0; i < size; i++) {
          genres .add(net.obretro.model.Genre$$Parcelable.read(parcel, identityMap));
        }
      }
      tvChannel .genres = genres;
      tvChannel .isDvr = parcel .readInt()==1;
      tvChannel .id = parcel .readInt();
      tvChannel .title = parcel .readString();
      tvChannel .isVod = parcel .readInt()==1;
      tvChannel .colorImage = net.obretro.model.Image$$Parcelable.read(parcel, identityMap);
      tvChannel .parentalControlRequired = parcel .readInt()==1;
      tvChannel .isFavorite = parcel .readInt()==1;
      // The finished channel is registered under the id read from the parcel, so later references
      // in the same read get this instance.
      identityMap .put(identity, tvChannel);
      return tvChannel;
    }
  }

}
