/*
 * Writes a Currency, its code and its display string, to an Android Parcel and rebuilds it from
 * one. The static write and read take the IdentityCollection from their caller, so a Currency
 * reached several times inside a larger object is written once and read back as one shared
 * instance. Both string fields may be null, since Parcel.writeString and readString carry null.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Currency$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.billing.Currency>
{

  private net.obretro.model.billing.Currency currency$$0;

  public Currency$$Parcelable(net.obretro.model.billing.Currency currency$$2) {
    currency$$0 = currency$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(currency$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writing the same Currency twice in one pass puts out key, code and string the first time, and
   * just that key the second time.
   */
  public static void write(net.obretro.model.billing.Currency currency$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(currency$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(currency$$1));
      parcel$$1.writeString(currency$$1.code);
      parcel$$1.writeString(currency$$1.string);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.billing.Currency getParcel() {
    return currency$$0;
  }

  /**
   * The identity int is read first. If it is already in identityMap$$1, the stored Currency is
   * returned without reading any strings, which matches the identity-only form written for
   * repeats.
   */
  public static net.obretro.model.billing.Currency read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.billing.Currency) identityMap$$1.get(identity$$1));
    }
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model.billing.Currency currency$$4 = new net.obretro.model.billing.Currency();
    identityMap$$1.put(reservation$$0, currency$$4);
    currency$$4.code = parcel$$3.readString();
    currency$$4.string = parcel$$3.readString();
    identityMap$$1.put(identity$$1, currency$$4);
    return currency$$4;
  }

  public static final Creator<Currency$$Parcelable> CREATOR = new Creator<Currency$$Parcelable>() {

    @Override
    public Currency$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new IdentityCollection per parcel keeps keys from a previous parcel from resolving here.
      return new Currency$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Currency$$Parcelable[] newArray(int size) {
      return new Currency$$Parcelable[size];
    }
  };

}
