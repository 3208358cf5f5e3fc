/*
 * Writes a YearRange to an Android Parcel and rebuilds it, through static write and read methods
 * that share an IdentityCollection with the caller. Each range is stored as an identity int, then
 * id, title, from and to on its first appearance. A later appearance of the same instance in that
 * pass writes the identity int alone, and read hands back the already built object for it. The two
 * methods must keep the four fields in the same order.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class YearRange$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.YearRange>
{

  private net.obretro.model.YearRange yearRange$$0;

  public YearRange$$Parcelable(net.obretro.model.YearRange yearRange$$2) {
    yearRange$$0 = yearRange$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(yearRange$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.YearRange yearRange$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(yearRange$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(yearRange$$1));
      parcel$$1.writeInt(yearRange$$1.id);
      parcel$$1.writeString(yearRange$$1.title);
      // from and to are written as plain ints, so zero or negative bounds travel unchanged.
      parcel$$1.writeInt(yearRange$$1.from);
      parcel$$1.writeInt(yearRange$$1.to);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.YearRange getParcel() {
    return yearRange$$0;
  }

  /**
   * Returns the instance stored for an identity already met in this parcel. Otherwise it reserves
   * a slot, fills a new YearRange field by field, and stores it under the identity read first.
   */
  public static net.obretro.model.YearRange read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.YearRange) identityMap$$1.get(identity$$1));
    }
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model.YearRange yearRange$$4 = new net.obretro.model.YearRange();
    identityMap$$1.put(reservation$$0, yearRange$$4);
    yearRange$$4.id = parcel$$3.readInt();
    yearRange$$4.title = parcel$$3.readString();
    yearRange$$4.from = parcel$$3.readInt();
    yearRange$$4.to = parcel$$3.readInt();
    identityMap$$1.put(identity$$1, yearRange$$4);
    return yearRange$$4;
  }

  public static final Creator<YearRange$$Parcelable> CREATOR = new Creator<YearRange$$Parcelable>() {

    @Override
    public YearRange$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new collection per parcel means identities read here match the fresh numbering started
      // by writeToParcel.
      return new YearRange$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public YearRange$$Parcelable[] newArray(int size) {
      return new YearRange$$Parcelable[size];
    }
  };

}
