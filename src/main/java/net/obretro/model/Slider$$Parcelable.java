/*
 * Serializes a Slider, including its nested image, video, catch-up and promo, into an Android
 * Parcel and rebuilds it. One IdentityCollection is threaded through the nested write and read
 * calls of Image$$Parcelable, CompactVideo$$Parcelable, CatchUp$$Parcelable and Promo$$Parcelable.
 * As a result, an object reached twice in the graph is written once and shared again after
 * reading. The value order id, type, objectId, title, description, link, image, video, catchUp,
 * promo, zeroPixelLink is the contract between write and read. A new field has to go in at the
 * same position on both sides.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Slider$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.Slider>
{

  private net.obretro.model.Slider slider$$0;

  public Slider$$Parcelable(net.obretro.model.Slider slider$$2) {
    slider$$0 = slider$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(slider$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.Slider slider$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(slider$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(slider$$1));
      parcel$$1.writeInt(slider$$1.id);
      net.obretro.model.Slider.SliderType type$$0 = slider$$1.type;
      // The type goes out as the constant name from name(), not the wire name held in SliderType,
      // so COLLECTION is stored as "COLLECTION" rather than "feature". A null type is written as a
      // null string.
      parcel$$1.writeString(((type$$0 == null)?null:type$$0 .name()));
      parcel$$1.writeInt(slider$$1.objectId);
      parcel$$1.writeString(slider$$1.title);
      parcel$$1.writeString(slider$$1.description);
      parcel$$1.writeString(slider$$1.link);
      // The nested writes share identityMap$$0 and flags$$0 with this call, so identity keys stay
      // unique across the whole slider and its children.
      net.obretro.model.Image$$Parcelable.write(slider$$1.image, parcel$$1, flags$$0, identityMap$$0);
      net.obretro.model.CompactVideo$$Parcelable.write(slider$$1.video, parcel$$1, flags$$0, identityMap$$0);
      net.obretro.model.CatchUp$$Parcelable.write(slider$$1.catchUp, parcel$$1, flags$$0, identityMap$$0);
      net.obretro.model.Promo$$Parcelable.write(slider$$1.promo, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(slider$$1.zeroPixelLink);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.Slider getParcel() {
    return slider$$0;
  }

  public static net.obretro.model.Slider read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.Slider) identityMap$$1.get(identity$$1));
    }
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model.Slider slider$$4 = new net.obretro.model.Slider();
    identityMap$$1.put(reservation$$0, slider$$4);
    slider$$4.id = parcel$$3.readInt();
    String type$$1 = parcel$$3.readString();
    // Enum.valueOf takes the constant name written above and throws IllegalArgumentException on
    // any other string. SliderType.from would not fit here, since it matches wire names and
    // returns null for "COLLECTION".
    slider$$4.type = ((type$$1 == null)?null:Enum.valueOf(net.obretro.model.Slider.SliderType.class, type$$1));
    slider$$4.objectId = parcel$$3.readInt();
    slider$$4.title = parcel$$3.readString();
    slider$$4.description = parcel$$3.readString();
    slider$$4.link = parcel$$3.readString();
    // The nested reads run in the order of the nested writes, each consuming its own identity int
    // and fields from the current parcel position.
    slider$$4.image = net.obretro.model.Image$$Parcelable.read(parcel$$3, identityMap$$1);
    slider$$4.video = net.obretro.model.CompactVideo$$Parcelable.read(parcel$$3, identityMap$$1);
    slider$$4.catchUp = net.obretro.model.CatchUp$$Parcelable.read(parcel$$3, identityMap$$1);
    slider$$4.promo = net.obretro.model.Promo$$Parcelable.read(parcel$$3, identityMap$$1);
    slider$$4.zeroPixelLink = parcel$$3.readString();
    identityMap$$1.put(identity$$1, slider$$4);
    return slider$$4;
  }

  public static final Creator<Slider$$Parcelable> CREATOR = new Creator<Slider$$Parcelable>() {

    @Override
    public Slider$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Slider$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Slider$$Parcelable[] newArray(int size) {
      return new Slider$$Parcelable[size];
    }
  };

}
