/*
 * Wraps a GiftData so it can cross an Android Parcel, writing and reading its gift and user state
 * through Parceler's identity tracking. write emits an int identity first: a GiftData already seen
 * in the same IdentityCollection is written as that key alone, otherwise a new key is followed by
 * the Gift and then the UserState payloads. read mirrors that order. A known key returns the
 * earlier instance, while a new key builds an empty GiftData, registers it and then reads the
 * fields. CREATOR starts each unparcel with a fresh IdentityCollection.
 */
package net.obretro.catalogue.gifts.list;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.api.UserState$$Parcelable;
import net.obretro.model.Gift$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GiftData$$Parcelable implements Parcelable, ParcelWrapper<GiftData> {

  private GiftData giftData$$0;

  public GiftData$$Parcelable(GiftData giftData$$2) {
    giftData$$0 = giftData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection per top-level write means shared references are tracked only within
    // this one parcel.
    write(giftData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(GiftData giftData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey yields -1 when this object has not yet been written through this collection, which
    // selects the full-payload branch.
    int identity$$0 = identityMap$$0.getKey(giftData$$1);
    if (identity$$0 != -1) {
       parcel$$1.writeInt(identity$$0);
    } else {
       // The key returned by put is written before the fields, because read consumes the identity
       // int first.
       parcel$$1.writeInt(identityMap$$0.put(giftData$$1));
       Gift$$Parcelable.write(giftData$$1.gift, parcel$$1, flags$$0, identityMap$$0);
       UserState$$Parcelable.write(giftData$$1.userState, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public GiftData getParcel() {
    return giftData$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static GiftData read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$1.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      // A key that is reserved but not yet filled means the object is still under construction, so
      // returning it would hand back an incomplete instance.
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (GiftData) identityMap$$0.get(identity$$0);
    } else {
      // The empty instance is registered under a reserved key before any field is read, so a
      // nested reference back to it inside the Gift or UserState data resolves to this object.
      int key$$0 = identityMap$$0.reserve();
      GiftData giftData$$0 = new GiftData();
      identityMap$$0.put(key$$0, giftData$$0);
      // Fields must be read in the order write emitted them, gift before userState, or the parcel
      // stream desynchronises.
      giftData$$0.gift = Gift$$Parcelable.read(parcel$$1, identityMap$$0);
      giftData$$0.userState = UserState$$Parcelable.read(parcel$$1, identityMap$$0);
      identityMap$$0.put(identity$$0, giftData$$0);
      return giftData$$0;
    }
  }

  public static final Parcelable.Creator<GiftData$$Parcelable> CREATOR = new Parcelable.Creator<GiftData$$Parcelable>() {
    @Override
    public GiftData$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new GiftData$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public GiftData$$Parcelable[] newArray(int size) {
      return new GiftData$$Parcelable[size];
    }
  };
}
