/*
 * Converts a SupportInfo to and from an Android Parcel. It writes an identity marker from the
 * shared IdentityCollection, then the phones list of strings, then the phonesExtended list, then
 * email. read consumes them in that order. Each Phone in phonesExtended is delegated to Phone's
 * wrapper with the same collection. The plain strings in phones are written inline and get no
 * identity tracking.
 */
package net.obretro.model;

import android.os.Parcelable;

public class SupportInfo$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<net.obretro.model.SupportInfo>
{

  private net.obretro.model.SupportInfo supportInfo$$0;
  public final static Parcelable.Creator<net.obretro.model.SupportInfo$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.model.SupportInfo$$Parcelable>() {

    public net.obretro.model.SupportInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new net.obretro.model.SupportInfo$$Parcelable(net.obretro.model.SupportInfo$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    public net.obretro.model.SupportInfo$$Parcelable[] newArray(int size) {
      return new net.obretro.model.SupportInfo$$Parcelable[size];
    }

  };

  public SupportInfo$$Parcelable(net.obretro.model.SupportInfo info) {
    supportInfo$$0 = info;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(supportInfo$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.model.SupportInfo info, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // When this SupportInfo is already in the map, only its id is written and none of its fields
    // are written again.
    int identity = identityMap .getKey(info);
    if ( identity  != (-1)) {
      parcel .writeInt( identity );
    } else {
      parcel .writeInt(identityMap .put(info));
      // -1 marks a null phones list, distinct from 0 for an empty one. Two numbers write 2
      // followed by two strings.
      if (info .phones == null) {
        parcel .writeInt((-1));
      } else {
        parcel .writeInt(info .phones .size());
        for (java.lang.String phone : info .phones) {
          parcel .writeString(phone);
        }
      }
      if (info .phonesExtended == null) {
        parcel .writeInt((-1));
      } else {
        parcel .writeInt(info .phonesExtended .size());
        // Each Phone passes through the shared identityMap, so the same Phone object appearing
        // twice is written in full only once.
        for (net.obretro.model.Phone phone : info .phonesExtended) {
          net.obretro.model.Phone$$Parcelable.write(phone, parcel, flags, identityMap);
        }
      }
      parcel .writeString(info .email);
    }
  }

  public net.obretro.model.SupportInfo getParcel() {
    return supportInfo$$0;
  }

  public static net.obretro.model.SupportInfo read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey( identity )) {
      if ( identityMap .isReserved( identity )) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.SupportInfo) identityMap .get( identity );
    } else {
      int reservation = identityMap .reserve();
      net.obretro.model.SupportInfo supportInfo = new net.obretro.model.SupportInfo();
      // The instance is registered before its lists are read, so a nested Phone read that points
      // back here finds it.
      identityMap .put(reservation, supportInfo);
      int phonesSize = parcel .readInt();
      java.util.ArrayList<java.lang.String> phones;
      // A negative count restores null; otherwise the list is presized and filled with exactly
      // phonesSize strings.
      if (phonesSize < 0) {
        phones = null;
      } else {
        phones = new java.util.ArrayList<java.lang.String>(phonesSize);
        for (int i = 0; i < phonesSize; i++) {
          phones .add(parcel .readString());
        }
      }
      supportInfo .phones = phones;
      int phonesExtendedSize = parcel .readInt();
      java.util.ArrayList<net.obretro.model.Phone> phonesExtended = null;
      // The check is written as >= 0 rather than < 0, but the result matches: -1 leaves the list
      // null, and 0 or more builds it.
      if (phonesExtendedSize >= 0) {
        phonesExtended = new java.util.ArrayList<net.obretro.model.Phone>(phonesExtendedSize);
        for (int i = 0; i < phonesExtendedSize; i++) {
          phonesExtended .add(net.obretro.model.Phone$$Parcelable.read(parcel, identityMap));
        }
      }
      supportInfo .phonesExtended = phonesExtended;
      supportInfo .email = parcel .readString();
      // Registering under the parcel's id lets later references in the same read resolve to this
      // filled instance.
      identityMap .put(identity, supportInfo);
      return supportInfo;
    }
  }

}
