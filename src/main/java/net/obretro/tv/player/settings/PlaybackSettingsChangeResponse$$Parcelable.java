/*
 * Wraps a PlaybackSettingsChangeResponse so it can travel through an Android Parcel, using
 * Parceler's IdentityCollection to track instances already written or read. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the static write
 * and read. Those two must agree on field order: an identity int, then trackType as its enum name,
 * then tag. A repeated instance is written only as its identity, and read resolves that identity
 * back to the same object.
 */
package net.obretro.tv.player.settings;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlaybackSettingsChangeResponse$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.tv.player.settings.PlaybackSettingsChangeResponse> {

  private net.obretro.tv.player.settings.PlaybackSettingsChangeResponse playbackSettingsChangeResponse$$2;

  public PlaybackSettingsChangeResponse$$Parcelable(net.obretro.tv.player.settings.PlaybackSettingsChangeResponse playbackSettingsChangeResponse$$2) {
    this.playbackSettingsChangeResponse$$2 = playbackSettingsChangeResponse$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(playbackSettingsChangeResponse$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.tv.player.settings.PlaybackSettingsChangeResponse playbackSettingsChangeResponse$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet seen in this parcel; any other value means its
    // fields were already written, so only that back-reference is written and the method stops.
    int identity$$0 = identityMap$$0.getKey(playbackSettingsChangeResponse$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
      return;
    }
    // put assigns the next identity and records the instance before its fields are written, so a
    // later reference to it in the same write resolves to that key.
    parcel$$0.writeInt(identityMap$$0.put(playbackSettingsChangeResponse$$1));
    net.obretro.player2.TrackType trackType$$0 = playbackSettingsChangeResponse$$1.trackType;
    // The enum is stored by name, with null kept as a null string; read reverses this with
    // Enum.valueOf, which throws if the name matches no TrackType constant.
    parcel$$0.writeString(trackType$$0 == null ? null : trackType$$0.name());
    parcel$$0.writeString(playbackSettingsChangeResponse$$1.tag);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.tv.player.settings.PlaybackSettingsChangeResponse getParcel() {
    return playbackSettingsChangeResponse$$2;
  }

  public static net.obretro.tv.player.settings.PlaybackSettingsChangeResponse read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A known identity returns the instance already built; if its slot is only reserved, that
    // object is still being filled in, which read reports as an instance loop.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.tv.player.settings.PlaybackSettingsChangeResponse) identityMap$$1.get(identity$$1);
    }
    net.obretro.tv.player.settings.PlaybackSettingsChangeResponse playbackSettingsChangeResponse$$0 = new net.obretro.tv.player.settings.PlaybackSettingsChangeResponse();
    // A slot is reserved and filled with the new, still empty instance before any field is read,
    // mirroring the put in write.
    int key$$0 = identityMap$$1.reserve();
    identityMap$$1.put(key$$0, playbackSettingsChangeResponse$$0);
    String string$$0 = parcel$$1.readString();
    playbackSettingsChangeResponse$$0.trackType = string$$0 == null ? null : (net.obretro.player2.TrackType) Enum.valueOf(net.obretro.player2.TrackType.class, string$$0);
    playbackSettingsChangeResponse$$0.tag = parcel$$1.readString();
    // The instance is also stored under the identity read from the parcel, so later
    // back-references in the same read resolve to it.
    identityMap$$1.put(identity$$1, playbackSettingsChangeResponse$$0);
    return playbackSettingsChangeResponse$$0;
  }

  public static final Parcelable.Creator<PlaybackSettingsChangeResponse$$Parcelable> CREATOR = new Parcelable.Creator<PlaybackSettingsChangeResponse$$Parcelable>() {
    @Override
    public PlaybackSettingsChangeResponse$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Each unparcel starts a new IdentityCollection, so back-references only span one parcel.
      return new PlaybackSettingsChangeResponse$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public PlaybackSettingsChangeResponse$$Parcelable[] newArray(int size) {
      return new PlaybackSettingsChangeResponse$$Parcelable[size];
    }
  };
}
