/*
 * Writes a SelectableAudioTrack into an Android Parcel and rebuilds it, so tracks can cross
 * Parcelable boundaries. CREATOR and writeToParcel each start a fresh IdentityCollection and hand
 * off to the static read and write, which share one layout: an identity int, then the fields. An
 * object already seen in the same collection is written as its identity alone, and read returns
 * the instance built earlier, so shared references stay shared.
 */
package net.obretro.player2.api.track;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused") public class SelectableAudioTrack$$Parcelable
    implements Parcelable, ParcelWrapper<SelectableAudioTrack>
{

  public static final Parcelable.Creator<SelectableAudioTrack$$Parcelable> CREATOR = new Parcelable.Creator<SelectableAudioTrack$$Parcelable>() {
    @Override
    public SelectableAudioTrack$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new SelectableAudioTrack$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SelectableAudioTrack$$Parcelable[] newArray(int size) {
      return new SelectableAudioTrack$$Parcelable[size];
    }
  };

  private SelectableAudioTrack track$$0;

  public SelectableAudioTrack$$Parcelable(SelectableAudioTrack track$$2) {
    this.track$$0 = track$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags$$0) {
    write(track$$0, parcel$$0, flags$$0, new IdentityCollection());
  }

  /**
   * Field order here must match read exactly, or every later value is misread. Booleans are
   * written as 1 or 0.
   */
  public static void write(SelectableAudioTrack track$$1, android.os.Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(track$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0.put(track$$1));
      parcel$$1 .writeInt(track$$1 .isSelected ? 1 : 0);
      parcel$$1 .writeInt(track$$1 .index);
      parcel$$1 .writeString(track$$1 .tag);
      parcel$$1 .writeString(track$$1 .title);
      parcel$$1 .writeString(track$$1 .languageCode);
      parcel$$1 .writeInt(track$$1 .isActive ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public SelectableAudioTrack getParcel() {
    return track$$0;
  }

  public static SelectableAudioTrack read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((SelectableAudioTrack) identityMap$$1 .get(identity$$1));
    } else {
      // A new identity first gets a reserved key holding the empty track while its fields are
      // read, and reading an identity whose key is still reserved throws as a loop. Once filled,
      // the track is stored under the identity that write put in the parcel.
      int key$$2 = identityMap$$1 .reserve();
      SelectableAudioTrack track$$3 = new SelectableAudioTrack();
      identityMap$$1 .put(key$$2, track$$3);
      track$$3 .isSelected = parcel$$2 .readInt() == 1;
      track$$3 .index = parcel$$2 .readInt();
      track$$3 .tag = parcel$$2 .readString();
      track$$3 .title = parcel$$2 .readString();
      track$$3 .languageCode = parcel$$2 .readString();
      track$$3 .isActive = parcel$$2 .readInt() == 1;
      identityMap$$1 .put(identity$$1, track$$3);
      return track$$3;
    }
  }
}
