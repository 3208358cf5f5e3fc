/*
 * Passes an AuthResult, with its user and status, through an Android Parcel. write and read
 * delegate user to User$$Parcelable and status to AuthStatus$$Parcelable with the same
 * IdentityCollection, so all objects in one result share one identity numbering. message, phone
 * and email are handled as strings. Read mirrors write value for value: identity int, user,
 * status, message, phone, email. Moving either side alone misaligns every later read.
 */
package net.obretro.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AuthResult$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.auth.AuthResult>
{

  private net.obretro.model.auth.AuthResult authResult$$0;

  public AuthResult$$Parcelable(net.obretro.model.auth.AuthResult authResult$$2) {
    authResult$$0 = authResult$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(authResult$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.auth.AuthResult authResult$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(authResult$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(authResult$$1));
      // The user's own identity int and fields go out before any status values, so the reader has
      // to call User$$Parcelable.read before AuthStatus$$Parcelable.read.
      net.obretro.model.User$$Parcelable.write(authResult$$1.user, parcel$$1, flags$$0, identityMap$$0);
      net.obretro.model.auth.AuthStatus$$Parcelable.write(authResult$$1.status, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(authResult$$1.message);
      parcel$$1.writeString(authResult$$1.phone);
      parcel$$1.writeString(authResult$$1.email);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.auth.AuthResult getParcel() {
    return authResult$$0;
  }

  public static net.obretro.model.auth.AuthResult read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.auth.AuthResult) identityMap$$1.get(identity$$1));
    }
    int reservation$$0 = identityMap$$1.reserve();
    // The result is created empty and placed in the reserved slot before its user and status are
    // read, so it is already in the map while the nested reads run.
    net.obretro.model.auth.AuthResult authResult$$4 = new net.obretro.model.auth.AuthResult();
    identityMap$$1.put(reservation$$0, authResult$$4);
    authResult$$4.user = net.obretro.model.User$$Parcelable.read(parcel$$3, identityMap$$1);
    authResult$$4.status = net.obretro.model.auth.AuthStatus$$Parcelable.read(parcel$$3, identityMap$$1);
    authResult$$4.message = parcel$$3.readString();
    authResult$$4.phone = parcel$$3.readString();
    authResult$$4.email = parcel$$3.readString();
    // Once all five fields are set, the result is also stored under the identity read at the
    // start. A repeated identity later in the same parcel looks it up there.
    identityMap$$1.put(identity$$1, authResult$$4);
    return authResult$$4;
  }

  public static final Creator<AuthResult$$Parcelable> CREATOR = new Creator<AuthResult$$Parcelable>() {

    @Override
    public AuthResult$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each parcel is read with its own empty collection, so no instance from an earlier parcel
      // can be returned.
      return new AuthResult$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public AuthResult$$Parcelable[] newArray(int size) {
      return new AuthResult$$Parcelable[size];
    }
  };

}
