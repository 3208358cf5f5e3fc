/*
 * Wraps a CompactVideo so it can be sent through an Android Parcel with Parceler, and rebuilds it
 * on the other side. write and read walk the scalar fields, the three images, the watch history,
 * the promo and the genre and category lists in one fixed order. They delegate the nested objects
 * to their own Parcelable helpers and share a single IdentityCollection, so an instance reached
 * twice is sent once and then referenced by key. Delivery types travel as enum names.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.billing.DeliveryType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompactVideo$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.CompactVideo>
{

  /**
   * The wrapped video, set by the constructor and returned unchanged by getParcel.
   */
  private CompactVideo compactVideo$$0;

  public CompactVideo$$Parcelable(CompactVideo compactVideo) {
    compactVideo$$0 = compactVideo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each call starts a new IdentityCollection, so references are shared only inside this parcel.
    write(compactVideo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(CompactVideo compactVideo, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 when this instance has not been written yet; otherwise only its key is
    // written and the reader returns the object it already rebuilt.
    int identity = identityMap.getKey(compactVideo);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key is written before any field and the video is registered first, so nested objects
      // that refer back to it are written as a key instead of recursing again.
      parcel.writeInt(identityMap.put(compactVideo));
      parcel.writeString(compactVideo.country);
      Image$$Parcelable.write(compactVideo.image, parcel, flags, identityMap);
      parcel.writeDouble(compactVideo.ratingImdb);
      parcel.writeString(compactVideo.year);
      Image$$Parcelable.write(compactVideo.backgroundImage, parcel, flags, identityMap);
      // Booleans are written as 1 or 0; read treats only 1 as true.
      parcel.writeInt(compactVideo.isEmpty ? 1 : 0);
      WatchHistory$$Parcelable.write(compactVideo.watchHistory, parcel, flags, identityMap);
      parcel.writeString(compactVideo.title);
      parcel.writeDouble(compactVideo.ratingKinopoisk);
      parcel.writeString(compactVideo.quality);
      Promo$$Parcelable.write(compactVideo.promo, parcel, flags, identityMap);
      parcel.writeInt(compactVideo.isExclusive ? 1 : 0);
      // Each list is written as its size followed by its items, with -1 standing for a null list,
      // so null and empty stay distinct after reading.
      if (compactVideo.genres == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(compactVideo.genres.size());
        for (Genre genre : compactVideo.genres) {
          Genre$$Parcelable.write(genre, parcel, flags, identityMap);
        }
      }
      Image$$Parcelable.write(compactVideo.fullscreenImage, parcel, flags, identityMap);
      parcel.writeInt(compactVideo.ageRestriction);
      parcel.writeInt(compactVideo.id);
      if (compactVideo.categories == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(compactVideo.categories.size());
        for (Category category : compactVideo.categories) {
          Category$$Parcelable.write(category, parcel, flags, identityMap);
        }
      }
      parcel.writeLong(compactVideo.durationMs);
      if (compactVideo.deliveryTypes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(compactVideo.deliveryTypes.size());
        for (DeliveryType deliveryType : compactVideo.deliveryTypes) {
          // Each enum is written as its name(), and a null entry as a null string; renaming a
          // DeliveryType constant breaks reading of parcels written with the old name.
          parcel.writeString(deliveryType == null? null: deliveryType.name());
        }
      }
    }
  }

  @Override
  public net.obretro.model.CompactVideo getParcel() {
    return compactVideo$$0;
  }

  public static final Creator<CompactVideo$$Parcelable> CREATOR = new Creator<CompactVideo$$Parcelable>() {


    public CompactVideo$$Parcelable createFromParcel(Parcel parcel) {
      return new CompactVideo$$Parcelable(read(parcel, new IdentityCollection()));
    }


    public CompactVideo$$Parcelable[] newArray(int size) {
      return new CompactVideo$$Parcelable[size];
    }

  };

  public static CompactVideo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen before returns the same instance, which keeps shared references shared. A key
    // still only reserved belongs to an object still under construction, so reading stops with the
    // exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.CompactVideo) identityMap.get(identity);
    }
    // The empty video is registered under a reserved key before its fields are read, so nested
    // reads that reach this key can resolve it.
    int key = identityMap.reserve();
    net.obretro.model.CompactVideo compactVideo = new net.obretro.model.CompactVideo();
    identityMap.put(key, compactVideo);
    // This order must match write field for field, for example country, then image, then
    // ratingImdb; a mismatch shifts every value read after it.
    compactVideo.country = parcel.readString();
    compactVideo.image = Image$$Parcelable.read(parcel, identityMap);
    compactVideo.ratingImdb = parcel.readDouble();
    compactVideo.year = parcel.readString();
    compactVideo.backgroundImage = Image$$Parcelable.read(parcel, identityMap);
    compactVideo.isEmpty = parcel.readInt() == 1;
    compactVideo.watchHistory = WatchHistory$$Parcelable.read(parcel, identityMap);
    compactVideo.title = parcel.readString();
    compactVideo.ratingKinopoisk = parcel.readDouble();
    compactVideo.quality = parcel.readString();
    compactVideo.promo = Promo$$Parcelable.read(parcel, identityMap);
    compactVideo.isExclusive = parcel.readInt() == 1;
    List<Genre> genres;
      int genres$$1$$ = parcel.readInt();
      // A negative count restores a null list; a count of 0 gives an empty ArrayList.
      if (genres$$1$$ < 0) {
        genres = null;
      } else {
        genres = new ArrayList<Genre>(genres$$1$$);
        for (int genres$$1$$$$0 = 0; genres$$1$$$$0 < genres$$1$$; genres$$1$$$$0++) {
          genres.add(Genre$$Parcelable.read(parcel, identityMap));
        }
      }compactVideo.genres = genres;
    compactVideo.fullscreenImage = Image$$Parcelable.read(parcel, identityMap);
    compactVideo.ageRestriction = parcel.readInt();
    compactVideo.id = parcel.readInt();
    List<Category> categories;
      int categories$$1$$ = parcel.readInt();
      if (categories$$1$$ < 0) {
        categories = null;
      } else {
        categories = new ArrayList<Category>(categories$$1$$);
        for (int categories$$1$$$$0 = 0; categories$$1$$$$0 < categories$$1$$; categories$$1$$$$0++) {
          categories.add(Category$$Parcelable.read(parcel, identityMap));
        }
      }compactVideo.categories = categories;
    compactVideo.durationMs = parcel.readLong();
    List<DeliveryType> deliveryTypes;
      int deliveryTypes$$1$$ = parcel.readInt();
      if (deliveryTypes$$1$$ < 0) {
        deliveryTypes = null;
      } else {
        deliveryTypes = new ArrayList<DeliveryType>(deliveryTypes$$1$$);
        for (int deliveryTypes$$1$$$$0 = 0; deliveryTypes$$1$$$$0 < deliveryTypes$$1$$; deliveryTypes$$1$$$$0++) {
          String deliveryType = parcel.readString();
          // Enum.valueOf throws IllegalArgumentException if the name matches no DeliveryType
          // constant; a null string becomes a null entry.
          deliveryTypes.add(deliveryType == null? null: Enum.valueOf(DeliveryType.class, deliveryType));
        }
      }compactVideo.deliveryTypes = deliveryTypes;
    // Stores the finished video under the key read from the parcel, so later references to that
    // key return this instance.
    identityMap.put(identity, compactVideo);
    return compactVideo;
  }


  public int describeContents() {
    return 0;
  }

}
