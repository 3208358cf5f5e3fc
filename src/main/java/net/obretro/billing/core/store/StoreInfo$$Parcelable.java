/*
 * Converts a StoreInfo to and from an Android Parcel for Parceler. write records each instance in
 * an IdentityCollection, so an object met again in the same parcel is written as a key only. read
 * reverses this: it rebuilds each object once and returns the same instance for a repeated key.
 * The four fields are written and read in one fixed order (name, icon, title, description), and
 * both sides must keep that order or the values land in the wrong fields.
 */
package net.obretro.billing.core.store;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StoreInfo$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.billing.core.store.StoreInfo>
{

  /**
   * The wrapped object, returned by getParcel.
   */
  private net.obretro.billing.core.store.StoreInfo storeInfo$$0;

  public StoreInfo$$Parcelable(net.obretro.billing.core.store.StoreInfo storeInfo$$2) {
    storeInfo$$0 = storeInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts with an empty identity map, so sharing is detected only within
    // one parcel.
    write(storeInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.billing.core.store.StoreInfo storeInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(storeInfo$$1);
    // A known instance is written as its key alone. For example, one StoreInfo written twice into
    // the same parcel takes its full fields the first time and a single int the second.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(storeInfo$$1));
      parcel$$1.writeString(storeInfo$$1.name);
      parcel$$1.writeInt(storeInfo$$1.iconResId);
      parcel$$1.writeInt(storeInfo$$1.titleResId);
      parcel$$1.writeInt(storeInfo$$1.descriptionResId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.billing.core.store.StoreInfo getParcel() {
    return storeInfo$$0;
  }

  public static net.obretro.billing.core.store.StoreInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // A reserved key means the object for it is still being built, so a reference back to it
        // can't be resolved.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.billing.core.store.StoreInfo) identityMap$$1.get(identity$$1));
    }
    // The new instance is stored under the reservation before its fields are read, and stored
    // again under the parcel's key afterwards, so later references to that key return this
    // finished object.
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.billing.core.store.StoreInfo storeInfo$$4 = new net.obretro.billing.core.store.StoreInfo();
    identityMap$$1.put(reservation$$0, storeInfo$$4);
    storeInfo$$4.name = parcel$$3.readString();
    storeInfo$$4.iconResId = parcel$$3.readInt();
    storeInfo$$4.titleResId = parcel$$3.readInt();
    storeInfo$$4.descriptionResId = parcel$$3.readInt();
    identityMap$$1.put(identity$$1, storeInfo$$4);
    return storeInfo$$4;
  }

  public static final Creator<StoreInfo$$Parcelable> CREATOR = new Creator<StoreInfo$$Parcelable>() {

    @Override
    public StoreInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each parcel is read with a fresh identity map, matching writeToParcel.
      return new StoreInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public StoreInfo$$Parcelable[] newArray(int size) {
      return new StoreInfo$$Parcelable[size];
    }
  };

}
