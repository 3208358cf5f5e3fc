/*
 * Parceler wrapper for Promo. write puts the two prices in through the Price wrapper, then the
 * tariff id, the label and the discount id, and read takes them back in exactly that order. A
 * shared IdentityCollection writes an instance referenced more than once as a key after its first
 * full write.
 */
package net.obretro.model;

import org.parceler.ParcelWrapper;

public class Promo$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<net.obretro.model.Promo>
{

  private net.obretro.model.Promo promo$$0;

  public Promo$$Parcelable(net.obretro.model.Promo promo$$2) {
    promo$$0 = promo$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new identity collection per top-level write.
    write(promo$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.model.Promo promo$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(promo$$1);
    // An already-written promo contributes only its key.
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      parcel$$1 .writeInt(identity$$0.put(promo$$1));
      // The month price is written before the old price, and read must follow the same order.
      net.obretro.model.billing.Price$$Parcelable.write(promo$$1.oldMonthPrice, parcel$$1, flags$$0, identity$$0);
      net.obretro.model.billing.Price$$Parcelable.write(promo$$1.oldPrice, parcel$$1, flags$$0, identity$$0);
      // The tariff id is written between the prices and the label.
      parcel$$1 .writeInt(promo$$1.tariffId);
      parcel$$1 .writeString(promo$$1.label);
      parcel$$1 .writeInt(promo$$1.discountId);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public net.obretro.model.Promo getParcel() {
    return promo$$0;
  }

  public static net.obretro.model.Promo read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    // A known key returns the promo already built from this parcel.
    if (identity$$2 .containsKey(identity$$3)) {
      if (identity$$2 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.Promo) identity$$2 .get(identity$$3));
    }
    // The bare promo is stored under a reservation before the nested price reads.
    int reservation$$0 = identity$$2 .reserve();
    net.obretro.model.Promo promo$$4 = new net.obretro.model.Promo();
    identity$$2 .put(reservation$$0, promo$$4);
    promo$$4.oldMonthPrice = net.obretro.model.billing.Price$$Parcelable.read(parcel$$2, identity$$2);
    // Both prices share the identity collection, so one Price object used for both fields is
    // rebuilt as a single instance.
    promo$$4.oldPrice = net.obretro.model.billing.Price$$Parcelable.read(parcel$$2, identity$$2);
    promo$$4.tariffId = parcel$$2.readInt();
    promo$$4.label = parcel$$2.readString();
    promo$$4.discountId = parcel$$2.readInt();
    // The promo is stored under its stream key for later references.
    identity$$2 .put(identity$$3, promo$$4);
    return promo$$4;
  }

  public static final android.os.Parcelable.Creator<net.obretro.model.Promo$$Parcelable> CREATOR = new Creator<net.obretro.model.Promo$$Parcelable>() {


    @Override
    public net.obretro.model.Promo$$Parcelable[] newArray(int size) {
      return new net.obretro.model.Promo$$Parcelable[size];
    }

    @Override
    public net.obretro.model.Promo$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
      // Unparceling starts from an empty identity collection.
      return new net.obretro.model.Promo$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

  }
  ;
}
