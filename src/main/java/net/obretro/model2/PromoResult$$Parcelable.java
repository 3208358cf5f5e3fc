/*
 * Wraps a PromoResult so it can pass through an Android Parcel. The wrapper writes the
 * subscription, message, status and statusCode in a fixed order and reads them back in that same
 * order. The static write and read pass one IdentityCollection down into
 * DomainSubscription$$Parcelable, so an object met twice in one pass is written once and later
 * referenced only by its integer key. writeToParcel and CREATOR each start a fresh collection, so
 * that sharing holds only within a single parcel pass.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model2.billing.DomainSubscription$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PromoResult$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.PromoResult>
{

    /**
     * The wrapped instance: getParcel hands it back as is, and writeToParcel serializes it.
     */
    private PromoResult promoResult$$0;
    public static final Creator<PromoResult$$Parcelable> CREATOR = new Creator<PromoResult$$Parcelable>() {


        public PromoResult$$Parcelable createFromParcel(Parcel parcel) {
            return new PromoResult$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PromoResult$$Parcelable[] newArray(int size) {
            return new PromoResult$$Parcelable[size];
        }

    }
    ;

    public PromoResult$$Parcelable(PromoResult promoResult$$2) {
        promoResult$$0 = promoResult$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(promoResult$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PromoResult promoResult$$2, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // A key other than -1 means this object was already written in this pass. Only its key
        // goes out, and the reader maps that key back to the same instance.
        int identity = identitycollection.getKey(promoResult$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns a new key, which is written ahead of the fields. The field order below
            // must match read exactly, because the parcel carries no field names.
            parcel.writeInt(identitycollection.put(promoResult$$2));
            DomainSubscription$$Parcelable.write(promoResult$$2.subscription, parcel, flags, identitycollection);
            parcel.writeString(promoResult$$2.message);
            parcel.writeString(promoResult$$2.status);
            parcel.writeString(promoResult$$2.statusCode);
        }
    }

    public net.obretro.model2.PromoResult getParcel() {
        return promoResult$$0;
    }

    public static net.obretro.model2.PromoResult read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity)) {
            if (identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PromoResult) identitycollection.get(identity);
        } else {
            // The slot is reserved and filled with the still-empty object before the subscription
            // is read. A reference back to this PromoResult inside that nested read then resolves
            // to this instance instead of recursing.
            int reservation = identitycollection.reserve();
            PromoResult promoResult = new PromoResult();
            identitycollection.put(reservation, promoResult);
            promoResult.subscription = DomainSubscription$$Parcelable.read(parcel, identitycollection);
            promoResult.message = parcel.readString();
            promoResult.status = parcel.readString();
            promoResult.statusCode = parcel.readString();
            identitycollection.put(identity, promoResult);
            return promoResult;
        }
    }
}
