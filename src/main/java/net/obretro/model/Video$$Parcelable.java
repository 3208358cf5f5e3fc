/*
 * Flattens a Video into an Android Parcel and rebuilds it, using Parceler's IdentityCollection to
 * preserve shared references. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * hand it to the static write or read. Those two methods walk every field of Video and its
 * CompactVideo parent in one fixed order, passing the same collection down to the nested
 * $$Parcelable classes for images, members, seasons, genres and the rest. Each object is preceded
 * by an int key, and an object seen before in the same parcel is written as its key alone, so it
 * comes back as one shared instance. Lists travel as a size followed by elements, with -1 meaning
 * null, and enums travel as their name strings.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Wraps one Video so it can go wherever Android expects a Parcelable, and hands it back through
 * getParcel as ParcelWrapper requires.
 */
public class Video$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.Video>
{

  private net.obretro.model.Video video$$0;

  public Video$$Parcelable(net.obretro.model.Video video$$2) {
    video$$0 = video$$2;
  }

  /**
   * Each top-level write starts with an empty IdentityCollection, so key numbering begins afresh
   * for every parcel; createFromParcel does the same on the way back, which keeps the keys written
   * and the keys read in step.
   */
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(video$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * Writes an int key first. getKey returns -1 for an object not yet in the collection; put then
   * registers it, and its new key is written ahead of all its fields. For an object already
   * registered, only the existing key is written and the fields are skipped, so a Video reached
   * twice in one parcel is written once. The field order below is the wire format: read must
   * consume the same fields in the same order with the same primitive types, or every later field
   * is misread.
   */
  public static void write(net.obretro.model.Video video$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(video$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identity$$0.put(video$$1));
      // Nested objects go through their own static write with the same IdentityCollection, so an
      // instance already written elsewhere in this parcel is emitted as its key only.
      net.obretro.model.billing.PurchaseInfo$$Parcelable.write(video$$1.purchaseInfo, parcel$$1, flags$$0, identity$$0);
      // Booleans travel as ints, 1 for true and 0 for false, and read treats only 1 as true.
      parcel$$1.writeInt((video$$1.isAvailable ? 1 : 0));
      parcel$$1.writeInt(video$$1.dislike);
      parcel$$1.writeString(video$$1.description);
      // A null list is written as size -1 with no elements, while an empty list is size 0, and
      // read keeps the two apart. For example, a list of two secure types writes 2, then each
      // constant's name, with a null element written as a null string.
      if (video$$1.secureTypes == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(video$$1.secureTypes.size());
        for (net.obretro.model.player.SecureType secureType : video$$1.secureTypes) {
          parcel$$1.writeString(secureType == null ? null : secureType.name());
        }
      }
      if (video$$1.screenshots == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(video$$1.screenshots.size());
        for (net.obretro.model.Image image : video$$1.screenshots) {
          net.obretro.model.Image$$Parcelable.write(image, parcel$$1, flags$$0, identity$$0);
        }
      }
      if (video$$1.audioTracks == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(video$$1.audioTracks.size());
        // Plain string lists write each element directly, and a null element is carried as a null
        // string.
        for (java.lang.String string : video$$1.audioTracks) {
          parcel$$1.writeString(string);
        }
      }
      if (video$$1.members == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(video$$1.members.size());
        for (net.obretro.model.Member member : video$$1.members) {
          net.obretro.model.Member$$Parcelable.write(member, parcel$$1, flags$$0, identity$$0);
        }
      }
      // Enums are written by name rather than by ordinal, so reordering constants leaves the
      // parcel unchanged; a name with no matching constant makes Enum.valueOf in read throw
      // IllegalArgumentException.
      parcel$$1.writeString(video$$1.favoriteState == null ? null : video$$1.favoriteState.name());
      parcel$$1.writeInt(video$$1.vote);
      parcel$$1.writeInt((video$$1.isSelling ? 1 : 0));
      if (video$$1.deliveryRules == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(video$$1.deliveryRules.size());
        for (java.lang.String string$$0 : video$$1.deliveryRules) {
          parcel$$1.writeString(string$$0);
        }
      }
      if (video$$1.subtitles == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(video$$1.subtitles.size());
        for (java.lang.String string$$1 : video$$1.subtitles) {
          parcel$$1.writeString(string$$1);
        }
      }
      if (video$$1.seasons == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(video$$1.seasons.size());
        for (net.obretro.model.Season season : video$$1.seasons) {
          net.obretro.model.Season$$Parcelable.write(season, parcel$$1, flags$$0, identity$$0);
        }
      }
      parcel$$1.writeInt(video$$1.like);
      parcel$$1.writeInt((video$$1.isDrm ? 1 : 0));
      parcel$$1.writeString(video$$1.url);
      parcel$$1.writeString(video$$1.quality);
      if (video$$1.recommended == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(video$$1.recommended.size());
        for (net.obretro.model.CompactVideo compactVideo : video$$1.recommended) {
          net.obretro.model.CompactVideo$$Parcelable.write(compactVideo, parcel$$1, flags$$0, identity$$0);
        }
      }
      parcel$$1.writeInt((video$$1.isSeries ? 1 : 0));
      net.obretro.model.VideoDownloadRestriction$$Parcelable.write(video$$1.downloadRestriction, parcel$$1, flags$$0, identity$$0);
      parcel$$1.writeString(video$$1.originalTitle);
      if (video$$1.restrictionReasons == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(video$$1.restrictionReasons.size());
        for (net.obretro.model.RestrictionReason restrictionReason : video$$1.restrictionReasons) {
          net.obretro.model.RestrictionReason$$Parcelable.write(restrictionReason, parcel$$1, flags$$0, identity$$0);
        }
      }
      parcel$$1.writeInt(video$$1.commentsCount);
      parcel$$1.writeString(video$$1.restriction == null ? null : video$$1.restriction.name());
      parcel$$1.writeInt(video$$1.trailerId);
      parcel$$1.writeString(video$$1.country);
      net.obretro.model.Image$$Parcelable.write(video$$1.image, parcel$$1, flags$$0, identity$$0);
      // Doubles and the long duration use their own primitive writes, so read must call readDouble
      // and readLong at exactly these positions.
      parcel$$1.writeDouble(video$$1.ratingImdb);
      parcel$$1.writeString(video$$1.year);
      // If image, backgroundImage and fullscreenImage are the same Image object, only the first of
      // these writes carries its fields, and the others write just its key.
      net.obretro.model.Image$$Parcelable.write(video$$1.backgroundImage, parcel$$1, flags$$0, identity$$0);
      parcel$$1.writeInt((video$$1.isEmpty ? 1 : 0));
      net.obretro.model.WatchHistory$$Parcelable.write(video$$1.watchHistory, parcel$$1, flags$$0, identity$$0);
      parcel$$1.writeString(video$$1.title);
      parcel$$1.writeDouble(video$$1.ratingKinopoisk);
      // the superclass declares its own quality field, hidden by Video.quality
      parcel$$1.writeString(((net.obretro.model.CompactVideo) video$$1).quality);
      net.obretro.model.Promo$$Parcelable.write(video$$1.promo, parcel$$1, flags$$0, identity$$0);
      parcel$$1.writeInt((video$$1.isExclusive ? 1 : 0));
      if (video$$1.genres == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(video$$1.genres.size());
        for (net.obretro.model.Genre genre : video$$1.genres) {
          net.obretro.model.Genre$$Parcelable.write(genre, parcel$$1, flags$$0, identity$$0);
        }
      }
      net.obretro.model.Image$$Parcelable.write(video$$1.fullscreenImage, parcel$$1, flags$$0, identity$$0);
      parcel$$1.writeInt(video$$1.ageRestriction);
      parcel$$1.writeInt(video$$1.id);
      if (video$$1.categories == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(video$$1.categories.size());
        for (net.obretro.model.Category category : video$$1.categories) {
          net.obretro.model.Category$$Parcelable.write(category, parcel$$1, flags$$0, identity$$0);
        }
      }
      parcel$$1.writeLong(video$$1.durationMs);
      if (video$$1.deliveryTypes == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(video$$1.deliveryTypes.size());
        for (net.obretro.model.billing.DeliveryType deliveryType : video$$1.deliveryTypes) {
          parcel$$1.writeString(deliveryType == null ? null : deliveryType.name());
        }
      }
    }
  }

  /**
   * Returns the Video this wrapper holds, whether it was passed to the constructor or rebuilt by
   * createFromParcel.
   */
  public net.obretro.model.Video getParcel() {
    return video$$0;
  }

  /**
   * Android looks up this public static CREATOR field by name to rebuild the wrapper from a
   * Parcel.
   */
  public static final Video$$Parcelable.Creator<Video$$Parcelable> CREATOR = new Video$$Parcelable.Creator<Video$$Parcelable>() {


    public Video$$Parcelable createFromParcel(Parcel parcel$$3) {
      // A fresh IdentityCollection per parcel mirrors writeToParcel, so the keys read here line up
      // with the keys written there.
      return new Video$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    // Android uses this to size arrays of the wrapper, and every element starts as null.
    public Video$$Parcelable[] newArray(int size) {
      return new Video$$Parcelable[size];
    }
  }
  ;

  /**
   * Reads the key that write emitted. A key already in the collection means the object was rebuilt
   * earlier in this parcel, so that same instance is returned. A key that is only reserved means
   * its instance is still under construction, and reading stops with ParcelerRuntimeException.
   * Otherwise a slot is reserved and a new Video is made with the no-argument constructor and
   * stored there before any field is read. The fields are then read in exactly the order write
   * emitted them.
   */
  public static net.obretro.model.Video read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2) {
    int identity$$3 = parcel$$4 .readInt();
    if (identity$$2 .containsKey(identity$$3)) {
      if (identity$$2 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.Video) identity$$2 .get(identity$$3));
    } else {
      int identity$$4 = identity$$2 .reserve();
      net.obretro.model.Video video$$5;
      video$$5 = new net.obretro.model.Video();
      identity$$2 .put(identity$$4, video$$5);
      video$$5.purchaseInfo = net.obretro.model.billing.PurchaseInfo$$Parcelable.read(parcel$$4, identity$$2);
      video$$5.isAvailable = (parcel$$4 .readInt()==1);
      video$$5.dislike = parcel$$4 .readInt();
      video$$5.description = parcel$$4 .readString();
      // Any negative size gives a null list. Any other size allocates an ArrayList of that
      // capacity and reads that many elements, so a list written from Collections.emptyList comes
      // back as an empty, modifiable ArrayList.
      int int$$0 = parcel$$4 .readInt();
      java.util.ArrayList<net.obretro.model.player.SecureType> list$$0;
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<net.obretro.model.player.SecureType>(int$$0);
        for (int int$$1 = 0; int$$1<int$$0; int$$1++) {
          net.obretro.model.player.SecureType secureType$$1;
          java.lang.String string$$2 = parcel$$4 .readString();
          // A null string restores a null element; any other string must match a SecureType
          // constant name, or Enum.valueOf throws.
          secureType$$1 = (string$$2 == null ? null : Enum.valueOf(net.obretro.model.player.SecureType.class, string$$2));
          list$$0 .add(secureType$$1);
        }
      }
      video$$5.secureTypes = list$$0;
      int int$$2 = parcel$$4 .readInt();
      java.util.ArrayList<net.obretro.model.Image> list$$1;
      if (int$$2 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new java.util.ArrayList<net.obretro.model.Image>(int$$2);
        for (int int$$3 = 0; int$$3<int$$2; int$$3++) {
          net.obretro.model.Image image$$1;
          // Each element is read through Image$$Parcelable with the shared collection, so a
          // screenshot that was the same object as another image in this Video comes back as one
          // instance.
          image$$1 = net.obretro.model.Image$$Parcelable.read(parcel$$4, identity$$2);
          list$$1 .add(image$$1);
        }
      }
      video$$5.screenshots = list$$1;
      int int$$4 = parcel$$4 .readInt();
      java.util.ArrayList<java.lang.String> list$$2;
      if (int$$4 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new java.util.ArrayList<java.lang.String>(int$$4);
        for (int int$$5 = 0; int$$5<int$$4; int$$5++) {
          java.lang.String string$$3;
          string$$3 = parcel$$4 .readString();
          list$$2 .add(string$$3);
        }
      }
      video$$5.audioTracks = list$$2;
      int int$$6 = parcel$$4 .readInt();
      java.util.ArrayList<net.obretro.model.Member> list$$3;
      if (int$$6 < 0) {
        list$$3 = null;
      } else {
        list$$3 = new java.util.ArrayList<net.obretro.model.Member>(int$$6);
        for (int int$$7 = 0; int$$7<int$$6; int$$7++) {
          net.obretro.model.Member member$$1;
          member$$1 = net.obretro.model.Member$$Parcelable.read(parcel$$4, identity$$2);
          list$$3 .add(member$$1);
        }
      }
      video$$5.members = list$$3;
      java.lang.String string$$4;
      string$$4 = parcel$$4 .readString();
      video$$5.favoriteState = (string$$4 == null ? null : Enum.valueOf(net.obretro.model.Video.FavoriteState.class, string$$4));
      video$$5.vote = parcel$$4 .readInt();
      // Same rule as the readInt()==1 form used for isAvailable: any value other than 1 gives
      // false.
      video$$5.isSelling = (parcel$$4 .readInt()==1 ?true: false);
      int int$$8 = parcel$$4 .readInt();
      java.util.ArrayList<java.lang.String> list$$4;
      if (int$$8 < 0) {
        list$$4 = null;
      } else {
        list$$4 = new java.util.ArrayList<java.lang.String>(int$$8);
        for (int int$$9 = 0; int$$9<int$$8; int$$9++) {
          java.lang.String string$$5;
          string$$5 = parcel$$4 .readString();
          list$$4 .add(string$$5);
        }
      }
      video$$5.deliveryRules = list$$4;
      int int$$10 = parcel$$4 .readInt();
      java.util.ArrayList<java.lang.String> list$$5;
      if (int$$10 < 0) {
        list$$5 = null;
      } else {
        list$$5 = new java.util.ArrayList<java.lang.String>(int$$10);
        for (int int$$11 = 0; int$$11<int$$10; int$$11++) {
          java.lang.String string$$6;
          string$$6 = parcel$$4 .readString();
          list$$5 .add(string$$6);
        }
      }
      video$$5.subtitles = list$$5;
      int int$$12 = parcel$$4 .readInt();
      java.util.ArrayList<net.obretro.model.Season> list$$6;
      if (int$$12 < 0) {
        list$$6 = null;
      } else {
        list$$6 = new java.util.ArrayList<net.obretro.model.Season>(int$$12);
        for (int int$$13 = 0; int$$13<int$$12; int$$13++) {
          net.obretro.model.Season season$$1;
          season$$1 = net.obretro.model.Season$$Parcelable.read(parcel$$4, identity$$2);
          list$$6 .add(season$$1);
        }
      }
      video$$5.seasons = list$$6;
      video$$5.like = parcel$$4 .readInt();
      video$$5.isDrm = (parcel$$4 .readInt()==1 ?true: false);
      video$$5.url = parcel$$4 .readString();
      // This is Video's own quality field; the superclass copy is read later, right after
      // ratingKinopoisk, matching where write put it.
      video$$5.quality = parcel$$4 .readString();
      int int$$14 = parcel$$4 .readInt();
      java.util.ArrayList<net.obretro.model.CompactVideo> list$$7;
      if (int$$14 < 0) {
        list$$7 = null;
      } else {
        list$$7 = new java.util.ArrayList<net.obretro.model.CompactVideo>(int$$14);
        for (int int$$15 = 0; int$$15<int$$14; int$$15++) {
          net.obretro.model.CompactVideo compactVideo$$1;
          compactVideo$$1 = net.obretro.model.CompactVideo$$Parcelable.read(parcel$$4, identity$$2);
          list$$7 .add(compactVideo$$1);
        }
      }
      video$$5.recommended = list$$7;
      video$$5.isSeries = (parcel$$4 .readInt()==1 ?true: false);
      video$$5.downloadRestriction = net.obretro.model.VideoDownloadRestriction$$Parcelable.read(parcel$$4, identity$$2);
      video$$5.originalTitle = parcel$$4 .readString();
      int int$$16 = parcel$$4 .readInt();
      java.util.ArrayList<net.obretro.model.RestrictionReason> list$$8;
      if (int$$16 < 0) {
        list$$8 = null;
      } else {
        list$$8 = new java.util.ArrayList<net.obretro.model.RestrictionReason>(int$$16);
        for (int int$$17 = 0; int$$17<int$$16; int$$17++) {
          net.obretro.model.RestrictionReason restrictionReason$$1;
          restrictionReason$$1 = net.obretro.model.RestrictionReason$$Parcelable.read(parcel$$4, identity$$2);
          list$$8 .add(restrictionReason$$1);
        }
      }
      video$$5.restrictionReasons = list$$8;
      video$$5.commentsCount = parcel$$4 .readInt();
      java.lang.String string$$7;
      string$$7 = parcel$$4 .readString();
      video$$5.restriction = (string$$7 == null ? null : Enum.valueOf(net.obretro.model.Restriction.class, string$$7));
      video$$5.trailerId = parcel$$4 .readInt();
      video$$5.country = parcel$$4 .readString();
      video$$5.image = net.obretro.model.Image$$Parcelable.read(parcel$$4, identity$$2);
      video$$5.ratingImdb = parcel$$4 .readDouble();
      video$$5.year = parcel$$4 .readString();
      video$$5.backgroundImage = net.obretro.model.Image$$Parcelable.read(parcel$$4, identity$$2);
      video$$5.isEmpty = (parcel$$4 .readInt()==1 ?true: false);
      video$$5.watchHistory = net.obretro.model.WatchHistory$$Parcelable.read(parcel$$4, identity$$2);
      video$$5.title = parcel$$4 .readString();
      video$$5.ratingKinopoisk = parcel$$4 .readDouble();
      ((net.obretro.model.CompactVideo) video$$5).quality = parcel$$4 .readString();
      video$$5.promo = net.obretro.model.Promo$$Parcelable.read(parcel$$4, identity$$2);
      video$$5.isExclusive = (parcel$$4 .readInt()==1 ?true: false);
      int int$$18 = parcel$$4 .readInt();
      java.util.ArrayList<net.obretro.model.Genre> list$$9;
      if (int$$18 < 0) {
        list$$9 = null;
      } else {
        list$$9 = new java.util.ArrayList<net.obretro.model.Genre>(int$$18);
        for (int int$$19 = 0; int$$19<int$$18; int$$19++) {
          net.obretro.model.Genre genre$$1;
          genre$$1 = net.obretro.model.Genre$$Parcelable.read(parcel$$4, identity$$2);
          list$$9 .add(genre$$1);
        }
      }
      video$$5.genres = list$$9;
      video$$5.fullscreenImage = net.obretro.model.Image$$Parcelable.read(parcel$$4, identity$$2);
      video$$5.ageRestriction = parcel$$4 .readInt();
      video$$5.id = parcel$$4 .readInt();
      int int$$20 = parcel$$4 .readInt();
      java.util.ArrayList<net.obretro.model.Category> list$$10;
      if (int$$20 < 0) {
        list$$10 = null;
      } else {
        list$$10 = new java.util.ArrayList<net.obretro.model.Category>(int$$20);
        for (int int$$21 = 0; int$$21<int$$20; int$$21++) {
          net.obretro.model.Category category$$1;
          category$$1 = net.obretro.model.Category$$Parcelable.read(parcel$$4, identity$$2);
          list$$10 .add(category$$1);
        }
      }
      video$$5.categories = list$$10;
      // Read as a long to match writeLong; reading it as an int would shift every field after it.
      video$$5.durationMs = parcel$$4 .readLong();
      int int$$22 = parcel$$4 .readInt();
      java.util.ArrayList<net.obretro.model.billing.DeliveryType> list$$11;
      if (int$$22 < 0) {
        list$$11 = null;
      } else {
        list$$11 = new java.util.ArrayList<net.obretro.model.billing.DeliveryType>(int$$22);
        for (int int$$23 = 0; int$$23<int$$22; int$$23++) {
          net.obretro.model.billing.DeliveryType deliveryType$$1;
          java.lang.String string$$9 = parcel$$4 .readString();
          deliveryType$$1 = (string$$9 == null ? null : Enum.valueOf(net.obretro.model.billing.DeliveryType.class, string$$9));
          list$$11 .add(deliveryType$$1);
        }
      }
      video$$5.deliveryTypes = list$$11;
      // Stores the finished Video under the key read from the parcel, so later references to that
      // key in this parcel resolve to this instance.
      identity$$2 .put(identity$$3, video$$5);
      return video$$5;
    }
  }

  /**
   * 0 tells Android the parcel carries no file descriptors or other special objects.
   */
  public int describeContents() {
    return  0;
  }

}
