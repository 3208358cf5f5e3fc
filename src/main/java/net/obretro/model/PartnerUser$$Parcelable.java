/*
 * Parceler wrapper for PartnerUser, covering partnerUserId and the fields PartnerUser inherits.
 * write puts them into the parcel in a fixed order, and read must take them back in exactly that
 * order. A shared IdentityCollection writes an instance referenced more than once as a key after
 * its first full write. The nested auth tokens go through their own wrapper with the same
 * collection.
 */
package net.obretro.model;

import org.parceler.ParcelWrapper;

public class PartnerUser$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<net.obretro.model.PartnerUser>
{

  private net.obretro.model.PartnerUser partnerUser$$0;

  public PartnerUser$$Parcelable(net.obretro.model.PartnerUser partnerUser$$2) {
    partnerUser$$0 = partnerUser$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write gets its own identity collection.
    write(partnerUser$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.model.PartnerUser partnerUser$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // A previously written user contributes only its key.
    int identity$$1 = identity$$0.getKey(partnerUser$$1);
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      // Registering before writing fields means a reference back to this user inside the tokens is
      // written as a key.
      parcel$$1 .writeInt(identity$$0.put(partnerUser$$1));
      // This field order is the wire format; read mirrors it field by field.
      parcel$$1 .writeString(partnerUser$$1.partnerUserId);
      parcel$$1 .writeString(partnerUser$$1.birthday);
      parcel$$1 .writeString(partnerUser$$1.phone);
      parcel$$1 .writeInt(partnerUser$$1.newsletterSubscription ? 1 : 0);
      // The enum goes in by constant name, with a null string standing for no value.
      parcel$$1 .writeString(partnerUser$$1.sex == null ? null : partnerUser$$1.sex.name());
      parcel$$1 .writeString(partnerUser$$1.nickname);
      // The tokens share the identity collection, so a token object reachable twice is written
      // once.
      net.obretro.model.AuthTokens$$Parcelable.write(partnerUser$$1.tokens, parcel$$1, flags$$0, identity$$0);
      parcel$$1 .writeInt(partnerUser$$1.id);
      parcel$$1 .writeString(partnerUser$$1.avatar);
      parcel$$1 .writeString(partnerUser$$1.email);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public net.obretro.model.PartnerUser getParcel() {
    return partnerUser$$0;
  }

  public static net.obretro.model.PartnerUser read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    // A known key returns the user already built from this parcel.
    if (identity$$2 .containsKey(identity$$3)) {
      if (identity$$2 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.PartnerUser) identity$$2 .get(identity$$3));
    }
    // The bare user is stored under a reservation before nested reads, so a loop back to it can be
    // detected.
    int reservation$$0 = identity$$2 .reserve();
    net.obretro.model.PartnerUser partnerUser$$4 = new net.obretro.model.PartnerUser();
    identity$$2 .put(reservation$$0, partnerUser$$4);
    partnerUser$$4.partnerUserId = parcel$$2.readString();
    partnerUser$$4.birthday = parcel$$2.readString();
    partnerUser$$4.phone = parcel$$2.readString();
    partnerUser$$4.newsletterSubscription = (parcel$$2.readInt() == 1);
    java.lang.String nullable$$0 = parcel$$2.readString();
    // Enum.valueOf turns the stored name back into a Gender and throws IllegalArgumentException if
    // no constant has that name.
    partnerUser$$4.sex = (nullable$$0 == null ? null : (net.obretro.model.Gender) Enum.valueOf(net.obretro.model.Gender.class, nullable$$0));
    partnerUser$$4.nickname = parcel$$2.readString();
    partnerUser$$4.tokens = net.obretro.model.AuthTokens$$Parcelable.read(parcel$$2, identity$$2);
    partnerUser$$4.id = parcel$$2.readInt();
    partnerUser$$4.avatar = parcel$$2.readString();
    partnerUser$$4.email = parcel$$2.readString();
    // The finished user is stored under the key read at the start.
    identity$$2 .put(identity$$3, partnerUser$$4);
    return partnerUser$$4;
  }

  public static final android.os.Parcelable.Creator<net.obretro.model.PartnerUser$$Parcelable> CREATOR = new Creator<net.obretro.model.PartnerUser$$Parcelable>() {


    @Override
    public net.obretro.model.PartnerUser$$Parcelable[] newArray(int size) {
      return new net.obretro.model.PartnerUser$$Parcelable[size];
    }

    @Override
    public net.obretro.model.PartnerUser$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
      // Unparceling starts from an empty identity collection.
      return new net.obretro.model.PartnerUser$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

  }
  ;
}
