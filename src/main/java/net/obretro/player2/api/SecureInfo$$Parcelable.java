/*
 * Converts a SecureInfo to and from an Android Parcel and wraps it so it can be passed wherever a
 * Parcelable is accepted. The static write and read methods take a Parceler IdentityCollection, so
 * an enclosing wrapper such as StreamPlayable$$Parcelable can share one identity table across all
 * the objects it nests. Each object is preceded by an integer key, and an object that was already
 * written is written again as that key alone. read must consume values in exactly the order write
 * emits them: key, secure type name, license server.
 */
package net.obretro.player2.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SecureInfo$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.player2.api.SecureInfo>
{

  private net.obretro.player2.api.SecureInfo secureInfo$$0;

  public SecureInfo$$Parcelable(net.obretro.player2.api.SecureInfo secureInfo$$2) {
    secureInfo$$0 = secureInfo$$2;
  }

  @Override
@SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts with a new identity table, so keys are only meaningful within
    // this one parcel.
    write(secureInfo$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.player2.api.SecureInfo secureInfo$$1, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet recorded. Any other value means the instance was
    // already written, so only its key goes out and the reader resolves it to the same object.
    int identity$$0 = identityMap$$0 .getKey(secureInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
      return;
    }
    identity$$0 = identityMap$$0 .put(secureInfo$$1);
    parcel$$1 .writeInt(identity$$0);
    // The enum is stored by name, and a null type is stored as a null string. read restores it
    // with valueOf, which throws if the name is no longer a SecureType constant.
    if (secureInfo$$1 .type == null) {
      parcel$$1 .writeString(null);
    } else {
      parcel$$1 .writeString(secureInfo$$1 .type.name());
    }
    parcel$$1 .writeString(secureInfo$$1 .licenseServer);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
@SuppressWarnings("unchecked")
  public net.obretro.player2.api.SecureInfo getParcel() {
    return secureInfo$$0;
  }

  public static final Parcelable.Creator<net.obretro.player2.api.SecureInfo$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.player2.api.SecureInfo$$Parcelable>() {


    @Override
    @SuppressWarnings("unchecked")
    public net.obretro.player2.api.SecureInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Reading also starts with an empty identity table, which matches what writeToParcel does.
      return new net.obretro.player2.api.SecureInfo$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }
  
  

    @Override
    public net.obretro.player2.api.SecureInfo$$Parcelable[] newArray(int size) {
      return new net.obretro.player2.api.SecureInfo$$Parcelable[size];
    }
  };

  public static net.obretro.player2.api.SecureInfo read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    // A known key returns the instance already built, so shared references stay shared. A key that
    // is only reserved points at an object still being built, and reading stops with an exception.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.player2.api.SecureInfo) identityMap$$1 .get(identity$$1));
    }
    // The empty instance is registered under a reserved slot before any field is read.
    int key$$0 = identityMap$$1 .reserve();
    net.obretro.player2.api.SecureInfo secureInfo$$4 = new net.obretro.player2.api.SecureInfo();
    identityMap$$1 .put(key$$0, secureInfo$$4);
    String string$$0 = parcel$$3 .readString();
    net.obretro.model2.SecureType secureType$$0 = string$$0 == null ? null : net.obretro.model2.SecureType.valueOf(string$$0);
    secureInfo$$4 .type = secureType$$0;
    secureInfo$$4 .licenseServer = parcel$$3 .readString();
    // The instance is recorded under the key read from the parcel, so later references to that key
    // resolve to this object.
    identityMap$$1 .put(identity$$1, secureInfo$$4);
    return secureInfo$$4;
  }

}
