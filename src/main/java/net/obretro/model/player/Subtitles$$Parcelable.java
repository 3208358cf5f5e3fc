/*
 * Carries a Subtitles object through an Android Parcel as a Parceler wrapper. writeToParcel and
 * CREATOR each begin a new IdentityCollection and call the static write and read. Those methods
 * can share the map with an enclosing wrapper, so one object written twice comes back as one
 * instance. Fields go in as normalized language code, index, language tag, title, type name,
 * language code and URL, and read must follow that exact order.
 */
package net.obretro.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Subtitles$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.player.Subtitles>
{

  private net.obretro.model.player.Subtitles subtitles$$3;

  public final static Parcelable.Creator<net.obretro.model.player.Subtitles$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.model.player.Subtitles$$Parcelable>() {

    @Override
    public Subtitles$$Parcelable createFromParcel(Parcel parcel$$26) {
      return new Subtitles$$Parcelable(read(parcel$$26, new IdentityCollection()));
    }

    @Override
    public Subtitles$$Parcelable[] newArray(int size) {
      return new Subtitles$$Parcelable[size];
    }

  }
  ;

  public Subtitles$$Parcelable(net.obretro.model.player.Subtitles subtitles$$5) {
    this.subtitles$$3 = subtitles$$5;
  }

  @Override
  public void writeToParcel(Parcel parcel$$27, int flags) {
    write(subtitles$$3, parcel$$27, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.player.Subtitles subtitles$$6, Parcel parcel$$28, int flags$$1, IdentityCollection identityMap$$1) {
    // An id of -1 means this object is new to the parcel. Otherwise only its earlier id is
    // written.
    int identity$$6 = identityMap$$1 .getKey(subtitles$$6);
    if (identity$$6 != (-1)) {
      parcel$$28 .writeInt(identity$$6);
    } else {
      parcel$$28 .writeInt(identityMap$$1 .put(subtitles$$6));
      parcel$$28 .writeString(subtitles$$6.normalizedLanguageCode);
      // index is a primitive int, so it is always written and has no null case.
      parcel$$28 .writeInt(subtitles$$6.index);
      parcel$$28 .writeString(subtitles$$6.languageTag);
      parcel$$28 .writeString(subtitles$$6.title);
      net.obretro.model.player.SubtitleType vv$0 = subtitles$$6.type;
      // The type goes in by constant name, with null written as a null string.
      parcel$$28 .writeString((vv$0 == null)?null:subtitles$$6.type.name());
      parcel$$28 .writeString(subtitles$$6.languageCode);
      parcel$$28 .writeString(subtitles$$6.url);
    }
  }

  @Override
  public net.obretro.model.player.Subtitles getParcel() {
    return this.subtitles$$3;
  }

  public static net.obretro.model.player.Subtitles read(Parcel parcel$$29, IdentityCollection identityMap$$2) {
    int identity$$7 = parcel$$29 .readInt();
    // A known id returns the instance already rebuilt. If that id is only reserved, the object is
    // still under construction, and the loop is reported by throwing.
    if (identityMap$$2 .containsKey(identity$$7)) {
      if (identityMap$$2 .isReserved(identity$$7)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.player.Subtitles) identityMap$$2 .get(identity$$7));
    } else {
      // The empty object is registered under a reserved slot first, so a reference back to it is
      // caught before its fields are done. The final put files it under the stream's id.
      int reservation$$0 = identityMap$$2 .reserve();
      net.obretro.model.player.Subtitles subtitles$$7 = new net.obretro.model.player.Subtitles();
      identityMap$$2 .put(reservation$$0, subtitles$$7);
      subtitles$$7.normalizedLanguageCode = parcel$$29 .readString();
      subtitles$$7.index = parcel$$29 .readInt();
      subtitles$$7.languageTag = parcel$$29 .readString();
      subtitles$$7.title = parcel$$29 .readString();
      String string$$6 = parcel$$29 .readString();
      // Null stays null. A name with no SubtitleType constant makes Enum.valueOf throw
      // IllegalArgumentException.
      subtitles$$7.type = ((string$$6 == null)?null:(net.obretro.model.player.SubtitleType)Enum.valueOf(net.obretro.model.player.SubtitleType.class, string$$6));
      subtitles$$7.languageCode = parcel$$29 .readString();
      subtitles$$7.url = parcel$$29 .readString();
      identityMap$$2 .put(identity$$7, subtitles$$7);
      return subtitles$$7;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
