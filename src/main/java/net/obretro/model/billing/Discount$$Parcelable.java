/*
 * Moves a Discount and its old price through an Android Parcel. After the identity int come id,
 * label, title and description, and then oldPrice. oldPrice is handed to Price$$Parcelable with
 * the same IdentityCollection, so a Price shared with other objects in the graph keeps one
 * identity. read takes the values back in that order, and the CREATOR gives each parcel a fresh
 * collection.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Discount$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.billing.Discount>
{

  private net.obretro.model.billing.Discount discount$$0;

  public Discount$$Parcelable(net.obretro.model.billing.Discount discount$$2) {
    discount$$0 = discount$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(discount$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.billing.Discount discount$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(discount$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(discount$$1));
      parcel$$1.writeInt(discount$$1.id);
      parcel$$1.writeString(discount$$1.label);
      parcel$$1.writeString(discount$$1.title);
      parcel$$1.writeString(discount$$1.description);
      // oldPrice is written last, so Price$$Parcelable.read must also be the last call on the read
      // side for the values to line up.
      net.obretro.model.billing.Price$$Parcelable.write(discount$$1.oldPrice, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.billing.Discount getParcel() {
    return discount$$0;
  }

  public static net.obretro.model.billing.Discount read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.billing.Discount) identityMap$$1.get(identity$$1));
    }
    // The new Discount is put into the reserved slot before any field is read, and only gets its
    // final entry under identity$$1 after oldPrice is filled.
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model.billing.Discount discount$$4 = new net.obretro.model.billing.Discount();
    identityMap$$1.put(reservation$$0, discount$$4);
    discount$$4.id = parcel$$3.readInt();
    discount$$4.label = parcel$$3.readString();
    discount$$4.title = parcel$$3.readString();
    discount$$4.description = parcel$$3.readString();
    // Passing identityMap$$1 on lets a Price already read earlier in this parcel come back as that
    // same instance.
    discount$$4.oldPrice = net.obretro.model.billing.Price$$Parcelable.read(parcel$$3, identityMap$$1);
    identityMap$$1.put(identity$$1, discount$$4);
    return discount$$4;
  }

  public static final Creator<Discount$$Parcelable> CREATOR = new Creator<Discount$$Parcelable>() {

    @Override
    public Discount$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Discount$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Discount$$Parcelable[] newArray(int size) {
      return new Discount$$Parcelable[size];
    }
  };

}
