/*
 * Wraps a TvChannelGroup so Android can carry it in a Parcel, using Parceler's wire format. The
 * write method records each object in an IdentityCollection and writes its identity int first; an
 * object seen earlier in the same parcel is written as that int alone, so a channel shared by
 * several groups is written in full only once. The read method mirrors write, registering the new
 * group before reading nested channels so back-references resolve to the same instance. The field
 * order in read must match write exactly, and each writeToParcel or createFromParcel call starts
 * with a fresh IdentityCollection.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TvChannelGroup$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.TvChannelGroup> {

  private net.obretro.model.TvChannelGroup tvChannelGroup$$0;

  public TvChannelGroup$$Parcelable(net.obretro.model.TvChannelGroup tvChannelGroup$$2) {
    tvChannelGroup$$0 = tvChannelGroup$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(tvChannelGroup$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.TvChannelGroup tvChannelGroup$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written in this parcel; any other value means only
    // the identity goes out and the reader looks the instance up.
    int identity$$0 = identityMap$$0.getKey(tvChannelGroup$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(tvChannelGroup$$1);
      parcel$$1.writeInt(identity$$0);
      // A null list is written as count -1, while an empty list is written as 0, so read can
      // restore null and empty separately.
      if (tvChannelGroup$$1.channels == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(tvChannelGroup$$1.channels.size());
        for (net.obretro.model.TvChannel tvChannel$$0 : tvChannelGroup$$1.channels) {
          // Channels share this identity map, so a channel already written, even inside another
          // group, becomes a single int here.
          TvChannel$$Parcelable.write(tvChannel$$0, parcel$$1, flags, identityMap$$0);
        }
      }
      // The layout is channels, id, title, type, then isFavorite; read consumes values in exactly
      // this order, so any reorder must be made in both methods.
      parcel$$1.writeInt(tvChannelGroup$$1.id);
      parcel$$1.writeString(tvChannelGroup$$1.title);
      parcel$$1.writeString(tvChannelGroup$$1.type);
      parcel$$1.writeInt(tvChannelGroup$$1.isFavorite ? 1 : 0);
    }
  }

  @Override
  public net.obretro.model.TvChannelGroup getParcel() {
    return tvChannelGroup$$0;
  }

  public static net.obretro.model.TvChannelGroup read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // An identity already in the map means the object was built earlier in this parcel, and that
    // same instance is returned.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A slot that is still only reserved means the object is needed before it could be built,
      // which cannot be resolved, so reading stops with an exception.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.TvChannelGroup) identityMap$$1.get(identity$$1);
    }
    // Registering the empty group before its channels are read lets a channel that refers back to
    // this group get this instance instead of recursing.
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model.TvChannelGroup tvChannelGroup$$4 = new net.obretro.model.TvChannelGroup();
    identityMap$$1.put(reservation$$0, tvChannelGroup$$4);
    java.util.ArrayList<net.obretro.model.TvChannel> list$$0;
    int int$$0 = parcel$$3.readInt();
    // A negative count is the null marker written by write.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<net.obretro.model.TvChannel>(int$$0);
      for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
        net.obretro.model.TvChannel tvChannel$$1 = TvChannel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$0.add(tvChannel$$1);
      }
    }
    tvChannelGroup$$4.channels = list$$0;
    tvChannelGroup$$4.id = parcel$$3.readInt();
    tvChannelGroup$$4.title = parcel$$3.readString();
    tvChannelGroup$$4.type = parcel$$3.readString();
    tvChannelGroup$$4.isFavorite = parcel$$3.readInt() == 1;
    // Stores the finished group under the identity read from the parcel, so later references to
    // that identity return it.
    identityMap$$1.put(identity$$1, tvChannelGroup$$4);
    return tvChannelGroup$$4;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android calls this to rebuild the wrapper; each call uses a new IdentityCollection, so
   * identities never carry over between parcels.
   */
  public static final Parcelable.Creator<TvChannelGroup$$Parcelable> CREATOR = new Parcelable.Creator<TvChannelGroup$$Parcelable>() {
    @Override
    public TvChannelGroup$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new TvChannelGroup$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public TvChannelGroup$$Parcelable[] newArray(int size) {
      return new TvChannelGroup$$Parcelable[size];
    }
  };
}
