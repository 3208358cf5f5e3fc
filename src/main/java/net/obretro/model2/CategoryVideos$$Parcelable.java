/*
 * Moves a CategoryVideos through an Android Parcel. The video list is written element by element
 * through CompactVideo$$Parcelable, then the category through Category$$Parcelable. All of these
 * calls share one IdentityCollection, so any object met twice is stored once and rebuilt as the
 * same instance. read consumes the same sequence: mapping id, list length or -1, each video, then
 * the category.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CategoryVideos$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.CategoryVideos> {
    private net.obretro.model2.CategoryVideos categoryVideos$$0;

    public CategoryVideos$$Parcelable(net.obretro.model2.CategoryVideos categoryVideos$$2) {
        categoryVideos$$0 = categoryVideos$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(categoryVideos$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model2.CategoryVideos categoryVideos$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int mapId$$0 = identityMap$$0.getKey(categoryVideos$$1);
        // Already written in this pass, so only its id is emitted as a back-reference.
        if (mapId$$0 != -1)
            parcel$$1.writeInt(mapId$$0);
        else {
            parcel$$1.writeInt(identityMap$$0.put(categoryVideos$$1));
            // -1 marks a null list, keeping it distinct from an empty list, which writes 0 and no
            // elements.
            if (categoryVideos$$1.videos == null)
                parcel$$1.writeInt(-1);
            else {
                parcel$$1.writeInt(categoryVideos$$1.videos.size());
                for (net.obretro.model2.CompactVideo compactVideo$$0 : categoryVideos$$1.videos) {
                    CompactVideo$$Parcelable.write(compactVideo$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            // The category follows the videos, and read must take them in this same order.
            Category$$Parcelable.write(categoryVideos$$1.category, parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model2.CategoryVideos getParcel() {
        return categoryVideos$$0;
    }

    public static final Parcelable.Creator<CategoryVideos$$Parcelable> CREATOR = new Parcelable.Creator<CategoryVideos$$Parcelable>() {
        @Override
        public CategoryVideos$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new CategoryVideos$$Parcelable(CategoryVideos$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public CategoryVideos$$Parcelable[] newArray(int size) {
            return new CategoryVideos$$Parcelable[size];
        }
    };

    public static net.obretro.model2.CategoryVideos read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int mapId$$1 = parcel$$2.readInt();
        // A reserved id has no finished object behind it, so reading stops with
        // ParcelerRuntimeException rather than returning a partial instance.
        if (identityMap$$1.containsKey(mapId$$1)) {
            if (identityMap$$1.isReserved(mapId$$1))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (net.obretro.model2.CategoryVideos) identityMap$$1.get(mapId$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            net.obretro.model2.CategoryVideos categoryVideos$$3;
            categoryVideos$$3 = new net.obretro.model2.CategoryVideos();
            // The empty instance is entered under its reservation before any nested read, and is
            // filed under the parcel's id only at the end.
            identityMap$$1.put(reservation$$0, categoryVideos$$3);
            java.util.List<net.obretro.model2.CompactVideo> list$$0;
            int int$$0 = parcel$$2.readInt();
            // Any negative length restores null. A length n rebuilds an ArrayList of exactly n
            // videos; for example, 3 reads three CompactVideo entries in a row.
            if (int$$0 < 0)
                list$$0 = null;
            else {
                list$$0 = new ArrayList<net.obretro.model2.CompactVideo>(int$$0);
                for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
                    net.obretro.model2.CompactVideo compactVideo$$1;
                    compactVideo$$1 = CompactVideo$$Parcelable.read(parcel$$2, identityMap$$1);
                    list$$0.add(compactVideo$$1);
                }
            }
            categoryVideos$$3.videos = list$$0;
            net.obretro.model2.Category category$$0;
            category$$0 = Category$$Parcelable.read(parcel$$2, identityMap$$1);
            categoryVideos$$3.category = category$$0;
            // Only now is the finished object filed under the id read from the parcel, so later
            // back-references to that id return this instance.
            identityMap$$1.put(mapId$$1, categoryVideos$$3);
            return categoryVideos$$3;
        }
    }
}
