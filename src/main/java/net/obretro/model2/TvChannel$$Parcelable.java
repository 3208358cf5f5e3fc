/*
 * Converts a TvChannel to and from an Android Parcel under the Parceler wrapper contract.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to
 * the static write and read. Other wrappers, such as the package wrapper, call those same static
 * methods with their own collection. A channel met twice in one parcel is therefore written once
 * and read back as one shared object. write and read must visit fields in the same order: purchase
 * info, availability, image, EPG id, genres, id, programs, title, VOD flag, favorite flag.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model2.billing.PurchaseInfo;
import net.obretro.model2.billing.PurchaseInfo$$Parcelable;
import net.obretro.model2.player.epg.EpgProgram$$Parcelable;

public class TvChannel$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<net.obretro.model2.TvChannel>
{

    /**
     * The wrapped channel: writeToParcel serializes it and getParcel hands back this same
     * reference.
     */
    private net.obretro.model2.TvChannel tvChannel;

    public TvChannel$$Parcelable(net.obretro.model2.TvChannel tvChannel$$2) {
        this.tvChannel = tvChannel$$2;
    }

    @Override
    public net.obretro.model2.TvChannel getParcel() {
        return tvChannel;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(tvChannel, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Writes an identity key first. A channel already in the collection costs only that key, while
     * a new one gets a fresh key from put followed by all its fields. Example: a package listing
     * one channel object twice writes its fields the first time and only the key returned by
     * getKey the second time.
     */
    public static void write(net.obretro.model2.TvChannel tvChannelInst$$0, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(tvChannelInst$$0);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(tvChannelInst$$0));
            PurchaseInfo$$Parcelable.write(tvChannelInst$$0.purchaseInfo, parcel$$1, flags$$0, identityMap$$0);
            // Booleans travel as ints, 1 for true and 0 for false, matching read's comparison with
            // 1.
            parcel$$1 .writeInt((tvChannelInst$$0.isAvailable ? 1 : 0));
            Image$$Parcelable.write(tvChannelInst$$0.image, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeInt(tvChannelInst$$0.epgId);
            // A null list is marked with size -1, which read turns back into null. An empty list
            // writes 0 and comes back as an empty ArrayList, so null and empty stay distinct.
            // Example: two genres write 2, then two Genre records.
            if (tvChannelInst$$0.genres == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(tvChannelInst$$0.genres.size());
                for (net.obretro.model2.Genre genre$$1 : tvChannelInst$$0.genres) {
                    Genre$$Parcelable.write(genre$$1, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeInt(tvChannelInst$$0.id);
            if (tvChannelInst$$0.programs == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(tvChannelInst$$0.programs.size());
                for (net.obretro.model2.player.epg.EpgProgram epgProgram$$1 : tvChannelInst$$0.programs) {
                    EpgProgram$$Parcelable.write(epgProgram$$1, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeString(tvChannelInst$$0.title);
            parcel$$1 .writeInt((tvChannelInst$$0.isVod ? 1 : 0));
            parcel$$1 .writeInt((tvChannelInst$$0.isFavorite ? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors write. The leading int is either a key already bound in this collection, which
     * returns the shared instance, or a new key followed by the fields in write order.
     */
    public static net.obretro.model2.TvChannel read(Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        net.obretro.model2.TvChannel tvChannelInst$$1;
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is reserved but not yet bound to a finished object ends reading with a
            // ParcelerRuntimeException instead of returning it.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            tvChannelInst$$1 = ((net.obretro.model2.TvChannel) identityMap$$1 .get(identity$$1));
        } else {
            // The slot is reserved and bound to the new, still empty channel before any nested
            // read, so nested data pointing back at this channel can resolve to it.
            int nextReservation$$0 = identityMap$$1 .reserve();
            tvChannelInst$$1 = new net.obretro.model2.TvChannel();
            PurchaseInfo purchaseInfo$$0;
            net.obretro.model2.Image image$$0;
            java.util.ArrayList<net.obretro.model2.Genre> list$$0;
            java.util.ArrayList<net.obretro.model2.player.epg.EpgProgram> list$$1;
            String string$$0;
            
            identityMap$$1 .put(nextReservation$$0, tvChannelInst$$1);
            purchaseInfo$$0 = PurchaseInfo$$Parcelable.read(parcel$$2, identityMap$$1);
            tvChannelInst$$1.purchaseInfo = purchaseInfo$$0;
            // Any int other than 1 reads as false.
            boolean boolean$$0 = (parcel$$2 .readInt()==1);
            tvChannelInst$$1.isAvailable = boolean$$0;
            image$$0 = Image$$Parcelable.read(parcel$$2, identityMap$$1);
            tvChannelInst$$1.image = image$$0;
            int int$$0 = parcel$$2 .readInt();
            tvChannelInst$$1.epgId = (int) int$$0;
            int int$$1 = parcel$$2 .readInt();
            // Any negative count, not only -1, yields a null list.
            if (int$$1 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<net.obretro.model2.Genre>(int$$1);
                for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                    net.obretro.model2.Genre genre$$0;
                    
                    genre$$0 = Genre$$Parcelable.read(parcel$$2, identityMap$$1);
                    list$$0 .add(genre$$0);
                }
            }
            tvChannelInst$$1.genres = list$$0;
            int int$$3 = parcel$$2 .readInt();
            tvChannelInst$$1.id = (int) int$$3;
            int int$$4 = parcel$$2 .readInt();
            if (int$$4 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<net.obretro.model2.player.epg.EpgProgram>(int$$4);
                for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                    net.obretro.model2.player.epg.EpgProgram epgProgram$$0;
                    
                    epgProgram$$0 = EpgProgram$$Parcelable.read(parcel$$2, identityMap$$1);
                    list$$1 .add(epgProgram$$0);
                }
            }
            tvChannelInst$$1.programs = list$$1;
            string$$0 = parcel$$2 .readString();
            tvChannelInst$$1.title = (java.lang.String)string$$0;
            boolean boolean$$1 = (parcel$$2 .readInt()==1);
            tvChannelInst$$1.isVod = boolean$$1;
            boolean boolean$$2 = (parcel$$2 .readInt()==1);
            tvChannelInst$$1.isFavorite = boolean$$2;
            // Binds the finished object under the key read from the parcel, so a later occurrence
            // of that key in the same parcel returns this instance.
            identityMap$$1 .put(identity$$1, tvChannelInst$$1);
        }
        return tvChannelInst$$1;
    }

    public static final Parcelable.Creator<TvChannel$$Parcelable> CREATOR = new Parcelable.Creator<TvChannel$$Parcelable>() {


        @Override
        public TvChannel$$Parcelable[] newArray(int size$$0) {
            return new TvChannel$$Parcelable[size$$0] ;
        }

        @Override
        public TvChannel$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each top-level unparcel starts an empty collection, so sharing holds only within one
            // parcel.
            return new TvChannel$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

    }
    ;

}
