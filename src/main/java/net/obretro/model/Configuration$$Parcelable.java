/*
 * Flattens a Configuration into an Android Parcel and rebuilds it from one. The wrapper holds one
 * Configuration. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to
 * the static write and read, which the element types' wrappers also receive, so an instance met
 * twice is sent once and afterwards referred to by key. The parcel holds bare values with no
 * names, so write and read must visit the fields in exactly the same order. List fields go out as
 * a count followed by their elements, with -1 standing for null.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Configuration$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.Configuration>
{

  /**
   * The wrapped Configuration: either the one passed in for writing or the one rebuilt by CREATOR.
   */
  private net.obretro.model.Configuration configuration$$0;

  public Configuration$$Parcelable(net.obretro.model.Configuration configuration$$2) {
    configuration$$0 = configuration$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write means back-references only reach across
    // this one call tree, and the matching read also starts empty.
    write(configuration$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.model.Configuration configuration$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    // getKey gives -1 for an instance not yet written in this pass. Any other value is its earlier
    // key, and writing only that key lets read hand back the same object instead of a duplicate.
    int identity$$1 = identity$$0.getKey(configuration$$1);
    if (identity$$1 != -1) {
      parcel$$1 . writeInt(identity$$1);
    } else {
      // put assigns the next key and records the instance before any field goes out, so a nested
      // child that points back to this Configuration is written as a key reference.
      identity$$1 = identity$$0.put(configuration$$1);
      parcel$$1 . writeInt(identity$$1);
      // The boolean is stored as an int, 1 or 0, and read back as true only when it equals 1.
      parcel$$1 . writeInt(configuration$$1.downloadEnabled ? 1 : 0);
      // Every list field uses this layout: -1 for null, otherwise the size and then each element
      // through its own type's write with the shared identity collection. For example, two search
      // groups give 2 followed by both groups, while an empty list gives 0 and reads back as an
      // empty list rather than null.
      if (configuration$$1.searchGroups == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(configuration$$1.searchGroups.size());
        for (net.obretro.model.ConfigSearchGroup configSearchGroup : configuration$$1.searchGroups) {
          net.obretro.model.ConfigSearchGroup$$Parcelable.write(configSearchGroup, parcel$$1, flags$$0, identity$$0);
        }
      }
      if (configuration$$1.countries == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(configuration$$1.countries.size());
        for (net.obretro.model.Country country : configuration$$1.countries) {
          net.obretro.model.Country$$Parcelable.write(country, parcel$$1, flags$$0, identity$$0);
        }
      }
      // Strings go straight in; Parcel.writeString accepts null and readString returns it as null.
      parcel$$1 . writeString(configuration$$1.interactiveUrl);
      if (configuration$$1.ageLimits == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(configuration$$1.ageLimits.size());
        for (net.obretro.model.AgeLimit ageLimit : configuration$$1.ageLimits) {
          net.obretro.model.AgeLimit$$Parcelable.write(ageLimit, parcel$$1, flags$$0, identity$$0);
        }
      }
      parcel$$1 . writeString(configuration$$1.geo);
      parcel$$1 . writeString(configuration$$1.countryPhoneCode);
      if (configuration$$1.yearRanges == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(configuration$$1.yearRanges.size());
        for (net.obretro.model.YearRange yearRange : configuration$$1.yearRanges) {
          net.obretro.model.YearRange$$Parcelable.write(yearRange, parcel$$1, flags$$0, identity$$0);
        }
      }
      if (configuration$$1.genres == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(configuration$$1.genres.size());
        for (net.obretro.model.Genre genre : configuration$$1.genres) {
          net.obretro.model.Genre$$Parcelable.write(genre, parcel$$1, flags$$0, identity$$0);
        }
      }
      if (configuration$$1.memberTypes == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(configuration$$1.memberTypes.size());
        for (net.obretro.model.MemberTypeName memberTypeName : configuration$$1.memberTypes) {
          net.obretro.model.MemberTypeName$$Parcelable.write(memberTypeName, parcel$$1, flags$$0, identity$$0);
        }
      }
      if (configuration$$1.socialNetworks == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(configuration$$1.socialNetworks.size());
        for (net.obretro.model.auth.SocialNetworkType socialNetworkType : configuration$$1.socialNetworks) {
          // Enum values travel as their constant name, and a null element stays null. read turns
          // the name back with Enum.valueOf, so renaming a constant breaks parcels written under
          // the old name.
          parcel$$1 . writeString(socialNetworkType == null ? null : socialNetworkType.name());
        }
      }
      if (configuration$$1.categories == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(configuration$$1.categories.size());
        for (net.obretro.model.Category category : configuration$$1.categories) {
          net.obretro.model.Category$$Parcelable.write(category, parcel$$1, flags$$0, identity$$0);
        }
      }
      parcel$$1 . writeInt(configuration$$1.partnerId);
      parcel$$1 . writeString(configuration$$1.landingsBaseUrl);
      // supportInfo is handed whole to SupportInfo's own write, which does its own key handling
      // with the same collection.
      net.obretro.model.SupportInfo$$Parcelable.write(configuration$$1.supportInfo, parcel$$1, flags$$0, identity$$0);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors or other special objects are written, so no content flags are reported.
    return 0;
  }

  @Override
  public net.obretro.model.Configuration getParcel() {
    return configuration$$0;
  }

  /**
   * Android looks up this static CREATOR field to rebuild the wrapper. createFromParcel starts a
   * fresh identity collection so the keys line up with those of a fresh write.
   */
  public static final Parcelable.Creator<net.obretro.model.Configuration$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.model.Configuration$$Parcelable>() {
    public net.obretro.model.Configuration$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new net.obretro.model.Configuration$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public net.obretro.model.Configuration$$Parcelable[] newArray(int size) {
      return new net.obretro.model.Configuration$$Parcelable[size];
    }
  };

  public static net.obretro.model.Configuration read(Parcel parcel$$3, IdentityCollection identity$$2) {
    // The first int is always the instance key that write put out.
    int identity$$3 = parcel$$3 . readInt();
    if (identity$$2 . containsKey(identity$$3)) {
      // A key that is known but still only reserved names an object whose fields are still being
      // read, so it cannot be handed out and the read stops.
      if (identity$$2 . isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A fully registered key returns the existing instance, so shared references stay shared
      // after the round trip.
      return (net.obretro.model.Configuration) identity$$2 . get(identity$$3);
    }
    // The empty instance is stored under a reserved key before any field is read, so nested reads
    // that refer back to this Configuration receive this same object.
    int identity$$4 = identity$$2 . reserve();
    net.obretro.model.Configuration configuration$$3 = new net.obretro.model.Configuration();
    identity$$2 . put(identity$$4, configuration$$3);
    configuration$$3.downloadEnabled = parcel$$3 . readInt() == 1;
    // A negative count means the list was null when written. A count of n reads exactly n elements
    // in order.
    int int$$0 = parcel$$3 . readInt();
    java.util.ArrayList<net.obretro.model.ConfigSearchGroup> arrayList$$0;
    if (int$$0 < 0) {
      arrayList$$0 = null;
    } else {
      // The list is presized to the count read, since that many elements follow.
      arrayList$$0 = new java.util.ArrayList<net.obretro.model.ConfigSearchGroup>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        net.obretro.model.ConfigSearchGroup configSearchGroup$$0;
        configSearchGroup$$0 = net.obretro.model.ConfigSearchGroup$$Parcelable.read(parcel$$3, identity$$2);
        arrayList$$0 . add(configSearchGroup$$0);
      }
    }
    configuration$$3.searchGroups = arrayList$$0;
    int int$$2 = parcel$$3 . readInt();
    java.util.ArrayList<net.obretro.model.Country> arrayList$$1;
    if (int$$2 < 0) {
      arrayList$$1 = null;
    } else {
      arrayList$$1 = new java.util.ArrayList<net.obretro.model.Country>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        net.obretro.model.Country country$$0;
        country$$0 = net.obretro.model.Country$$Parcelable.read(parcel$$3, identity$$2);
        arrayList$$1 . add(country$$0);
      }
    }
    configuration$$3.countries = arrayList$$1;
    configuration$$3.interactiveUrl = parcel$$3 . readString();
    int int$$4 = parcel$$3 . readInt();
    java.util.ArrayList<net.obretro.model.AgeLimit> arrayList$$2;
    if (int$$4 < 0) {
      arrayList$$2 = null;
    } else {
      arrayList$$2 = new java.util.ArrayList<net.obretro.model.AgeLimit>(int$$4);
      for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
        net.obretro.model.AgeLimit ageLimit$$0;
        ageLimit$$0 = net.obretro.model.AgeLimit$$Parcelable.read(parcel$$3, identity$$2);
        arrayList$$2 . add(ageLimit$$0);
      }
    }
    configuration$$3.ageLimits = arrayList$$2;
    configuration$$3.geo = parcel$$3 . readString();
    configuration$$3.countryPhoneCode = parcel$$3 . readString();
    int int$$6 = parcel$$3 . readInt();
    java.util.ArrayList<net.obretro.model.YearRange> arrayList$$3;
    if (int$$6 < 0) {
      arrayList$$3 = null;
    } else {
      arrayList$$3 = new java.util.ArrayList<net.obretro.model.YearRange>(int$$6);
      for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
        net.obretro.model.YearRange yearRange$$0;
        yearRange$$0 = net.obretro.model.YearRange$$Parcelable.read(parcel$$3, identity$$2);
        arrayList$$3 . add(yearRange$$0);
      }
    }
    configuration$$3.yearRanges = arrayList$$3;
    int int$$8 = parcel$$3 . readInt();
    java.util.ArrayList<net.obretro.model.Genre> arrayList$$4;
    if (int$$8 < 0) {
      arrayList$$4 = null;
    } else {
      arrayList$$4 = new java.util.ArrayList<net.obretro.model.Genre>(int$$8);
      for (int int$$9 = 0; int$$9 < int$$8; int$$9++) {
        net.obretro.model.Genre genre$$0;
        genre$$0 = net.obretro.model.Genre$$Parcelable.read(parcel$$3, identity$$2);
        arrayList$$4 . add(genre$$0);
      }
    }
    configuration$$3.genres = arrayList$$4;
    int int$$10 = parcel$$3 . readInt();
    java.util.ArrayList<net.obretro.model.MemberTypeName> arrayList$$5;
    if (int$$10 < 0) {
      arrayList$$5 = null;
    } else {
      arrayList$$5 = new java.util.ArrayList<net.obretro.model.MemberTypeName>(int$$10);
      for (int int$$11 = 0; int$$11 < int$$10; int$$11++) {
        net.obretro.model.MemberTypeName memberTypeName$$0;
        memberTypeName$$0 = net.obretro.model.MemberTypeName$$Parcelable.read(parcel$$3, identity$$2);
        arrayList$$5 . add(memberTypeName$$0);
      }
    }
    configuration$$3.memberTypes = arrayList$$5;
    int int$$12 = parcel$$3 . readInt();
    java.util.ArrayList<net.obretro.model.auth.SocialNetworkType> arrayList$$6;
    if (int$$12 < 0) {
      arrayList$$6 = null;
    } else {
      arrayList$$6 = new java.util.ArrayList<net.obretro.model.auth.SocialNetworkType>(int$$12);
      for (int int$$13 = 0; int$$13 < int$$12; int$$13++) {
        net.obretro.model.auth.SocialNetworkType socialNetworkType$$0;
        java.lang.String socialNetworkTypeName$$0 = parcel$$3 . readString();
        // A name that matches no SocialNetworkType constant makes Enum.valueOf throw
        // IllegalArgumentException.
        socialNetworkType$$0 = socialNetworkTypeName$$0 == null ? null : java.lang.Enum.valueOf(net.obretro.model.auth.SocialNetworkType.class, socialNetworkTypeName$$0);
        arrayList$$6 . add(socialNetworkType$$0);
      }
    }
    configuration$$3.socialNetworks = arrayList$$6;
    int int$$14 = parcel$$3 . readInt();
    java.util.ArrayList<net.obretro.model.Category> arrayList$$7;
    if (int$$14 < 0) {
      arrayList$$7 = null;
    } else {
      arrayList$$7 = new java.util.ArrayList<net.obretro.model.Category>(int$$14);
      for (int int$$15 = 0; int$$15 < int$$14; int$$15++) {
        net.obretro.model.Category category$$0;
        category$$0 = net.obretro.model.Category$$Parcelable.read(parcel$$3, identity$$2);
        arrayList$$7 . add(category$$0);
      }
    }
    configuration$$3.categories = arrayList$$7;
    // partnerId, landingsBaseUrl and supportInfo close the record in the same order write used;
    // moving any of them shifts every later read.
    configuration$$3.partnerId = parcel$$3 . readInt();
    configuration$$3.landingsBaseUrl = parcel$$3 . readString();
    configuration$$3.supportInfo = net.obretro.model.SupportInfo$$Parcelable.read(parcel$$3, identity$$2);
    // The finished instance is also stored under the key read from the parcel, so later references
    // to that key in this read return it.
    identity$$2 . put(identity$$3, configuration$$3);
    return configuration$$3;
  }

}
