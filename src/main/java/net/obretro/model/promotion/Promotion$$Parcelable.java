/*
 * Carries a Promotion and its tracking meta through an Android Parcel. Its id is a string, unlike
 * the int ids of other models, so it is written and read with the string calls. trackingMeta goes
 * through TrackingMeta$$Parcelable with the shared IdentityCollection, between url and
 * trackingData. The order id, type, url, trackingMeta, trackingData binds write and read together.
 */
package net.obretro.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Promotion$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.promotion.Promotion>
{

  private net.obretro.model.promotion.Promotion promotion$$0;

  public Promotion$$Parcelable(net.obretro.model.promotion.Promotion promotion$$2) {
    promotion$$0 = promotion$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(promotion$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.promotion.Promotion promotion$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(promotion$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(promotion$$1));
      parcel$$1.writeString(promotion$$1.id);
      parcel$$1.writeString(promotion$$1.type);
      parcel$$1.writeString(promotion$$1.url);
      // The nested meta writes its own identity int and fields here, so trackingData follows them
      // in the parcel and must be read after TrackingMeta$$Parcelable.read.
      net.obretro.model.promotion.TrackingMeta$$Parcelable.write(promotion$$1.trackingMeta, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(promotion$$1.trackingData);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.promotion.Promotion getParcel() {
    return promotion$$0;
  }

  public static net.obretro.model.promotion.Promotion read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.promotion.Promotion) identityMap$$1.get(identity$$1));
    }
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model.promotion.Promotion promotion$$4 = new net.obretro.model.promotion.Promotion();
    identityMap$$1.put(reservation$$0, promotion$$4);
    // readString matches the writeString used for id; reading an int here would shift every later
    // value.
    promotion$$4.id = parcel$$3.readString();
    promotion$$4.type = parcel$$3.readString();
    promotion$$4.url = parcel$$3.readString();
    promotion$$4.trackingMeta = net.obretro.model.promotion.TrackingMeta$$Parcelable.read(parcel$$3, identityMap$$1);
    promotion$$4.trackingData = parcel$$3.readString();
    // Stored under the identity written for this promotion, so a second reference to it in the
    // same parcel yields this object.
    identityMap$$1.put(identity$$1, promotion$$4);
    return promotion$$4;
  }

  public static final Creator<Promotion$$Parcelable> CREATOR = new Creator<Promotion$$Parcelable>() {

    @Override
    public Promotion$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Every parcel gets an empty collection, the same start writeToParcel uses, so keys on both
      // sides agree.
      return new Promotion$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Promotion$$Parcelable[] newArray(int size) {
      return new Promotion$$Parcelable[size];
    }
  };

}
