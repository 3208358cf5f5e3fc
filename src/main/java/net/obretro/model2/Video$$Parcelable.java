/*
 * Flattens a Video, including the CompactVideo fields it inherits, into an Android Parcel and
 * rebuilds it from one through Parceler. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. Nested parcelable classes call
 * write and read with that same collection, so an object reached twice is written once and comes
 * back as one instance. write and read walk the fields in one fixed order and encoding, and
 * changing a field on one side but not the other misaligns every later read. Lists carry a size
 * prefix with -1 for null, booleans travel as 1 or 0, and enums travel by name.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import net.obretro.model2.billing.DeliveryType;
import net.obretro.model2.billing.PurchaseInfo;
import net.obretro.model2.billing.PurchaseInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Video$$Parcelable
    implements Parcelable, ParcelWrapper<Video> {

  /**
   * The wrapped Video. It is set by the constructor, or by CREATOR after read, and getParcel
   * returns it as is.
   */
  private Video videoHolder;

  public static final Parcelable.Creator<Video$$Parcelable> CREATOR = new Parcelable.Creator<Video$$Parcelable>() {
    @Override
    public Video$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel gets its own identity map, so instances are shared only within one
      // parcel.
      return new Video$$Parcelable(Video$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Video$$Parcelable[] newArray(int size) {
      return new Video$$Parcelable[size];
    }
  };

  public Video$$Parcelable(Video video) {
    this.videoHolder = video;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Video$$Parcelable.write(videoHolder, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes an identity key first. A video already in identityMap produces only its key. Otherwise
   * put assigns a new key, the fields follow, and read later reserves slots in the same encounter
   * order. Nested objects such as purchase info, seasons, recommended, members, images, watch
   * history, genres and categories go through their own write methods with the same map. A
   * CompactVideo that appears in two places is therefore serialized once and referenced by key
   * after that.
   */
  public static void write(Video video, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 when this video has not yet been written into this parcel.
    int identity = identityMap.getKey(video);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(video));
      // Purchase info is the first field after the key, and read consumes it at the same point.
      PurchaseInfo$$Parcelable.write(video.purchaseInfo, parcel, flags, identityMap);
      // Every list writes -1 for null, otherwise its size followed by its items. This keeps null
      // and empty distinct: null gives -1, an empty list gives 0, and a list of two subtitles
      // gives 2 and then both strings.
      if (video.subtitles == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(video.subtitles.size());
        Iterator<String> iterator = video.subtitles.iterator();
        while (iterator.hasNext()) {
          parcel.writeString(iterator.next());
        }
      }
      // Booleans go out as ints, 1 for true and 0 for false.
      parcel.writeInt(video.isAvailable ? 1 : 0);
      if (video.seasons == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(video.seasons.size());
        Iterator<Season> iterator = video.seasons.iterator();
        while (iterator.hasNext()) {
          Season$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
        }
      }
      parcel.writeString(video.description);
      if (video.secureTypes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(video.secureTypes.size());
        Iterator<SecureType> iterator = video.secureTypes.iterator();
        while (iterator.hasNext()) {
          SecureType next = iterator.next();
          // Enum elements travel by name(), with a null string for a null element. Renaming a
          // SecureType constant therefore changes both what is written and what read accepts.
          parcel.writeString(next == null ? null : next.name());
        }
      }
      if (video.recommended == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(video.recommended.size());
        Iterator<CompactVideo> iterator = video.recommended.iterator();
        while (iterator.hasNext()) {
          CompactVideo$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
        }
      }
      parcel.writeInt(video.isSeries ? 1 : 0);
      if (video.audioTracks == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(video.audioTracks.size());
        Iterator<String> iterator = video.audioTracks.iterator();
        while (iterator.hasNext()) {
          parcel.writeString(iterator.next());
        }
      }
      parcel.writeString(video.originalTitle);
      parcel.writeInt(video.commentsCount);
      if (video.members == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(video.members.size());
        Iterator<Member> iterator = video.members.iterator();
        while (iterator.hasNext()) {
          Member$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
        }
      }
      parcel.writeString(video.restriction);
      Video.FavoriteState favoriteState = video.favoriteState;
      // A null favoriteState is written as a null string, and read turns it back into null rather
      // than UNDEFINED.
      parcel.writeString(favoriteState == null ? null : favoriteState.name());
      parcel.writeInt(video.trailerId);
      if (video.deliveryRules == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(video.deliveryRules.size());
        Iterator<String> iterator = video.deliveryRules.iterator();
        while (iterator.hasNext()) {
          parcel.writeString(iterator.next());
        }
      }
      parcel.writeString(video.country);
      // image and backgroundImage both use Image's writer with the shared map. If they are the
      // same object, the second write is only its key.
      Image$$Parcelable.write(video.image, parcel, flags, identityMap);
      parcel.writeDouble(video.ratingImdb);
      parcel.writeString(video.year);
      Image$$Parcelable.write(video.backgroundImage, parcel, flags, identityMap);
      WatchHistory$$Parcelable.write(video.watchHistory, parcel, flags, identityMap);
      parcel.writeString(video.title);
      parcel.writeDouble(video.ratingKinopoisk);
      parcel.writeLong(video.duration);
      // These summary fields belong to CompactVideo. They are interleaved with Video's own fields,
      // and read must consume them at exactly the same positions.
      parcel.writeInt(video.isExclusive ? 1 : 0);
      if (video.genres == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(video.genres.size());
        Iterator<Genre> iterator = video.genres.iterator();
        while (iterator.hasNext()) {
          Genre$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
        }
      }
      parcel.writeInt(video.ageRestriction);
      parcel.writeInt(video.id);
      if (video.categories == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(video.categories.size());
        Iterator<Category> iterator = video.categories.iterator();
        while (iterator.hasNext()) {
          Category$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
        }
      }
      if (video.deliveryTypes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(video.deliveryTypes.size());
        Iterator<DeliveryType> iterator = video.deliveryTypes.iterator();
        while (iterator.hasNext()) {
          DeliveryType next = iterator.next();
          parcel.writeString(next == null ? null : next.name());
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Video getParcel() {
    return videoHolder;
  }

  /**
   * Reads a key first. If that key is already in identityMap, the earlier instance is returned, so
   * a second reference to one video resolves to the same object. Otherwise a slot is reserved, and
   * the new Video is stored in it before any nested read begins. The fields are then read in
   * write's order.
   */
  public static Video read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // This fires only for a key that is reserved but still holds no object. This method fills
        // its slot right after reserving it, so a nested object that points back to this video
        // receives the instance under construction.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Video) identityMap.get(identity);
    } else {
      int reservation = identityMap.reserve();

      // The no-arg constructor leaves the lists, purchaseInfo and favoriteState null, and each of
      // these is then assigned from the parcel below.
      Video video = new Video();
      identityMap.put(reservation, video);
      PurchaseInfo purchaseInfo = PurchaseInfo$$Parcelable.read(parcel, identityMap);
      video.purchaseInfo = purchaseInfo;
      int subtitlesSize = parcel.readInt();
      ArrayList<String> subtitles;
      // A negative size restores null, and a size of zero or more builds an ArrayList. Lists that
      // were Collections.emptyList when written therefore come back as mutable empty ArrayLists.
      if (subtitlesSize < 0) {
        subtitles = null;
      } else {
        subtitles = new ArrayList<String>(subtitlesSize);
        for (int i = 0; i < subtitlesSize; i++) {
          subtitles.add(parcel.readString());
        }
      }
      video.subtitles = subtitles;
      // Only the value 1 maps to true, and any other int gives false.
      video.isAvailable = parcel.readInt() == 1;
      int seasonsSize = parcel.readInt();
      ArrayList<Season> seasons = null;
      if (seasonsSize >= 0) {
        seasons = new ArrayList<Season>(seasonsSize);
        for (int i = 0; i < seasonsSize; i++) {
          Season season = Season$$Parcelable.read(parcel, identityMap);
          seasons.add(season);
        }
      }
      video.seasons = seasons;
      video.description = parcel.readString();
      int secureTypesSize = parcel.readInt();
      ArrayList<SecureType> secureTypes = null;
      if (secureTypesSize >= 0) {
        secureTypes = new ArrayList<SecureType>(secureTypesSize);
        for (int i = 0; i < secureTypesSize; i++) {
          String secureType = parcel.readString();
          // Enum.valueOf throws IllegalArgumentException when the name has no matching SecureType
          // constant.
          secureTypes.add(secureType == null ? null : Enum.valueOf(SecureType.class, secureType));
        }
      }
      video.secureTypes = secureTypes;
      int recommendedSize = parcel.readInt();
      ArrayList<CompactVideo> recommended = null;
      if (recommendedSize >= 0) {
        recommended = new ArrayList<CompactVideo>(recommendedSize);
        for (int i = 0; i < recommendedSize; i++) {
          CompactVideo compactVideo = CompactVideo$$Parcelable.read(parcel, identityMap);
          recommended.add(compactVideo);
        }
      }
      video.recommended = recommended;
      video.isSeries = parcel.readInt() == 1;
      int audioTracksSize = parcel.readInt();
      ArrayList<String> audioTracks = null;
      if (audioTracksSize >= 0) {
        audioTracks = new ArrayList<String>(audioTracksSize);
        for (int i = 0; i < audioTracksSize; i++) {
          audioTracks.add(parcel.readString());
        }
      }
      video.audioTracks = audioTracks;
      video.originalTitle = parcel.readString();
      video.commentsCount = parcel.readInt();
      int membersSize = parcel.readInt();
      ArrayList<Member> members = null;
      if (membersSize >= 0) {
        members = new ArrayList<Member>(membersSize);
        for (int i = 0; i < membersSize; i++) {
          Member member = Member$$Parcelable.read(parcel, identityMap);
          members.add(member);
        }
      }
      video.members = members;
      video.restriction = parcel.readString();
      String favoriteState = parcel.readString();
      // A null name restores a null state, so isFavorite returns false.
      video.favoriteState = favoriteState == null ? null : Enum.valueOf(Video.FavoriteState.class, favoriteState);
      video.trailerId = parcel.readInt();
      int deliveryRulesSize = parcel.readInt();
      ArrayList<String> deliveryRules = null;
      if (deliveryRulesSize >= 0) {
        deliveryRules = new ArrayList<String>(deliveryRulesSize);
        for (int i = 0; i < deliveryRulesSize; i++) {
          deliveryRules.add(parcel.readString());
        }
      }
      video.deliveryRules = deliveryRules;
      video.country = parcel.readString();
      Image image = Image$$Parcelable.read(parcel, identityMap);
      video.image = image;
      video.ratingImdb = parcel.readDouble();
      video.year = parcel.readString();
      Image backgroundImage = Image$$Parcelable.read(parcel, identityMap);
      video.backgroundImage = backgroundImage;
      WatchHistory watchHistory = WatchHistory$$Parcelable.read(parcel, identityMap);
      video.watchHistory = watchHistory;
      video.title = parcel.readString();
      video.ratingKinopoisk = parcel.readDouble();
      video.duration = parcel.readLong();
      video.isExclusive = parcel.readInt() == 1;
      int genresSize = parcel.readInt();
      ArrayList<Genre> genres = null;
      if (genresSize >= 0) {
        genres = new ArrayList<Genre>(genresSize);
        for (int i = 0; i < genresSize; i++) {
          Genre genre = Genre$$Parcelable.read(parcel, identityMap);
          genres.add(genre);
        }
      }
      video.genres = genres;
      video.ageRestriction = parcel.readInt();
      video.id = parcel.readInt();
      int categoriesSize = parcel.readInt();
      ArrayList<Category> categories = null;
      if (categoriesSize >= 0) {
        categories = new ArrayList<Category>(categoriesSize);
        for (int i = 0; i < categoriesSize; i++) {
          Category category = Category$$Parcelable.read(parcel, identityMap);
          categories.add(category);
        }
      }
      video.categories = categories;
      int deliveryTypesSize = parcel.readInt();
      ArrayList<DeliveryType> deliveryTypes = null;
      if (deliveryTypesSize >= 0) {
        deliveryTypes = new ArrayList<DeliveryType>(deliveryTypesSize);
        for (int i = 0; i < deliveryTypesSize; i++) {
          String deliveryType = parcel.readString();
          deliveryTypes.add(deliveryType == null ? null : Enum.valueOf(DeliveryType.class, deliveryType));
        }
      }
      video.deliveryTypes = deliveryTypes;
      // Stores the finished video under the key read from the parcel, which is the same entry that
      // the reservation filled.
      identityMap.put(identity, video);
      return video;
    }
  }
}
