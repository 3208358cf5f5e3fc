/*
 * Converts a PromoResult to and from an Android Parcel. CREATOR rebuilds the wrapper by calling
 * read with a new IdentityCollection, and writeToParcel calls write with another new one. Within
 * one pass, that collection maps each object to an integer id, so an instance reached twice is
 * written once and read back as the same reference. The nested subscription goes through
 * DomainSubscription's wrapper and shares the same collection. read must consume fields in exactly
 * the order that write emits them.
 */
package net.obretro.model;

import android.os.Parcelable;

public class PromoResult$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<net.obretro.model.PromoResult>
{

  private net.obretro.model.PromoResult promoResult$$0;
  public final static Parcelable.Creator<net.obretro.model.PromoResult$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.model.PromoResult$$Parcelable>() {

    public net.obretro.model.PromoResult$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new net.obretro.model.PromoResult$$Parcelable(net.obretro.model.PromoResult$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    public net.obretro.model.PromoResult$$Parcelable[] newArray(int size) {
      return new net.obretro.model.PromoResult$$Parcelable[size];
    }

  };

  public PromoResult$$Parcelable(net.obretro.model.PromoResult result) {
    promoResult$$0 = result;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(promoResult$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.model.PromoResult result, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written in this pass. For an object already written,
    // only its id goes into the parcel, so a result reachable twice costs a single int the second
    // time.
    int identity = identityMap .getKey(result);
    if ( identity  != (-1)) {
      parcel .writeInt( identity );
    } else {
      parcel .writeInt(identityMap .put(result));
      // The field order here (subscription, message, status, statusCode) is the wire format. read
      // consumes the fields in this same order, so a change on one side must be mirrored on the
      // other.
      net.obretro.model.billing.DomainSubscription$$Parcelable.write(result .subscription, parcel, flags, identityMap);
      parcel .writeString(result .message);
      parcel .writeString(result .status);
      parcel .writeString(result .statusCode);
    }
  }

  public net.obretro.model.PromoResult getParcel() {
    return promoResult$$0;
  }

  public static net.obretro.model.PromoResult read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel .readInt();
    // An id already in the map points back to an instance built earlier in this read. If that id
    // is still only reserved, the object refers to itself while it is being built, and reading
    // stops with an exception.
    if (identityMap .containsKey( identity )) {
      if ( identityMap .isReserved( identity )) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.PromoResult) identityMap .get( identity );
    } else {
      int reservation = identityMap .reserve();
      net.obretro.model.PromoResult promoResult = new net.obretro.model.PromoResult();
      // Registering the empty instance before the nested subscription is read lets that read
      // resolve back-references to it. The instance is registered again under the parcel's id once
      // its fields are filled.
      identityMap .put(reservation, promoResult);
      promoResult .subscription = net.obretro.model.billing.DomainSubscription$$Parcelable.read(parcel, identityMap);
      promoResult .message = parcel .readString();
      promoResult .status = parcel .readString();
      promoResult .statusCode = parcel .readString();
      identityMap .put(identity, promoResult);
      return promoResult;
    }
  }

}
