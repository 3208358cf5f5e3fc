/*
 * Parceler wrapper that moves a GoogleStoreDescription through an Android Parcel. No fields are
 * written, only an integer identity. The IdentityCollection lets repeated references to one
 * instance be written once and restored as one object, and reading builds a new default instance
 * for each unseen identity.
 */
package net.obretro.billing.store.google;

import android.os.Parcelable;

public class GoogleStoreDescription$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<net.obretro.billing.store.google.GoogleStoreDescription>
{

  private net.obretro.billing.store.google.GoogleStoreDescription googleStoreDescription$$0;

  public GoogleStoreDescription$$Parcelable(net.obretro.billing.store.google.GoogleStoreDescription googleStoreDescription$$2) {
    googleStoreDescription$$0 = googleStoreDescription$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$4, int flags) {
    // Each top-level write starts a new identity collection, so identities are shared only within
    // one write.
    write(googleStoreDescription$$0, parcel$$4, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.billing.store.google.GoogleStoreDescription googleStoreDescription$$1, android.os.Parcel parcel$$5, int flags, org.parceler.IdentityCollection identityMap$$4) {
    // -1 means the instance has not been written to this collection yet; otherwise only its
    // earlier identity is written.
    int identity = identityMap$$4 .getKey(googleStoreDescription$$1);
    if (identity != -1) {
      parcel$$5 .writeInt(identity);
    } else {
      parcel$$5 .writeInt(identityMap$$4 .put(googleStoreDescription$$1));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.billing.store.google.GoogleStoreDescription getParcel() {
    return googleStoreDescription$$0;
  }

  public static net.obretro.billing.store.google.GoogleStoreDescription read(android.os.Parcel parcel$$6, org.parceler.IdentityCollection identityMap$$5) {
    net.obretro.billing.store.google.GoogleStoreDescription googleStoreDescription$$3;
    int identity$$0 = parcel$$6 .readInt();
    // A known identity returns the instance already restored, so shared references stay shared.
    if (identityMap$$5 .containsKey(identity$$0)) {
      // A reserved slot that is still unfilled means the instance is still being built, which
      // means a reference loop.
      if (identityMap$$5 .isReserved(identity$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.billing.store.google.GoogleStoreDescription)identityMap$$5 .get(identity$$0);
    } else {
      // The slot is reserved before the instance is built so that a nested read would be caught
      // above. The instance is then stored under both keys.
      int key$$0 = identityMap$$5 .reserve();
      googleStoreDescription$$3 = new net.obretro.billing.store.google.GoogleStoreDescription();
      identityMap$$5 .put(key$$0, googleStoreDescription$$3);
      identityMap$$5 .put(identity$$0, googleStoreDescription$$3);
    }
    return googleStoreDescription$$3;
  }

  public final static android.os.Parcelable.Creator<net.obretro.billing.store.google.GoogleStoreDescription$$Parcelable> CREATOR = new Creator<net.obretro.billing.store.google.GoogleStoreDescription$$Parcelable>() {


    @Override
    public net.obretro.billing.store.google.GoogleStoreDescription$$Parcelable createFromParcel(android.os.Parcel parcel$$7) {
      // A new identity collection for each parcel read, matching writeToParcel.
      return new net.obretro.billing.store.google.GoogleStoreDescription$$Parcelable(read(parcel$$7, new org.parceler.IdentityCollection()));
    }

    @Override
    public net.obretro.billing.store.google.GoogleStoreDescription$$Parcelable[] newArray(int size) {
      return new net.obretro.billing.store.google.GoogleStoreDescription$$Parcelable[size];
    }

  }
  ;
}
