/*
 * Sends a ChannelGroup and its channels through an Android Parcel. write emits an identity number
 * and, on first sight, id, title, type and the channel list as a count followed by one TvChannel
 * record per item; read mirrors that order. The same IdentityCollection goes to
 * TvChannel$$Parcelable for every item, so a channel instance repeated in the list, or shared with
 * another object in the same pass, is written once and read back as one object.
 */
package net.obretro.model2.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChannelGroup$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.billing.ChannelGroup>
{

  private net.obretro.model2.billing.ChannelGroup channelGroup$$0;

  public ChannelGroup$$Parcelable(net.obretro.model2.billing.ChannelGroup channelGroup$$2) {
    channelGroup$$0 = channelGroup$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(channelGroup$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model2.billing.ChannelGroup channelGroup$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(channelGroup$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(channelGroup$$1));
      parcel$$1.writeInt(channelGroup$$1.id);
      parcel$$1.writeString(channelGroup$$1.title);
      parcel$$1.writeString(channelGroup$$1.type);
      // A null list is written as count -1 and an empty list as 0, so the two stay distinct: read
      // turns a negative count into null and 0 into an empty ArrayList.
      if (channelGroup$$1.items == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(channelGroup$$1.items.size());
        for (net.obretro.model2.TvChannel item$$0 : channelGroup$$1.items) {
          // Channels are written in list order and read back in that order, so item positions
          // survive the round trip.
          net.obretro.model2.TvChannel$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model2.billing.ChannelGroup getParcel() {
    return channelGroup$$0;
  }

  public static net.obretro.model2.billing.ChannelGroup read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model2.billing.ChannelGroup) identityMap$$1.get(identity$$1));
    }
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model2.billing.ChannelGroup channelGroup$$4 = new net.obretro.model2.billing.ChannelGroup();
    identityMap$$1.put(reservation$$0, channelGroup$$4);
    channelGroup$$4.id = parcel$$3.readInt();
    channelGroup$$4.title = parcel$$3.readString();
    channelGroup$$4.type = parcel$$3.readString();
    java.util.ArrayList<net.obretro.model2.TvChannel> list$$0;
    int int$$0 = parcel$$3.readInt();
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      // Example: a count of 3 allocates an ArrayList of capacity 3 and reads three TvChannel
      // records, each of which may resolve to an instance already read elsewhere in this parcel.
      list$$0 = new java.util.ArrayList<net.obretro.model2.TvChannel>(int$$0);
      for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
        list$$0.add(net.obretro.model2.TvChannel$$Parcelable.read(parcel$$3, identityMap$$1));
      }
    }
    channelGroup$$4.items = list$$0;
    identityMap$$1.put(identity$$1, channelGroup$$4);
    return channelGroup$$4;
  }

  public static final Creator<ChannelGroup$$Parcelable> CREATOR = new Creator<ChannelGroup$$Parcelable>() {

    @Override
    public ChannelGroup$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ChannelGroup$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ChannelGroup$$Parcelable[] newArray(int size) {
      return new ChannelGroup$$Parcelable[size];
    }
  };

}
