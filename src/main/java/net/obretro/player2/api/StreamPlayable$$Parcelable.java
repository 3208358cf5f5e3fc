/*
 * Converts a StreamPlayable to and from an Android Parcel, including every object it holds. write
 * emits the playable's identity key and then delegates to the SecureInfo, PlayableTrackInfo,
 * StreamMetadata, Subtitle and AudioTrack wrappers. All of those calls receive the same
 * IdentityCollection, so an object reachable through two fields is written once and read back as
 * one shared instance. read mirrors write exactly: primitives and strings are read inline and
 * nested objects through each wrapper's static read, in the same sequence. A change to either side
 * must be made on both.
 */
package net.obretro.player2.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class StreamPlayable$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.player2.api.StreamPlayable>
{

  private net.obretro.player2.api.StreamPlayable streamPlayable$$0;

  public StreamPlayable$$Parcelable(net.obretro.player2.api.StreamPlayable streamPlayable$$2) {
    streamPlayable$$0 = streamPlayable$$2;
  }

  @Override
@SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // The top-level write gets a fresh identity table, and every nested write below reuses it.
    write(streamPlayable$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.player2.api.StreamPlayable streamPlayable$$1, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(streamPlayable$$1);
    // An instance seen earlier in this parcel is written only as its key.
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
      return;
    }
    identity$$0 = identityMap$$0 .put(streamPlayable$$1);
    parcel$$1 .writeInt(identity$$0);
    // Each nested wrapper writes its own identity key and fields into the same parcel, directly
    // between the neighbouring values of this object.
    net.obretro.player2.api.SecureInfo$$Parcelable.write(streamPlayable$$1 .secureInfo, parcel$$1, flags$$0, identityMap$$0);
    net.obretro.player2.api.PlayableTrackInfo$$Parcelable.write(streamPlayable$$1 .trackInfo, parcel$$1, flags$$0, identityMap$$0);
    // The cached prepared media string is written as is, including null when media() has not yet
    // built it.
    parcel$$1 .writeString(streamPlayable$$1 .preparedMedia);
    net.obretro.player2.api.StreamMetadata$$Parcelable.write(streamPlayable$$1 .metadata, parcel$$1, flags$$0, identityMap$$0);
    parcel$$1 .writeLong(streamPlayable$$1 .startPositionMs);
    net.obretro.model2.player.Subtitle$$Parcelable.write(streamPlayable$$1 .subtitle, parcel$$1, flags$$0, identityMap$$0);
    net.obretro.model2.player.AudioTrack$$Parcelable.write(streamPlayable$$1 .audioTrack, parcel$$1, flags$$0, identityMap$$0);
    // The media type is stored by its enum name, or as a null string when it is absent.
    if (streamPlayable$$1 .mediaType == null) {
      parcel$$1 .writeString(null);
    } else {
      parcel$$1 .writeString(streamPlayable$$1 .mediaType.name());
    }
    // The live flag is stored as an int, 1 or 0.
    parcel$$1 .writeInt((streamPlayable$$1 .live)?1:0);
    parcel$$1 .writeString(streamPlayable$$1 .originalMedia);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
@SuppressWarnings("unchecked")
  public net.obretro.player2.api.StreamPlayable getParcel() {
    return streamPlayable$$0;
  }

  public static final Parcelable.Creator<net.obretro.player2.api.StreamPlayable$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.player2.api.StreamPlayable$$Parcelable>() {


    @Override
    @SuppressWarnings("unchecked")
    public net.obretro.player2.api.StreamPlayable$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new net.obretro.player2.api.StreamPlayable$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }
  
  

    @Override
    public net.obretro.player2.api.StreamPlayable$$Parcelable[] newArray(int size) {
      return new net.obretro.player2.api.StreamPlayable$$Parcelable[size];
    }
  };

  public static net.obretro.player2.api.StreamPlayable read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved key means this object is still being built, so reading fails with an exception.
      // A completed key returns the instance built earlier.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.player2.api.StreamPlayable) identityMap$$1 .get(identity$$1));
    }
    // The empty playable is registered before any nested read, so the identity table already knows
    // it when the nested objects are built.
    int key$$0 = identityMap$$1 .reserve();
    net.obretro.player2.api.StreamPlayable streamPlayable$$4 = new net.obretro.player2.api.StreamPlayable();
    identityMap$$1 .put(key$$0, streamPlayable$$4);
    // The nested reads run in the same sequence as the nested writes in write, and each one
    // advances the parcel past its own data.
    net.obretro.player2.api.SecureInfo secureInfo$$3 = net.obretro.player2.api.SecureInfo$$Parcelable.read(parcel$$3, identityMap$$1);
    streamPlayable$$4 .secureInfo = secureInfo$$3;
    net.obretro.player2.api.PlayableTrackInfo trackInfo$$3 = net.obretro.player2.api.PlayableTrackInfo$$Parcelable.read(parcel$$3, identityMap$$1);
    streamPlayable$$4 .trackInfo = trackInfo$$3;
    streamPlayable$$4 .preparedMedia = parcel$$3 .readString();
    net.obretro.player2.api.StreamMetadata metadata$$3 = net.obretro.player2.api.StreamMetadata$$Parcelable.read(parcel$$3, identityMap$$1);
    streamPlayable$$4 .metadata = metadata$$3;
    streamPlayable$$4 .startPositionMs = parcel$$3 .readLong();
    net.obretro.model2.player.Subtitle subtitle$$3 = net.obretro.model2.player.Subtitle$$Parcelable.read(parcel$$3, identityMap$$1);
    streamPlayable$$4 .subtitle = subtitle$$3;
    net.obretro.model2.player.AudioTrack audioTrack$$3 = net.obretro.model2.player.AudioTrack$$Parcelable.read(parcel$$3, identityMap$$1);
    streamPlayable$$4 .audioTrack = audioTrack$$3;
    String string$$0 = parcel$$3 .readString();
    // The media type is restored with valueOf. An unknown name throws, and a null string gives a
    // null type.
    streamPlayable$$4 .mediaType = string$$0 == null ? null : net.obretro.player2.MediaType.valueOf(string$$0);
    // Only the int 1 is read back as true.
    streamPlayable$$4 .live = parcel$$3 .readInt() == 1;
    streamPlayable$$4 .originalMedia = parcel$$3 .readString();
    // The playable is recorded under its parcel key so later references to it resolve to this same
    // object.
    identityMap$$1 .put(identity$$1, streamPlayable$$4);
    return streamPlayable$$4;
  }

}
