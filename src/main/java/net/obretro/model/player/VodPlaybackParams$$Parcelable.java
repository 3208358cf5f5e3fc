/*
 * Copies a VodPlaybackParams into an Android Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection so that an object met twice is written once and read back as the same
 * instance. The static write and read methods are the actual codec, and nested Image, Season and
 * CompactVideo wrappers are called with the same parcel, flags and identity map. Fields must be
 * read in exactly the order they are written: identity key, image, seasons, start position, video,
 * remote flag, object id, then recommended. Changing one side without the other corrupts every
 * field that follows.
 */
package net.obretro.model.player;

import android.os.Parcelable;

import net.obretro.model.Image$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VodPlaybackParams$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.player.VodPlaybackParams>
{

  /**
   * The wrapped instance; writeToParcel serializes it and getParcel hands it back unchanged.
   */
  private net.obretro.model.player.VodPlaybackParams vodPlaybackParams$$0;

  public VodPlaybackParams$$Parcelable(net.obretro.model.player.VodPlaybackParams vodPlaybackParams$$2) {
    vodPlaybackParams$$0 = vodPlaybackParams$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh identity map, so keys are only meaningful within this
    // one parcel.
    write(vodPlaybackParams$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * If the object is already in the map, only its key is written and the reader returns the
   * instance it built earlier. Otherwise a new key is written, followed by every field.
   */
  public static void write(net.obretro.model.player.VodPlaybackParams vodPlaybackParams$$2, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 . getKey ( vodPlaybackParams$$2 ) ;
    if ( identity$$0 != - 1 ) {
      parcel$$0 . writeInt ( identity$$0 ) ;
    } else {
      parcel$$0 . writeInt ( identityMap$$0 . put ( vodPlaybackParams$$2 ) ) ;
      Image$$Parcelable.write ( vodPlaybackParams$$2 . image , parcel$$0 , flags , identityMap$$0 ) ;
      // A null list is written as count -1 and an empty one as 0, so read can restore null and
      // empty lists separately.
      if ( vodPlaybackParams$$2 . seasons == null ) {
        parcel$$0 . writeInt ( - 1 ) ;
      } else {
        parcel$$0 . writeInt ( vodPlaybackParams$$2 . seasons . size (  ) ) ;
        for ( net.obretro.model.Season season$$0 : vodPlaybackParams$$2 . seasons ) {
          net.obretro.model.Season$$Parcelable.write ( season$$0 , parcel$$0 , flags , identityMap$$0 ) ;
        }
      }
      parcel$$0 . writeLong ( vodPlaybackParams$$2 . startPositionMs ) ;
      net.obretro.model.CompactVideo$$Parcelable.write ( vodPlaybackParams$$2 . video , parcel$$0 , flags , identityMap$$0 ) ;
      // The boolean is stored as an int. Read treats only the value 1 as true.
      parcel$$0 . writeInt ( vodPlaybackParams$$2 . remote ? 1 : 0 ) ;
      parcel$$0 . writeInt ( vodPlaybackParams$$2 . objectId ) ;
      if ( vodPlaybackParams$$2 . recommended == null ) {
        parcel$$0 . writeInt ( - 1 ) ;
      } else {
        parcel$$0 . writeInt ( vodPlaybackParams$$2 . recommended . size (  ) ) ;
        for ( net.obretro.model.CompactVideo compactVideo$$0 : vodPlaybackParams$$2 . recommended ) {
          net.obretro.model.CompactVideo$$Parcelable.write ( compactVideo$$0 , parcel$$0 , flags , identityMap$$0 ) ;
        }
      }
    }
  }

  @Override
  public net.obretro.model.player.VodPlaybackParams getParcel() {
    return vodPlaybackParams$$0;
  }

  public static final android.os.Parcelable.Creator<VodPlaybackParams$$Parcelable> CREATOR = new Creator<VodPlaybackParams$$Parcelable>() {

    @Override
    public VodPlaybackParams$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      // Like writeToParcel, each top-level read gets its own identity map so the keys match those
      // written.
      return new VodPlaybackParams$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public VodPlaybackParams$$Parcelable[] newArray(int size) {
      return new VodPlaybackParams$$Parcelable[size];
    }

  };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads the identity key first. A known key returns the existing instance. A new key builds the
   * object and reads its fields in the same order write emitted them.
   */
  public static net.obretro.model.player.VodPlaybackParams read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 . readInt (  ) ;
    if ( identityMap$$1 . containsKey ( identity$$1 ) ) {
      // A reserved key with no stored instance means the parcel refers back to an object that is
      // still being built, which cannot be resolved, so reading stops.
      if ( identityMap$$1 . isReserved ( identity$$1 ) ) {
        throw new ParcelerRuntimeException ( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." ) ;
      }
      return ( net.obretro.model.player.VodPlaybackParams ) identityMap$$1 . get ( identity$$1 ) ;
    } else {
      int key$$4 = identityMap$$1 . reserve (  ) ;
      net.obretro.model.player.VodPlaybackParams vodPlaybackParams$$1 = new net.obretro.model.player.VodPlaybackParams (  ) ;
      identityMap$$1 . put ( key$$4 , vodPlaybackParams$$1 ) ;
      vodPlaybackParams$$1 . image = Image$$Parcelable.read ( parcel$$2 , identityMap$$1 ) ;
      int int$$2 = parcel$$2 . readInt (  ) ;
      java.util.List<net.obretro.model.Season> list$$2;
      // A negative count, as written for a null list, gives back null instead of an empty list.
      if ( int$$2 < 0 ) {
        list$$2 = null ;
      } else {
        list$$2 = new java.util.ArrayList<net.obretro.model.Season>  ( int$$2 ) ;
        for ( int int$$3 = 0 ; int$$3 < int$$2 ; int$$3 ++ ) {
          list$$2 . add ( net.obretro.model.Season$$Parcelable.read ( parcel$$2 , identityMap$$1 ) ) ;
        }
      }
      vodPlaybackParams$$1 . seasons = list$$2;
      vodPlaybackParams$$1 . startPositionMs = parcel$$2 . readLong (  ) ;
      vodPlaybackParams$$1 . video = net.obretro.model.CompactVideo$$Parcelable.read ( parcel$$2 , identityMap$$1 ) ;
      // Any stored value other than 1 reads back as false.
      vodPlaybackParams$$1 . remote = parcel$$2 . readInt (  ) == 1;
      vodPlaybackParams$$1 . objectId = parcel$$2 . readInt (  ) ;
      int int$$6 = parcel$$2 . readInt (  ) ;
      java.util.List<net.obretro.model.CompactVideo> list$$6;
      if ( int$$6 < 0 ) {
        list$$6 = null ;
      } else {
        list$$6 = new java.util.ArrayList<net.obretro.model.CompactVideo>  ( int$$6 ) ;
        for ( int int$$7 = 0 ; int$$7 < int$$6 ; int$$7 ++ ) {
          list$$6 . add ( net.obretro.model.CompactVideo$$Parcelable.read ( parcel$$2 , identityMap$$1 ) ) ;
        }
      }
      vodPlaybackParams$$1 . recommended = list$$6;
      identityMap$$1 . put ( identity$$1 , vodPlaybackParams$$1 ) ;
      return vodPlaybackParams$$1;
    }
  }

}
