/*
 * Lets FeaturedCategoryParams travel through an Android Parcel. The five fields are written and
 * read in one fixed order: upButtonEnabled, collectionGroup, groupItem, staticId, then title.
 * Write and read must keep that order exactly in step. An IdentityCollection tracks every instance
 * seen while handling one parcel, so an object met twice is written once and then referred to by
 * its integer key.
 */
package net.obretro.catalogue.categories.featured;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.MenuListItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeaturedCategoryParams$$Parcelable implements Parcelable, ParcelWrapper<FeaturedCategoryParams> {
    private FeaturedCategoryParams featuredCategoryParams$$0;

    public FeaturedCategoryParams$$Parcelable(FeaturedCategoryParams params) {
        featuredCategoryParams$$0 = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(featuredCategoryParams$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FeaturedCategoryParams params, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means the instance has not been written yet. Otherwise only its existing key
        // goes into the parcel.
        int identity = identityMap.getKey(params);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key is written first, followed by the fields. Booleans are stored as 1 or 0.
            parcel.writeInt(identityMap.put(params));
            parcel.writeInt(params.upButtonEnabled ? 1 : 0);
            parcel.writeInt(params.collectionGroup ? 1 : 0);
            // The nested item shares the same identity map, so references across both types are
            // tracked together.
            MenuListItem$$Parcelable.write(params.groupItem, parcel, flags, identityMap);
            parcel.writeString(params.staticId);
            parcel.writeString(params.title);
        }
    }

    @Override
    public FeaturedCategoryParams getParcel() {
        return featuredCategoryParams$$0;
    }

    public static final Parcelable.Creator<FeaturedCategoryParams$$Parcelable> CREATOR = new Parcelable.Creator<FeaturedCategoryParams$$Parcelable>() {
        @Override
        public FeaturedCategoryParams$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a fresh identity map.
            return new FeaturedCategoryParams$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FeaturedCategoryParams$$Parcelable[] newArray(int size) {
            return new FeaturedCategoryParams$$Parcelable[size];
        }
    };

    public static FeaturedCategoryParams read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key that is still reserved means the object refers back to itself while it is
        // being built, so reading stops with an exception. A finished key returns the instance
        // already built.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FeaturedCategoryParams) identityMap.get(identity);
        }
        // The key is reserved and the empty object is registered before the fields are read. A
        // nested read that meets this instance again then resolves it, or detects a loop.
        int reservedKey = identityMap.reserve();
        FeaturedCategoryParams params = new FeaturedCategoryParams();
        identityMap.put(reservedKey, params);
        // Only the value 1 reads as true; any other integer gives false.
        params.upButtonEnabled = parcel.readInt() == 1;
        params.collectionGroup = parcel.readInt() == 1;
        params.groupItem = MenuListItem$$Parcelable.read(parcel, identityMap);
        params.staticId = parcel.readString();
        params.title = parcel.readString();
        // The finished object is also registered under the key read from the parcel, so later
        // references in the same parcel resolve to it.
        identityMap.put(identity, params);
        return params;
    }
}
