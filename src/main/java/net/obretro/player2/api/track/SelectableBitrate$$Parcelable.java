/*
 * Serializes a SelectableBitrate into an Android Parcel and back so it can be passed between
 * components. writeToParcel and CREATOR each open a new IdentityCollection and hand off to the
 * static write and read, which agree on one layout: an identity int followed by the fields. When
 * the same bitrate appears twice in one collection, only its identity is written the second time,
 * and read hands back the instance it already built.
 */
package net.obretro.player2.api.track;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused") public class SelectableBitrate$$Parcelable
    implements Parcelable, ParcelWrapper<SelectableBitrate>
{

  public static final Parcelable.Creator<SelectableBitrate$$Parcelable> CREATOR = new Parcelable.Creator<SelectableBitrate$$Parcelable>() {
    @Override
    public SelectableBitrate$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new SelectableBitrate$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SelectableBitrate$$Parcelable[] newArray(int size) {
      return new SelectableBitrate$$Parcelable[size];
    }
  };

  private SelectableBitrate bitrate$$0;

  public SelectableBitrate$$Parcelable(SelectableBitrate bitrate$$2) {
    this.bitrate$$0 = bitrate$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags$$0) {
    write(bitrate$$0, parcel$$0, flags$$0, new IdentityCollection());
  }

  /**
   * Writes isSelected, tag, isSupported, title, index and resolution in that order, and read
   * consumes the same order, so both must change together. A flag is stored as 1 for true and 0
   * for false.
   */
  public static void write(SelectableBitrate bitrate$$1, android.os.Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(bitrate$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0.put(bitrate$$1));
      parcel$$1 .writeInt(bitrate$$1 .isSelected ? 1 : 0);
      parcel$$1 .writeString(bitrate$$1 .tag);
      parcel$$1 .writeInt(bitrate$$1 .isSupported ? 1 : 0);
      parcel$$1 .writeString(bitrate$$1 .title);
      parcel$$1 .writeInt(bitrate$$1 .index);
      parcel$$1 .writeInt(bitrate$$1 .resolution);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SelectableBitrate getParcel() {
    return bitrate$$0;
  }

  public static SelectableBitrate read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((SelectableBitrate) identityMap$$1 .get(identity$$1));
    } else {
      // The key is reserved before any field is read, so a nested reference back to this identity
      // is caught as a loop by the isReserved check above. The finished bitrate is then registered
      // under its parcel identity.
      int key$$2 = identityMap$$1 .reserve();
      SelectableBitrate bitrate$$3 = new SelectableBitrate();
      identityMap$$1 .put(key$$2, bitrate$$3);
      bitrate$$3 .isSelected = parcel$$2 .readInt() == 1;
      bitrate$$3 .tag = parcel$$2 .readString();
      bitrate$$3 .isSupported = parcel$$2 .readInt() == 1;
      bitrate$$3 .title = parcel$$2 .readString();
      bitrate$$3 .index = parcel$$2 .readInt();
      bitrate$$3 .resolution = parcel$$2 .readInt();
      identityMap$$1 .put(identity$$1, bitrate$$3);
      return bitrate$$3;
    }
  }
}
