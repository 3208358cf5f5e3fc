/*
 * Carries a DomainSubscriptionExtended through an Android Parcel, covering its own group lists and
 * every field it inherits from DomainSubscription. Its own fields go first: channel groups, then
 * the video total, then video groups. The inherited fields follow in the same order
 * DomainSubscription$$Parcelable uses. Channel groups, video groups and tariffs are passed to
 * their own wrappers with one shared IdentityCollection, so an element referenced twice in one
 * parcel is written once and read back as a single instance. A size of -1 marks a null list.
 */
package net.obretro.model2.billing;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DomainSubscriptionExtended$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.billing.DomainSubscriptionExtended> {

  /**
   * The object that writeToParcel serializes and getParcel returns.
   */
  private net.obretro.model2.billing.DomainSubscriptionExtended domainSubscriptionExtended$$0;

  public DomainSubscriptionExtended$$Parcelable(net.obretro.model2.billing.DomainSubscriptionExtended domainSubscriptionExtended$$2) {
    domainSubscriptionExtended$$0 = domainSubscriptionExtended$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write, so identity numbers have meaning only
    // inside this parcel.
    write(domainSubscriptionExtended$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Emits the identity key and then, for an object not seen before, all fields from the subclass
   * and from the superclass.
   */
  public static void write(net.obretro.model2.billing.DomainSubscriptionExtended domainSubscriptionExtended$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object that has not been written in this parcel yet.
    int identity$$0 = identityMap$$0.getKey(domainSubscriptionExtended$$1);
    if (identity$$0 != -1) {
      // A repeated reference writes only its earlier key, which read resolves to the instance it
      // has already built.
      parcel$$1.writeInt(identity$$0);
    } else {
      // Registers the object before writing its children, so a nested reference back to it writes
      // just this key.
      parcel$$1.writeInt(identityMap$$0.put(domainSubscriptionExtended$$1));
      // Channel groups come first; a null list is written as -1 and an empty one as 0.
      if (domainSubscriptionExtended$$1.channelGroups == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(domainSubscriptionExtended$$1.channelGroups.size());
        for (net.obretro.model2.billing.ChannelGroup channelGroup$$1 : domainSubscriptionExtended$$1.channelGroups) {
          // Each group is written through the shared identity map, so a group that appears twice
          // is written in full once.
          ChannelGroup$$Parcelable.write(channelGroup$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // The stored total goes between the two group lists; read expects it at exactly this
      // position.
      parcel$$1.writeInt(domainSubscriptionExtended$$1.videosTotalCount);
      if (domainSubscriptionExtended$$1.videoGroups == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(domainSubscriptionExtended$$1.videoGroups.size());
        for (net.obretro.model2.billing.VideoGroup videoGroup$$1 : domainSubscriptionExtended$$1.videoGroups) {
          VideoGroup$$Parcelable.write(videoGroup$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // From here on the fields are the inherited ones, in the same sequence
      // DomainSubscription$$Parcelable writes them.
      parcel$$1.writeInt(domainSubscriptionExtended$$1.isArchive ? 1 : 0);
      parcel$$1.writeString(domainSubscriptionExtended$$1.iconType);
      parcel$$1.writeString(domainSubscriptionExtended$$1.restriction);
      parcel$$1.writeString(domainSubscriptionExtended$$1.expiration);
      parcel$$1.writeInt(domainSubscriptionExtended$$1.id);
      parcel$$1.writeString(domainSubscriptionExtended$$1.shortDescription);
      net.obretro.model2.billing.DomainSubscription.Type type$$0 = domainSubscriptionExtended$$1.type;
      // Type is written by constant name, and null is written as a null string.
      parcel$$1.writeString(type$$0 == null ? null : type$$0.name());
      parcel$$1.writeString(domainSubscriptionExtended$$1.title);
      parcel$$1.writeString(domainSubscriptionExtended$$1.fullDescription);
      parcel$$1.writeInt(domainSubscriptionExtended$$1.isBought ? 1 : 0);
      // The size comes first, or -1 for null, followed by each tariff through Tariff$$Parcelable.
      if (domainSubscriptionExtended$$1.tariffs == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(domainSubscriptionExtended$$1.tariffs.size());
        for (net.obretro.model2.billing.Tariff tariff$$1 : domainSubscriptionExtended$$1.tariffs) {
          Tariff$$Parcelable.write(tariff$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // Product codes are written as plain strings after their count.
      if (domainSubscriptionExtended$$1.products == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(domainSubscriptionExtended$$1.products.size());
        for (String _item$$0 : domainSubscriptionExtended$$1.products) {
          parcel$$1.writeString(_item$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model2.billing.DomainSubscriptionExtended getParcel() {
    return domainSubscriptionExtended$$0;
  }

  /**
   * Android calls createFromParcel to rebuild the wrapper, which holds the object that read
   * reconstructs.
   */
  public static final Parcelable.Creator<DomainSubscriptionExtended$$Parcelable> CREATOR = new Parcelable.Creator<DomainSubscriptionExtended$$Parcelable>() {
    @Override
    public DomainSubscriptionExtended$$Parcelable createFromParcel(android.os.Parcel parcel$$7) {
      return new DomainSubscriptionExtended$$Parcelable(read(parcel$$7, new IdentityCollection()));
    }

    @Override
    public DomainSubscriptionExtended$$Parcelable[] newArray(int size) {
      return new DomainSubscriptionExtended$$Parcelable[size];
    }
  };

  /**
   * Consumes values in the same order write produced them; adding, removing or reordering a field
   * needs the same change in both methods.
   */
  public static net.obretro.model2.billing.DomainSubscriptionExtended read(android.os.Parcel parcel$$8, IdentityCollection identityMap$$5) {
    int identity$$5 = parcel$$8.readInt();
    // A known identity means this object was already built earlier in the same parcel, so it is
    // returned as is.
    if (identityMap$$5.containsKey(identity$$5)) {
      // An identity that is still only reserved fails with ParcelerRuntimeException instead of
      // returning a half-built object.
      if (identityMap$$5.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model2.billing.DomainSubscriptionExtended) identityMap$$5.get(identity$$5);
    }
    // The empty instance is stored under a reservation before its lists are read.
    int reservation$$5 = identityMap$$5.reserve();
    net.obretro.model2.billing.DomainSubscriptionExtended domainSubscriptionExtended$$3;
    domainSubscriptionExtended$$3 = new net.obretro.model2.billing.DomainSubscriptionExtended();
    identityMap$$5.put(reservation$$5, domainSubscriptionExtended$$3);
    int size$$5 = parcel$$8.readInt();
    java.util.ArrayList<net.obretro.model2.billing.ChannelGroup> list$$5;
    // A negative size gives a null list, matching the -1 that write uses for null.
    if (size$$5 < 0) {
      list$$5 = null;
    } else {
      list$$5 = new java.util.ArrayList<net.obretro.model2.billing.ChannelGroup>(size$$5);
      for (int c$$5 = 0; c$$5 < size$$5; c$$5++) {
        // Each nested read takes its own identity key from the parcel and may return an instance
        // already seen.
        net.obretro.model2.billing.ChannelGroup channelGroup$$0 = (net.obretro.model2.billing.ChannelGroup) ChannelGroup$$Parcelable.read(parcel$$8, identityMap$$5);
        list$$5.add(channelGroup$$0);
      }
    }
    domainSubscriptionExtended$$3.channelGroups = list$$5;
    // Read between the two group lists, in the position write put it.
    domainSubscriptionExtended$$3.videosTotalCount = parcel$$8.readInt();
    int size$$6 = parcel$$8.readInt();
    java.util.ArrayList<net.obretro.model2.billing.VideoGroup> list$$6;
    if (size$$6 < 0) {
      list$$6 = null;
    } else {
      list$$6 = new java.util.ArrayList<net.obretro.model2.billing.VideoGroup>(size$$6);
      for (int c$$6 = 0; c$$6 < size$$6; c$$6++) {
        net.obretro.model2.billing.VideoGroup videoGroup$$0 = (net.obretro.model2.billing.VideoGroup) VideoGroup$$Parcelable.read(parcel$$8, identityMap$$5);
        list$$6.add(videoGroup$$0);
      }
    }
    domainSubscriptionExtended$$3.videoGroups = list$$6;
    // Inherited fields begin here, matching the order in DomainSubscription$$Parcelable.read.
    domainSubscriptionExtended$$3.isArchive = parcel$$8.readInt() == 1;
    domainSubscriptionExtended$$3.iconType = parcel$$8.readString();
    domainSubscriptionExtended$$3.restriction = parcel$$8.readString();
    domainSubscriptionExtended$$3.expiration = parcel$$8.readString();
    domainSubscriptionExtended$$3.id = parcel$$8.readInt();
    domainSubscriptionExtended$$3.shortDescription = parcel$$8.readString();
    String string$$11 = parcel$$8.readString();
    // A name that matches no Type constant makes Enum.valueOf throw IllegalArgumentException.
    net.obretro.model2.billing.DomainSubscription.Type type$$1 = string$$11 == null ? null : (net.obretro.model2.billing.DomainSubscription.Type) Enum.valueOf(net.obretro.model2.billing.DomainSubscription.Type.class, string$$11);
    domainSubscriptionExtended$$3.type = type$$1;
    domainSubscriptionExtended$$3.title = parcel$$8.readString();
    domainSubscriptionExtended$$3.fullDescription = parcel$$8.readString();
    domainSubscriptionExtended$$3.isBought = parcel$$8.readInt() == 1;
    int size$$7 = parcel$$8.readInt();
    java.util.ArrayList<net.obretro.model2.billing.Tariff> list$$7;
    // A size of 0 gives an empty tariff list, and a negative size gives null.
    if (size$$7 < 0) {
      list$$7 = null;
    } else {
      list$$7 = new java.util.ArrayList<net.obretro.model2.billing.Tariff>(size$$7);
      for (int c$$7 = 0; c$$7 < size$$7; c$$7++) {
        net.obretro.model2.billing.Tariff tariff$$0 = (net.obretro.model2.billing.Tariff) Tariff$$Parcelable.read(parcel$$8, identityMap$$5);
        list$$7.add(tariff$$0);
      }
    }
    domainSubscriptionExtended$$3.tariffs = list$$7;
    int size$$8 = parcel$$8.readInt();
    java.util.ArrayList<String> list$$8;
    // Product codes are read back as strings, one for each counted entry.
    if (size$$8 < 0) {
      list$$8 = null;
    } else {
      list$$8 = new java.util.ArrayList<String>(size$$8);
      for (int c$$8 = 0; c$$8 < size$$8; c$$8++) {
        list$$8.add(parcel$$8.readString());
      }
    }
    domainSubscriptionExtended$$3.products = list$$8;
    // The finished object is bound to its parcel identity, so later references to that key resolve
    // to it.
    identityMap$$5.put(identity$$5, domainSubscriptionExtended$$3);
    return domainSubscriptionExtended$$3;
  }
}
