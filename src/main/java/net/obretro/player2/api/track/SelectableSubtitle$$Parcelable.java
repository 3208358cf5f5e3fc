/*
 * Moves a SelectableSubtitle through an Android Parcel in both directions. The static write and
 * read do the work, and writeToParcel and CREATOR supply a fresh IdentityCollection on each call,
 * so identity tracking covers one top-level write or read. Each record opens with an identity int.
 * A subtitle already present in that collection is written as the identity only, and read returns
 * the earlier instance instead of a copy.
 */
package net.obretro.player2.api.track;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused") public class SelectableSubtitle$$Parcelable
    implements Parcelable, ParcelWrapper<SelectableSubtitle>
{

  public static final Parcelable.Creator<SelectableSubtitle$$Parcelable> CREATOR = new Parcelable.Creator<SelectableSubtitle$$Parcelable>() {
    @Override
    public SelectableSubtitle$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new SelectableSubtitle$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SelectableSubtitle$$Parcelable[] newArray(int size) {
      return new SelectableSubtitle$$Parcelable[size];
    }
  };

  private SelectableSubtitle subtitle$$0;

  public SelectableSubtitle$$Parcelable(SelectableSubtitle subtitle$$2) {
    this.subtitle$$0 = subtitle$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags$$0) {
    write(subtitle$$0, parcel$$0, flags$$0, new IdentityCollection());
  }

  /**
   * Layout: isExternal, isSelected, parsedType, index, then the strings tag, type, title,
   * languageCode and url. read follows the same sequence, so adding or moving a field means
   * editing both methods.
   */
  public static void write(SelectableSubtitle subtitle$$1, android.os.Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(subtitle$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0.put(subtitle$$1));
      // Booleans are encoded as 1 or 0, and read treats only 1 as true.
      parcel$$1 .writeInt(subtitle$$1 .isExternal ? 1 : 0);
      parcel$$1 .writeInt(subtitle$$1 .isSelected ? 1 : 0);
      parcel$$1 .writeInt(subtitle$$1 .parsedType);
      parcel$$1 .writeInt(subtitle$$1 .index);
      parcel$$1 .writeString(subtitle$$1 .tag);
      parcel$$1 .writeString(subtitle$$1 .type);
      parcel$$1 .writeString(subtitle$$1 .title);
      parcel$$1 .writeString(subtitle$$1 .languageCode);
      parcel$$1 .writeString(subtitle$$1 .url);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SelectableSubtitle getParcel() {
    return subtitle$$0;
  }

  /**
   * A known identity whose key is still reserved signals a reference loop and throws; otherwise
   * the cached subtitle is returned.
   */
  public static SelectableSubtitle read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((SelectableSubtitle) identityMap$$1 .get(identity$$1));
    } else {
      // Reserving a key first marks this subtitle as under construction while its fields are read,
      // and the last put registers it under the parcel identity.
      int key$$2 = identityMap$$1 .reserve();
      SelectableSubtitle subtitle$$3 = new SelectableSubtitle();
      identityMap$$1 .put(key$$2, subtitle$$3);
      subtitle$$3 .isExternal = parcel$$2 .readInt() == 1;
      subtitle$$3 .isSelected = parcel$$2 .readInt() == 1;
      subtitle$$3 .parsedType = parcel$$2 .readInt();
      subtitle$$3 .index = parcel$$2 .readInt();
      subtitle$$3 .tag = parcel$$2 .readString();
      subtitle$$3 .type = parcel$$2 .readString();
      subtitle$$3 .title = parcel$$2 .readString();
      subtitle$$3 .languageCode = parcel$$2 .readString();
      subtitle$$3 .url = parcel$$2 .readString();
      identityMap$$1 .put(identity$$1, subtitle$$3);
      return subtitle$$3;
    }
  }
}
