/*
 * Writes AuthTokens into an Android Parcel and rebuilds them from it. write fixes the field order
 * (remember-me token, access expiry, access key, access token, remember-me expiry), and read must
 * match it exactly because Parcel values carry no names. An IdentityCollection lets a repeated
 * instance be written once and then referenced by its key.
 */
package net.obretro.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AuthTokens$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.AuthTokens>
{

  private net.obretro.model.AuthTokens authTokens$$0;

  public AuthTokens$$Parcelable(net.obretro.model.AuthTokens authTokens$$2) {
    authTokens$$0 = authTokens$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(authTokens$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.AuthTokens authTokens$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(authTokens$$1);
    // The instance is already in this pass, so only its key is written and read returns the same
    // object.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    }
    // put assigns the key that read later uses to register the rebuilt object.
    parcel$$1.writeInt(identityMap$$1.put(authTokens$$1));
    parcel$$1.writeString(authTokens$$1.rememberMeToken);
    parcel$$1.writeLong(authTokens$$1.accessTokenExpiresAt);
    parcel$$1.writeString(authTokens$$1.accessKey);
    parcel$$1.writeString(authTokens$$1.accessToken);
    parcel$$1.writeLong(authTokens$$1.rememberMeTokenExpiresAt);
  }

  @Override
  public int describeContents() {
    // Returning 0 means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public net.obretro.model.AuthTokens getParcel() {
    return authTokens$$0;
  }

  public static final android.os.Parcelable.Creator<AuthTokens$$Parcelable> CREATOR = new Creator<AuthTokens$$Parcelable>() {
    @Override
    public AuthTokens$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Each unparcel starts its own IdentityCollection, so keys have meaning only within one
      // payload.
      return new AuthTokens$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public AuthTokens$$Parcelable[] newArray(int size) {
      return new AuthTokens$$Parcelable[size];
    }
  };

  public static net.obretro.model.AuthTokens read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      // A key still marked as reserved belongs to an object whose fields are still being read, so
      // rebuilding cannot continue and a ParcelerRuntimeException is thrown.
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.AuthTokens) identityMap$$0.get(identity$$0);
    }
    int reservation$$0 = identityMap$$0.reserve();
    net.obretro.model.AuthTokens authTokens$$4 = new net.obretro.model.AuthTokens();
    identityMap$$0.put(reservation$$0, authTokens$$4);
    authTokens$$4.rememberMeToken = parcel$$3.readString();
    authTokens$$4.accessTokenExpiresAt = parcel$$3.readLong();
    authTokens$$4.accessKey = parcel$$3.readString();
    authTokens$$4.accessToken = parcel$$3.readString();
    authTokens$$4.rememberMeTokenExpiresAt = parcel$$3.readLong();
    // The object is mapped under the parcel key only once every field is set.
    identityMap$$0.put(identity$$0, authTokens$$4);
    return authTokens$$4;
  }

}
