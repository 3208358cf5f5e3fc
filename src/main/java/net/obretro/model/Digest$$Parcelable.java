/*
 * Writes a Digest to an Android Parcel and rebuilds it. After the identity key come three lists in
 * a fixed order: collections, categories, then sliders, which is not the order the fields are
 * declared in Digest. Each list is -1 for null, or a count followed by elements written through
 * that element type's static write with the shared IdentityCollection. read follows the same
 * order, so swapping two blocks in one method and not the other would misread the parcel. An
 * instance that is shared is sent once and afterwards referred to by key.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Digest$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.Digest>
{

  private net.obretro.model.Digest digest$$0;

  public Digest$$Parcelable(net.obretro.model.Digest digest$$2) {
    digest$$0 = digest$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(digest$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.Digest digest$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    // A key other than -1 means this Digest was already written in this pass, so only its key is
    // sent.
    int identity$$1 = identity$$0.getKey(digest$$1);
    if (identity$$1 != -1) {
      parcel$$1 . writeInt(identity$$1);
    } else {
      // Registering before the lists go out lets any element that refers back to this Digest be
      // written as a key.
      identity$$1 = identity$$0.put(digest$$1);
      parcel$$1 . writeInt(identity$$1);
      // For example, null collections write -1, while three collections write 3 followed by each
      // collection in list order.
      if (digest$$1.collections == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(digest$$1.collections.size());
        for (net.obretro.model.Collection collection : digest$$1.collections) {
          net.obretro.model.Collection$$Parcelable.write(collection, parcel$$1, flags$$0, identity$$0);
        }
      }
      if (digest$$1.categories == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(digest$$1.categories.size());
        // Categories here are CategoryVideos elements, handled by their own wrapper.
        for (net.obretro.model.CategoryVideos categoryVideos : digest$$1.categories) {
          net.obretro.model.CategoryVideos$$Parcelable.write(categoryVideos, parcel$$1, flags$$0, identity$$0);
        }
      }
      if (digest$$1.sliders == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(digest$$1.sliders.size());
        for (net.obretro.model.Slider slider : digest$$1.sliders) {
          net.obretro.model.Slider$$Parcelable.write(slider, parcel$$1, flags$$0, identity$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.Digest getParcel() {
    return digest$$0;
  }

  public static final Parcelable.Creator<net.obretro.model.Digest$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.model.Digest$$Parcelable>() {
    public net.obretro.model.Digest$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new net.obretro.model.Digest$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public net.obretro.model.Digest$$Parcelable[] newArray(int size) {
      return new net.obretro.model.Digest$$Parcelable[size];
    }
  };

  public static net.obretro.model.Digest read(Parcel parcel$$3, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$3 . readInt();
    if (identity$$2 . containsKey(identity$$3)) {
      // A reserved key marks a Digest whose lists are still being read, so returning it is refused
      // with an exception.
      if (identity$$2 . isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.Digest) identity$$2 . get(identity$$3);
    }
    // The empty Digest is stored before its lists are read, so nested elements that point back get
    // this instance.
    int identity$$4 = identity$$2 . reserve();
    net.obretro.model.Digest digest$$3 = new net.obretro.model.Digest();
    identity$$2 . put(identity$$4, digest$$3);
    // A count of -1 becomes null and 0 becomes an empty list, keeping null and empty apart across
    // the round trip.
    int int$$0 = parcel$$3 . readInt();
    java.util.ArrayList<net.obretro.model.Collection> arrayList$$1;
    if (int$$0 < 0) {
      arrayList$$1 = null;
    } else {
      arrayList$$1 = new java.util.ArrayList<net.obretro.model.Collection>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        net.obretro.model.Collection collection$$0;
        collection$$0 = net.obretro.model.Collection$$Parcelable.read(parcel$$3, identity$$2);
        arrayList$$1 . add(collection$$0);
      }
    }
    digest$$3.collections = arrayList$$1;
    int int$$2 = parcel$$3 . readInt();
    java.util.ArrayList<net.obretro.model.CategoryVideos> arrayList$$2;
    if (int$$2 < 0) {
      arrayList$$2 = null;
    } else {
      arrayList$$2 = new java.util.ArrayList<net.obretro.model.CategoryVideos>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        net.obretro.model.CategoryVideos categoryVideos$$0;
        categoryVideos$$0 = net.obretro.model.CategoryVideos$$Parcelable.read(parcel$$3, identity$$2);
        arrayList$$2 . add(categoryVideos$$0);
      }
    }
    digest$$3.categories = arrayList$$2;
    int int$$4 = parcel$$3 . readInt();
    java.util.ArrayList<net.obretro.model.Slider> arrayList$$3;
    if (int$$4 < 0) {
      arrayList$$3 = null;
    } else {
      arrayList$$3 = new java.util.ArrayList<net.obretro.model.Slider>(int$$4);
      for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
        net.obretro.model.Slider slider$$0;
        slider$$0 = net.obretro.model.Slider$$Parcelable.read(parcel$$3, identity$$2);
        arrayList$$3 . add(slider$$0);
      }
    }
    digest$$3.sliders = arrayList$$3;
    // Storing under the key from the parcel lets later repeats of that key return this Digest.
    identity$$2 . put(identity$$3, digest$$3);
    return digest$$3;
  }

}
