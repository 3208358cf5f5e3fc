/*
 * Parceler wrapper that flattens a PlaybackSettingsChangeRequest into an Android Parcel and
 * rebuilds it, so the request can travel in an intent extra or in fragment arguments. Each write
 * or read pass uses one IdentityCollection. The first time an object is seen, it is given a key
 * and its fields follow; later sightings write only the key, so shared references come back as the
 * same object. Fields are written in the order descriptors, track type name, title, and read must
 * consume them in exactly that order.
 */
package net.obretro.tv.player.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.obretro.player2.TrackType;
import net.obretro.player2.settings.PlaybackSettingsDescriptor;
import net.obretro.player2.settings.PlaybackSettingsDescriptor$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlaybackSettingsChangeRequest$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.tv.player.settings.PlaybackSettingsChangeRequest> {

  private net.obretro.tv.player.settings.PlaybackSettingsChangeRequest playbackSettingsChangeRequest$$0;

  public PlaybackSettingsChangeRequest$$Parcelable(net.obretro.tv.player.settings.PlaybackSettingsChangeRequest playbackSettingsChangeRequest$$2) {
    this.playbackSettingsChangeRequest$$0 = playbackSettingsChangeRequest$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(playbackSettingsChangeRequest$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.tv.player.settings.PlaybackSettingsChangeRequest playbackSettingsChangeRequest$$1, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$0) {
    // For an object already seen, only its existing key is written, and the reader looks that key
    // up and returns the same instance.
    int identity$$0 = identityCollection$$0.getKey(playbackSettingsChangeRequest$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // A new object gets a fresh key, written before its fields so the reader can register the
      // instance under it.
      parcel$$0.writeInt(identityCollection$$0.put(playbackSettingsChangeRequest$$1));
      if (playbackSettingsChangeRequest$$1.descriptors == null) {
        // -1 marks a null list, which is distinct from an empty list: an empty list writes 0 and
        // reads back as an empty ArrayList.
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(playbackSettingsChangeRequest$$1.descriptors.size());
        for (PlaybackSettingsDescriptor playbackSettingsDescriptor : playbackSettingsChangeRequest$$1.descriptors) {
          PlaybackSettingsDescriptor$$Parcelable.write(playbackSettingsDescriptor, parcel$$0, flags, identityCollection$$0);
        }
      }
      TrackType trackType$$1 = playbackSettingsChangeRequest$$1.trackType;
      // The enum is stored by its constant name, and a null track type is written as a null
      // string.
      parcel$$0.writeString(trackType$$1 == null ? null : trackType$$1.name());
      parcel$$0.writeString(playbackSettingsChangeRequest$$1.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.tv.player.settings.PlaybackSettingsChangeRequest getParcel() {
    return playbackSettingsChangeRequest$$0;
  }

  public static final Parcelable.Creator<PlaybackSettingsChangeRequest$$Parcelable> CREATOR = new Parcelable.Creator<PlaybackSettingsChangeRequest$$Parcelable>() {
    @Override
    public PlaybackSettingsChangeRequest$$Parcelable createFromParcel(Parcel parcel$$0) {
      // Each top-level read starts with an empty identity collection, matching the fresh one that
      // writeToParcel uses.
      return new PlaybackSettingsChangeRequest$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public PlaybackSettingsChangeRequest$$Parcelable[] newArray(int size) {
      return new PlaybackSettingsChangeRequest$$Parcelable[size];
    }
  };

  public static net.obretro.tv.player.settings.PlaybackSettingsChangeRequest read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A key that is reserved but not yet filled means this object is still being built further
      // up the read. No finished instance exists to return, so reading stops.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.tv.player.settings.PlaybackSettingsChangeRequest) identityCollection$$1.get(identity$$1);
    } else {
      // The empty instance is reserved and stored before its fields are read, so nested
      // descriptors that refer back to this request resolve to it.
      int reservation$$0 = identityCollection$$1.reserve();
      net.obretro.tv.player.settings.PlaybackSettingsChangeRequest playbackSettingsChangeRequest$$3 = new net.obretro.tv.player.settings.PlaybackSettingsChangeRequest();
      identityCollection$$1.put(reservation$$0, playbackSettingsChangeRequest$$3);
      int int$$0 = parcel$$1.readInt();
      ArrayList<PlaybackSettingsDescriptor> list$$0;
      // Any negative count, such as the -1 written for null, gives a null list.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<PlaybackSettingsDescriptor>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          PlaybackSettingsDescriptor playbackSettingsDescriptor$$0 = PlaybackSettingsDescriptor$$Parcelable.read(parcel$$1, identityCollection$$1);
          list$$0.add(playbackSettingsDescriptor$$0);
        }
      }
      playbackSettingsChangeRequest$$3.descriptors = list$$0;
      String string$$0 = parcel$$1.readString();
      // Enum.valueOf throws IllegalArgumentException if the stored name matches no TrackType
      // constant.
      playbackSettingsChangeRequest$$3.trackType = string$$0 == null ? null : (TrackType) Enum.valueOf(TrackType.class, string$$0);
      playbackSettingsChangeRequest$$3.title = parcel$$1.readString();
      // The instance is also stored under the key read from the parcel, since that is the key
      // later back-references will carry.
      identityCollection$$1.put(identity$$1, playbackSettingsChangeRequest$$3);
      return playbackSettingsChangeRequest$$3;
    }
  }

}
