/*
 * Moves CategoryVideos through an Android Parcel: first the list of CompactVideo items, then the
 * Category, each written by its own helper with the shared IdentityCollection. A count comes
 * before the list so read knows how many items follow, and a negative count stands for a null
 * list. A video that appears twice in one payload is written once and read back as one shared
 * instance.
 */
package net.obretro.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CategoryVideos$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.CategoryVideos>
{

  private net.obretro.model.CategoryVideos categoryVideos$$0;

  public CategoryVideos$$Parcelable(net.obretro.model.CategoryVideos categoryVideos$$2) {
    categoryVideos$$0 = categoryVideos$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(categoryVideos$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.CategoryVideos categoryVideos$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(categoryVideos$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    }
    parcel$$1.writeInt(identityMap$$1.put(categoryVideos$$1));
    // A null list is encoded as the count -1, so read can restore null rather than an empty list.
    if (categoryVideos$$1.videos == null) {
      parcel$$1.writeInt(-1);
    } else {
      // The count comes before the items: three videos write 3 and then three CompactVideo
      // records, and an empty list writes 0.
      parcel$$1.writeInt(categoryVideos$$1.videos.size());
      for (net.obretro.model.CompactVideo compactVideo$$0 : categoryVideos$$1.videos) {
        CompactVideo$$Parcelable.write(compactVideo$$0, parcel$$1, flags$$0, identityMap$$1);
      }
    }
    // The category follows the items, matching the order in which read consumes them.
    Category$$Parcelable.write(categoryVideos$$1.category, parcel$$1, flags$$0, identityMap$$1);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.CategoryVideos getParcel() {
    return categoryVideos$$0;
  }

  public static final android.os.Parcelable.Creator<CategoryVideos$$Parcelable> CREATOR = new Creator<CategoryVideos$$Parcelable>() {
    @Override
    public CategoryVideos$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new CategoryVideos$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public CategoryVideos$$Parcelable[] newArray(int size) {
      return new CategoryVideos$$Parcelable[size];
    }
  };

  public static net.obretro.model.CategoryVideos read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      if (identityMap$$0.isReserved(identity$$0)) {
        // A reserved key marks an object that is still being built, so read throws instead of
        // returning it.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.CategoryVideos) identityMap$$0.get(identity$$0);
    }
    int reservation$$0 = identityMap$$0.reserve();
    net.obretro.model.CategoryVideos categoryVideos$$4 = new net.obretro.model.CategoryVideos();
    identityMap$$0.put(reservation$$0, categoryVideos$$4);
    int int$$0 = parcel$$3.readInt();
    java.util.List<net.obretro.model.CompactVideo> list$$0;
    // Any negative count, such as the -1 from write, restores a null list.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      // The list is sized to the count read and filled in parcel order, so element order survives
      // the round trip.
      list$$0 = new java.util.ArrayList<net.obretro.model.CompactVideo>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        net.obretro.model.CompactVideo compactVideo$$1;
        net.obretro.model.CompactVideo compactVideo$$2 = CompactVideo$$Parcelable.read(parcel$$3, identityMap$$0);
        compactVideo$$1 = compactVideo$$2;
        list$$0.add(compactVideo$$1);
      }
    }
    categoryVideos$$4.videos = list$$0;
    categoryVideos$$4.category = Category$$Parcelable.read(parcel$$3, identityMap$$0);
    // The object is registered under the parcel key once both the list and the category are set.
    identityMap$$0.put(identity$$0, categoryVideos$$4);
    return categoryVideos$$4;
  }

}
