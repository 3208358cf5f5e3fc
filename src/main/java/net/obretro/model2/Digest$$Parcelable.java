/*
 * Moves a Digest through an Android Parcel by writing its lists of Collection, CategoryVideos and
 * Slider items, handing each element to that element type's own wrapper. One IdentityCollection is
 * threaded through every nested write and read. An item that appears in more than one list, or
 * twice in one list, is therefore written in full once and afterwards only by its key, and it
 * comes back as one shared object. The write order is collections, then categories, then sliders,
 * which differs from the field order in Digest. read must follow the write order.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Digest$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.Digest> {

    /**
     * The Digest held by this wrapper; it is set in the constructor and returned by getParcel.
     */
    private net.obretro.model2.Digest digest$$4;

    public Digest$$Parcelable(net.obretro.model2.Digest digest$$2) {
        digest$$4 = digest$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new identity map is started for each top-level write, so sharing is detected only
        // inside this one Digest's payload.
        write(digest$$4, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Digest digest$$0, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$0 = identityMap$$1.getKey(digest$$0);
        // An object already seen with this map is written as its key alone, and none of its lists
        // are repeated.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(digest$$0));
            // A null list is written as a count of -1 and an empty list as 0, so read can tell
            // them apart and restores null or an empty ArrayList respectively.
            if (digest$$0.collections == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(digest$$0.collections.size());
                for (Collection collection$$0 : digest$$0.collections) {
                    // The nested write receives the same identity map, so a Collection already
                    // written elsewhere in this payload becomes a single key int.
                    Collection$$Parcelable.write(collection$$0, parcel$$1, flags, identityMap$$1);
                }
            }
            if (digest$$0.categories == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(digest$$0.categories.size());
                for (CategoryVideos categoryVideos$$0 : digest$$0.categories) {
                    CategoryVideos$$Parcelable.write(categoryVideos$$0, parcel$$1, flags, identityMap$$1);
                }
            }
            if (digest$$0.sliders == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(digest$$0.sliders.size());
                for (Slider slider$$0 : digest$$0.sliders) {
                    Slider$$Parcelable.write(slider$$0, parcel$$1, flags, identityMap$$1);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model2.Digest getParcel() {
        return digest$$4;
    }

    /**
     * Android finds this static field by name. Each createFromParcel call reads with an empty map,
     * so keys refer only to objects inside that one payload.
     */
    public static final Parcelable.Creator<Digest$$Parcelable> CREATOR = new Parcelable.Creator<Digest$$Parcelable>() {
        @Override
        public Digest$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Digest$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Digest$$Parcelable[] newArray(int size) {
            return new Digest$$Parcelable[size];
        }
    };

    public static net.obretro.model2.Digest read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        net.obretro.model2.Digest digest$$1;
        int identity$$1 = parcel$$3.readInt();
        // A known key returns the Digest already built from this payload. A key that is only
        // reserved, meaning its object is not yet finished, aborts with ParcelerRuntimeException.
        if (identityMap$$2.containsKey(identity$$1)) {
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            digest$$1 = (net.obretro.model2.Digest) identityMap$$2.get(identity$$1);
        } else {
            // A slot is reserved and the empty Digest is stored in it before any list is read, so
            // it is registered while its nested items are being read.
            int reserve$$0 = identityMap$$2.reserve();
            digest$$1 = new net.obretro.model2.Digest();
            identityMap$$2.put(reserve$$0, digest$$1);
            int int$$0 = parcel$$3.readInt();
            java.util.List<Collection> list$$0;
            // Any negative count restores null, not just -1. A count of 3 reads exactly three
            // Collection records, and each record may itself be a bare key for an item already
            // read.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<Collection>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    Collection collection$$1;
                    collection$$1 = Collection$$Parcelable.read(parcel$$3, identityMap$$2);
                    list$$0.add(collection$$1);
                }
            }
            digest$$1.collections = list$$0;
            int int$$2 = parcel$$3.readInt();
            java.util.List<CategoryVideos> list$$1;
            if (int$$2 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<CategoryVideos>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    CategoryVideos categoryVideos$$1;
                    categoryVideos$$1 = CategoryVideos$$Parcelable.read(parcel$$3, identityMap$$2);
                    list$$1.add(categoryVideos$$1);
                }
            }
            digest$$1.categories = list$$1;
            int int$$4 = parcel$$3.readInt();
            java.util.List<Slider> list$$2;
            if (int$$4 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new java.util.ArrayList<Slider>(int$$4);
                for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                    Slider slider$$1;
                    slider$$1 = Slider$$Parcelable.read(parcel$$3, identityMap$$2);
                    list$$2.add(slider$$1);
                }
            }
            digest$$1.sliders = list$$2;
            // The Digest is filed under the key from the stream only now, after all three lists
            // have been read.
            identityMap$$2.put(identity$$1, digest$$1);
        }
        return digest$$1;
    }

}
