/*
 * Converts a TvPackage to and from an Android Parcel under the Parceler wrapper contract.
 * Top-level entry points start a fresh IdentityCollection and pass it through the static write and
 * read. Nested purchase info and each channel go through their own wrappers with that same
 * collection. write and read must keep the field order: purchase info, channel count, channels,
 * description, id, title, promo phrase.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model2.billing.PurchaseInfo;
import net.obretro.model2.billing.PurchaseInfo$$Parcelable;

public class TvPackage$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<net.obretro.model2.TvPackage>
{

    /**
     * The wrapped package, returned as-is by getParcel.
     */
    private net.obretro.model2.TvPackage tvPackage;

    public TvPackage$$Parcelable(net.obretro.model2.TvPackage tvPackage$$0) {
        this.tvPackage = tvPackage$$0;
    }

    @Override
    public net.obretro.model2.TvPackage getParcel() {
        return tvPackage;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(tvPackage, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Writes an identity key first. A package already seen costs only that key; a new one gets a
     * fresh key and then its fields.
     */
    public static void write(net.obretro.model2.TvPackage tvPackageInst$$0, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(tvPackageInst$$0);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(tvPackageInst$$0));
            PurchaseInfo$$Parcelable.write(tvPackageInst$$0.purchaseInfo, parcel$$1, flags$$0, identityMap$$0);
            // channelsCount is written as its own value and is not derived from the size of
            // channels.
            parcel$$1 .writeInt(tvPackageInst$$0.channelsCount);
            // Size -1 marks a null channel list; an empty list writes 0 and reads back as an empty
            // ArrayList.
            if (tvPackageInst$$0.channels == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(tvPackageInst$$0.channels.size());
                for (net.obretro.model2.TvChannel tvChannel$$1 : tvPackageInst$$0.channels) {
                    // The shared collection means a channel object listed twice is written in full
                    // only once.
                    TvChannel$$Parcelable.write(tvChannel$$1, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeString(tvPackageInst$$0.description);
            parcel$$1 .writeInt(tvPackageInst$$0.id);
            parcel$$1 .writeString(tvPackageInst$$0.title);
            parcel$$1 .writeString(tvPackageInst$$0.promoPhrase);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the leading key. A key already bound returns the existing package; otherwise it
     * reserves a slot and fills a new package in write order.
     */
    public static net.obretro.model2.TvPackage read(Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        net.obretro.model2.TvPackage tvPackageInst$$1;
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            tvPackageInst$$1 = ((net.obretro.model2.TvPackage) identityMap$$1 .get(identity$$1));
        } else {
            int nextReservation$$0 = identityMap$$1 .reserve();
            tvPackageInst$$1 = new net.obretro.model2.TvPackage();
            PurchaseInfo purchaseInfo$$0;
            int int$$0;
            java.util.ArrayList<net.obretro.model2.TvChannel> list$$0;
            String string$$0;
            int int$$1;
            String string$$1;
            
            // Binding the reserved slot before nested reads lets references back to this package
            // resolve to the object being built.
            identityMap$$1 .put(nextReservation$$0, tvPackageInst$$1);
            purchaseInfo$$0 = PurchaseInfo$$Parcelable.read(parcel$$2, identityMap$$1);
            tvPackageInst$$1.purchaseInfo = purchaseInfo$$0;
            int$$0 = parcel$$2 .readInt();
            tvPackageInst$$1.channelsCount = (int) int$$0;
            int int$$2 = parcel$$2 .readInt();
            // Any negative count yields null.
            if (int$$2 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<net.obretro.model2.TvChannel>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    net.obretro.model2.TvChannel tvChannel$$0;
                    
                    tvChannel$$0 = TvChannel$$Parcelable.read(parcel$$2, identityMap$$1);
                    list$$0 .add(tvChannel$$0);
                }
            }
            tvPackageInst$$1.channels = list$$0;
            string$$0 = parcel$$2 .readString();
            tvPackageInst$$1.description = (java.lang.String)string$$0;
            int$$1 = parcel$$2 .readInt();
            tvPackageInst$$1.id = (int) int$$1;
            string$$1 = parcel$$2 .readString();
            tvPackageInst$$1.title = (java.lang.String)string$$1;
            String string$$2 = parcel$$2 .readString();
            tvPackageInst$$1.promoPhrase = (java.lang.String)string$$2;
            // Binds the package under the parcel's key so later references in this parcel reuse
            // it.
            identityMap$$1 .put(identity$$1, tvPackageInst$$1);
        }
        return tvPackageInst$$1;
    }

    public static final Parcelable.Creator<TvPackage$$Parcelable> CREATOR = new Parcelable.Creator<TvPackage$$Parcelable>() {


        @Override
        public TvPackage$$Parcelable[] newArray(int size$$0) {
            return new TvPackage$$Parcelable[size$$0] ;
        }

        @Override
        public TvPackage$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A new empty collection per call keeps sharing within one parcel.
            return new TvPackage$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

    }
    ;

}
