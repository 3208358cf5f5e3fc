/*
 * Lets a DomainSubscription travel through an Android Parcel by writing its fields, and later
 * reading them back, in one fixed order. write and read share an IdentityCollection: the first
 * time an object appears, a new identity number goes ahead of its fields, and any later appearance
 * writes only that number, so repeated references come back as one instance. Tariffs are passed to
 * Tariff$$Parcelable with the same collection. Each list is written as its size followed by its
 * items, with -1 standing for a null list, and read must take values in exactly the order write
 * puts them.
 */
package net.obretro.model2.billing;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DomainSubscription$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.billing.DomainSubscription> {

  /**
   * The wrapped object, set by the constructor and handed back unchanged by getParcel.
   */
  private net.obretro.model2.billing.DomainSubscription domainSubscription$$0;

  public DomainSubscription$$Parcelable(net.obretro.model2.billing.DomainSubscription domainSubscription$$2) {
    domainSubscription$$0 = domainSubscription$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write starts with an empty collection, so identities are shared only within
    // this one parcel.
    write(domainSubscription$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first and the fields only when the object has not been seen before in
   * identityMap$$0.
   */
  public static void write(net.obretro.model2.billing.DomainSubscription domainSubscription$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this object has not been written yet in this parcel.
    int identity$$0 = identityMap$$0.getKey(domainSubscription$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the object and returns its new key, which read uses later to resolve
      // repeated references.
      parcel$$1.writeInt(identityMap$$0.put(domainSubscription$$1));
      parcel$$1.writeInt(domainSubscription$$1.isArchive ? 1 : 0);
      parcel$$1.writeString(domainSubscription$$1.iconType);
      parcel$$1.writeString(domainSubscription$$1.restriction);
      parcel$$1.writeString(domainSubscription$$1.expiration);
      parcel$$1.writeInt(domainSubscription$$1.id);
      parcel$$1.writeString(domainSubscription$$1.shortDescription);
      net.obretro.model2.billing.DomainSubscription.Type type$$0 = domainSubscription$$1.type;
      // The enum is stored by constant name, and a null type is stored as a null string so read
      // can restore null.
      parcel$$1.writeString(type$$0 == null ? null : type$$0.name());
      parcel$$1.writeString(domainSubscription$$1.title);
      parcel$$1.writeString(domainSubscription$$1.fullDescription);
      parcel$$1.writeInt(domainSubscription$$1.isBought ? 1 : 0);
      // A null list writes -1, while an empty list writes 0, so read can tell the two apart.
      if (domainSubscription$$1.tariffs == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(domainSubscription$$1.tariffs.size());
        for (net.obretro.model2.billing.Tariff tariff$$1 : domainSubscription$$1.tariffs) {
          // Each tariff goes through the same identity map, so a tariff that appears twice is
          // written in full only once.
          Tariff$$Parcelable.write(tariff$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      if (domainSubscription$$1.products == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(domainSubscription$$1.products.size());
        for (String _item$$0 : domainSubscription$$1.products) {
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
  public net.obretro.model2.billing.DomainSubscription getParcel() {
    return domainSubscription$$0;
  }

  /**
   * Android calls this to rebuild the wrapper from a parcel; every call starts a fresh
   * IdentityCollection.
   */
  public static final Parcelable.Creator<DomainSubscription$$Parcelable> CREATOR = new Parcelable.Creator<DomainSubscription$$Parcelable>() {
    @Override
    public DomainSubscription$$Parcelable createFromParcel(android.os.Parcel parcel$$7) {
      return new DomainSubscription$$Parcelable(read(parcel$$7, new IdentityCollection()));
    }

    @Override
    public DomainSubscription$$Parcelable[] newArray(int size) {
      return new DomainSubscription$$Parcelable[size];
    }
  };

  /**
   * Mirrors write field for field; if the order changes in one method but not the other, every
   * later value is read from the wrong position.
   */
  public static net.obretro.model2.billing.DomainSubscription read(android.os.Parcel parcel$$8, IdentityCollection identityMap$$5) {
    int identity$$5 = parcel$$8.readInt();
    // A known identity refers to an object that was already read from this parcel.
    if (identityMap$$5.containsKey(identity$$5)) {
      if (identityMap$$5.isReserved(identity$$5)) {
        // Reached when the identity is still only reserved rather than bound to a finished object.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model2.billing.DomainSubscription) identityMap$$5.get(identity$$5);
    }
    // The new instance is stored under a reservation before any of its fields are read.
    int reservation$$5 = identityMap$$5.reserve();
    net.obretro.model2.billing.DomainSubscription domainSubscription$$3;
    domainSubscription$$3 = new net.obretro.model2.billing.DomainSubscription();
    identityMap$$5.put(reservation$$5, domainSubscription$$3);
    domainSubscription$$3.isArchive = parcel$$8.readInt() == 1;
    domainSubscription$$3.iconType = parcel$$8.readString();
    domainSubscription$$3.restriction = parcel$$8.readString();
    domainSubscription$$3.expiration = parcel$$8.readString();
    domainSubscription$$3.id = parcel$$8.readInt();
    domainSubscription$$3.shortDescription = parcel$$8.readString();
    String string$$8 = parcel$$8.readString();
    // Enum.valueOf throws IllegalArgumentException when the stored name matches no Type constant.
    net.obretro.model2.billing.DomainSubscription.Type type$$1 = string$$8 == null ? null : (net.obretro.model2.billing.DomainSubscription.Type) Enum.valueOf(net.obretro.model2.billing.DomainSubscription.Type.class, string$$8);
    domainSubscription$$3.type = type$$1;
    domainSubscription$$3.title = parcel$$8.readString();
    domainSubscription$$3.fullDescription = parcel$$8.readString();
    domainSubscription$$3.isBought = parcel$$8.readInt() == 1;
    int size$$5 = parcel$$8.readInt();
    java.util.ArrayList<net.obretro.model2.billing.Tariff> list$$5;
    // A negative size restores a null list; a size of 0 gives an empty list.
    if (size$$5 < 0) {
      list$$5 = null;
    } else {
      list$$5 = new java.util.ArrayList<net.obretro.model2.billing.Tariff>(size$$5);
      for (int c$$5 = 0; c$$5 < size$$5; c$$5++) {
        // Tariffs are read through the shared identity map, so the same tariff referenced twice
        // becomes one instance.
        net.obretro.model2.billing.Tariff tariff$$0 = (net.obretro.model2.billing.Tariff) Tariff$$Parcelable.read(parcel$$8, identityMap$$5);
        list$$5.add(tariff$$0);
      }
    }
    domainSubscription$$3.tariffs = list$$5;
    int size$$6 = parcel$$8.readInt();
    java.util.ArrayList<String> list$$6;
    if (size$$6 < 0) {
      list$$6 = null;
    } else {
      list$$6 = new java.util.ArrayList<String>(size$$6);
      for (int c$$6 = 0; c$$6 < size$$6; c$$6++) {
        list$$6.add(parcel$$8.readString());
      }
    }
    domainSubscription$$3.products = list$$6;
    // The object is bound to the identity read from the parcel only after all its fields are
    // filled.
    identityMap$$5.put(identity$$5, domainSubscription$$3);
    return domainSubscription$$3;
  }
}
