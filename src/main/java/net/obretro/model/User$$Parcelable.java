/*
 * Wraps a User so Android can carry it in a Parcel, using the same identity scheme as the other
 * Parceler wrappers. The write method emits the identity int and then the fields in a fixed order,
 * passing the nested AuthTokens to its own wrapper with the same identity map. The read method
 * consumes the values in the same order, registering the User before reading tokens so references
 * back to it resolve to one instance.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.User> {

  private net.obretro.model.User user$$0;

  public User$$Parcelable(net.obretro.model.User user$$2) {
    user$$0 = user$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(user$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.User user$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(user$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(user$$1);
      parcel$$1.writeInt(identity$$0);
      parcel$$1.writeString(user$$1.birthday);
      parcel$$1.writeString(user$$1.phone);
      parcel$$1.writeInt(user$$1.newsletterSubscription ? 1 : 0);
      // The enum is written by name, or as a null string when unset; read maps it back with
      // Gender.valueOf, which throws if the name is not a Gender constant.
      parcel$$1.writeString(user$$1.sex == null ? null: user$$1.sex.name());
      parcel$$1.writeString(user$$1.nickname);
      // The token bytes sit between nickname and id, so this call's position in write and read
      // must stay matched.
      AuthTokens$$Parcelable.write(user$$1.tokens, parcel$$1, flags, identityMap$$0);
      parcel$$1.writeInt(user$$1.id);
      parcel$$1.writeString(user$$1.avatar);
      parcel$$1.writeString(user$$1.email);
    }
  }

  @Override
  public net.obretro.model.User getParcel() {
    return user$$0;
  }

  public static net.obretro.model.User read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // An identity seen earlier in this parcel returns the instance already built for it.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.User) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.model.User user$$4 = new net.obretro.model.User();
    // Registered before tokens are read so any nested reference back to this User resolves to this
    // instance.
    identityMap$$1.put(reservation$$0, user$$4);
    user$$4.birthday = parcel$$3.readString();
    user$$4.phone = parcel$$3.readString();
    user$$4.newsletterSubscription = parcel$$3.readInt() == 1;
    String string$$0 = parcel$$3.readString();
    user$$4.sex = string$$0 == null ? null : Gender.valueOf(string$$0);
    user$$4.nickname = parcel$$3.readString();
    user$$4.tokens = AuthTokens$$Parcelable.read(parcel$$3, identityMap$$1);
    user$$4.id = parcel$$3.readInt();
    user$$4.avatar = parcel$$3.readString();
    user$$4.email = parcel$$3.readString();
    // Stores the finished User under the identity read from the parcel.
    identityMap$$1.put(identity$$1, user$$4);
    return user$$4;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {
    @Override
    public User$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each rebuild uses a fresh IdentityCollection, so identities never match across separate
      // parcels.
      return new User$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public User$$Parcelable[] newArray(int size) {
      return new User$$Parcelable[size];
    }
  };
}
