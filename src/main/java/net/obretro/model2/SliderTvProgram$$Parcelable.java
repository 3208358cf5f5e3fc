/*
 * Carries a SliderTvProgram through an Android Parcel. Because the model declares no fields, its
 * record is only an identity number: write puts the number the IdentityCollection assigns or
 * already holds, and read makes an empty instance or returns the one it already built for that
 * number.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SliderTvProgram$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.SliderTvProgram>
{

  private net.obretro.model2.SliderTvProgram sliderTvProgram$$0;

  public SliderTvProgram$$Parcelable(net.obretro.model2.SliderTvProgram sliderTvProgram$$2) {
    sliderTvProgram$$0 = sliderTvProgram$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(sliderTvProgram$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model2.SliderTvProgram sliderTvProgram$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(sliderTvProgram$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // Nothing follows the number since SliderTvProgram has no fields; a field added to the model
      // needs a write here and a read at the matching place below, in the same order.
      parcel$$1.writeInt(identityMap$$0.put(sliderTvProgram$$1));

    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model2.SliderTvProgram getParcel() {
    return sliderTvProgram$$0;
  }

  public static net.obretro.model2.SliderTvProgram read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model2.SliderTvProgram) identityMap$$1.get(identity$$1));
    }
    // The reserve-and-put steps match those of wrappers that do read fields, so a number pointing
    // back at a reserved slot is still caught and throws.
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model2.SliderTvProgram sliderTvProgram$$4 = new net.obretro.model2.SliderTvProgram();
    identityMap$$1.put(reservation$$0, sliderTvProgram$$4);

    identityMap$$1.put(identity$$1, sliderTvProgram$$4);
    return sliderTvProgram$$4;
  }

  public static final Creator<SliderTvProgram$$Parcelable> CREATOR = new Creator<SliderTvProgram$$Parcelable>() {

    @Override
    public SliderTvProgram$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A fresh IdentityCollection per parcel means records read from different parcels always
      // become separate objects.
      return new SliderTvProgram$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public SliderTvProgram$$Parcelable[] newArray(int size) {
      return new SliderTvProgram$$Parcelable[size];
    }
  };

}
