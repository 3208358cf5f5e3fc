/*
 * Writes a TvPlaybackParams into an Android Parcel and rebuilds it, as a Parceler wrapper. The
 * static write and read pass one IdentityCollection down to the TvChannel and TvChannelGroup
 * wrappers. A channel or group reached twice is therefore written once and restored as a single
 * shared instance. After the id, the layout is: channel, group count, groups, start time, remote
 * flag. read must consume these in the same order.
 */
package net.obretro.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.TvChannel$$Parcelable;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.TvChannelGroup$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TvPlaybackParams$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.player.TvPlaybackParams>
{

  private net.obretro.model.player.TvPlaybackParams tvPlaybackParams$$3;

  public final static Parcelable.Creator<net.obretro.model.player.TvPlaybackParams$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.model.player.TvPlaybackParams$$Parcelable>() {

    @Override
    public TvPlaybackParams$$Parcelable createFromParcel(Parcel parcel$$28) {
      return new TvPlaybackParams$$Parcelable(read(parcel$$28, new IdentityCollection()));
    }

    @Override
    public TvPlaybackParams$$Parcelable[] newArray(int size) {
      return new TvPlaybackParams$$Parcelable[size];
    }

  }
  ;

  public TvPlaybackParams$$Parcelable(net.obretro.model.player.TvPlaybackParams tvPlaybackParams$$5) {
    this.tvPlaybackParams$$3 = tvPlaybackParams$$5;
  }

  @Override
  public void writeToParcel(Parcel parcel$$29, int flags) {
    write(tvPlaybackParams$$3, parcel$$29, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.player.TvPlaybackParams tvPlaybackParams$$6, Parcel parcel$$30, int flags$$1, IdentityCollection identityMap$$1) {
    // An object already written becomes just its id. A result of -1 from getKey marks a first
    // visit.
    int identity$$6 = identityMap$$1 .getKey(tvPlaybackParams$$6);
    if (identity$$6 != (-1)) {
      parcel$$30 .writeInt(identity$$6);
    } else {
      parcel$$30 .writeInt(identityMap$$1 .put(tvPlaybackParams$$6));
      // The channel is written inline through its own wrapper, using the same identity map.
      TvChannel$$Parcelable.write(tvPlaybackParams$$6.channel, parcel$$30, flags$$1, identityMap$$1);
      // A null list is written as count -1, which differs from an empty list's 0, so read can tell
      // null from empty.
      if (tvPlaybackParams$$6.groups == null) {
        parcel$$30 .writeInt(-1);
      } else {
        parcel$$30 .writeInt(tvPlaybackParams$$6.groups.size());
        for (TvChannelGroup group$$0 : tvPlaybackParams$$6.groups) {
          TvChannelGroup$$Parcelable.write(group$$0, parcel$$30, flags$$1, identityMap$$1);
        }
      }
      parcel$$30 .writeLong(tvPlaybackParams$$6.startTimeMs);
      // The boolean goes in as the int 1 or 0.
      parcel$$30 .writeInt(tvPlaybackParams$$6.remote ? 1 : 0);
    }
  }

  @Override
  public net.obretro.model.player.TvPlaybackParams getParcel() {
    return this.tvPlaybackParams$$3;
  }

  public static net.obretro.model.player.TvPlaybackParams read(Parcel parcel$$31, IdentityCollection identityMap$$2) {
    int identity$$7 = parcel$$31 .readInt();
    // A known id returns the existing object. A reserved id means the params were reached again
    // while still being built, and reading fails.
    if (identityMap$$2 .containsKey(identity$$7)) {
      if (identityMap$$2 .isReserved(identity$$7)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.player.TvPlaybackParams) identityMap$$2 .get(identity$$7));
    } else {
      // The empty params are registered under a reserved slot before the nested channel and group
      // reads run. A nested reference back to them is then caught as a loop instead of being
      // rebuilt.
      int reservation$$0 = identityMap$$2 .reserve();
      net.obretro.model.player.TvPlaybackParams tvPlaybackParams$$7 = new net.obretro.model.player.TvPlaybackParams();
      identityMap$$2 .put(reservation$$0, tvPlaybackParams$$7);
      tvPlaybackParams$$7.channel = TvChannel$$Parcelable.read(parcel$$31, identityMap$$2);
      int int$$0 = parcel$$31 .readInt();
      List<TvChannelGroup> list$$0;
      // Any negative count gives null. For example, -1 gives null, 0 gives an empty list, and 3
      // gives three groups, each read through TvChannelGroup$$Parcelable.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<TvChannelGroup>(int$$0);
        int i$$0 = 0;

        while (i$$0 < int$$0) {
          list$$0 .add(TvChannelGroup$$Parcelable.read(parcel$$31, identityMap$$2));
          i$$0++;
        }
      }
      tvPlaybackParams$$7.groups = list$$0;
      tvPlaybackParams$$7.startTimeMs = parcel$$31 .readLong();
      // Only 1 reads as true; any other int reads as false.
      tvPlaybackParams$$7.remote = parcel$$31 .readInt() == 1;
      identityMap$$2 .put(identity$$7, tvPlaybackParams$$7);
      return tvPlaybackParams$$7;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
