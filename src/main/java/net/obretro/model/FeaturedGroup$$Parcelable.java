/*
 * Writes a FeaturedGroup and everything it holds into an Android Parcel and reads it back through
 * Parceler's IdentityCollection. The map gives each distinct object one id per parcel, so repeated
 * references come back as one shared instance. write emits the id and then each field in a fixed
 * order, handing image, header and list elements to their own wrappers and calling itself for
 * child groups with the same map; read mirrors that order field for field. Lists carry a length
 * prefix with -1 for null, and the enum travels as its constant name.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({ "unchecked", "deprecation" })
public class FeaturedGroup$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.FeaturedGroup>
{

    // The wrapped group, set by the constructor and handed back by getParcel.
    private net.obretro.model.FeaturedGroup featuredGroup$$0;

    public FeaturedGroup$$Parcelable(net.obretro.model.FeaturedGroup featuredGroup$$2) {
        featuredGroup$$0 = featuredGroup$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(featuredGroup$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model.FeaturedGroup featuredGroup$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        // -1 means this group has not yet been written with this map.
        int identity$$1 = identityMap$$1 .getKey(featuredGroup$$1);
        if (identity$$1 != (-1)) {
            // A repeated group, for example the same instance listed twice as a child, is written
            // the second time as this single int.
            parcel$$3 .writeInt(identity$$1);
        } else {
            parcel$$3 .writeInt(identityMap$$1 .put(featuredGroup$$1));
            // From here the order of writes is the format read expects, so any change must be
            // mirrored in read.
            net.obretro.model.Image$$Parcelable.write(featuredGroup$$1 .image, parcel$$3, flags$$1, identityMap$$1);
            parcel$$3 .writeString(featuredGroup$$1 .externalType);
            if (featuredGroup$$1 .audioList == null) {
                // -1 marks a null list so read restores null rather than an empty list; an empty
                // list writes 0.
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt(featuredGroup$$1 .audioList.size());
                for (net.obretro.model.CompactAudio compactAudio$$1 : featuredGroup$$1 .audioList) {
                    net.obretro.model.CompactAudio$$Parcelable.write(compactAudio$$1, parcel$$3, flags$$1, identityMap$$1);
                }
            }
            parcel$$3 .writeInt(featuredGroup$$1 .videosTotalCount);
            if (featuredGroup$$1 .videos == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt(featuredGroup$$1 .videos.size());
                for (net.obretro.model.CompactVideo compactVideo$$1 : featuredGroup$$1 .videos) {
                    net.obretro.model.CompactVideo$$Parcelable.write(compactVideo$$1, parcel$$3, flags$$1, identityMap$$1);
                }
            }
            parcel$$3 .writeInt(featuredGroup$$1 .childrenTotalCount);
            parcel$$3 .writeString(featuredGroup$$1 .featuredSource);
            parcel$$3 .writeString(featuredGroup$$1 .previousPageToken);
            parcel$$3 .writeString(featuredGroup$$1 .externalSource);
            if (featuredGroup$$1 .children == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt(featuredGroup$$1 .children.size());
                for (net.obretro.model.FeaturedGroup featuredGroup$$4 : featuredGroup$$1 .children) {
                    // Child groups recurse into this same method with the shared map. Nested trees
                    // of any depth are therefore flattened depth-first, and a group already
                    // written anywhere in the tree becomes a back-reference.
                    write(featuredGroup$$4, parcel$$3, flags$$1, identityMap$$1);
                }
            }
            parcel$$3 .writeString(featuredGroup$$1 .nextPageToken);
            net.obretro.model.FeaturedGroupHeader$$Parcelable.write(featuredGroup$$1 .header, parcel$$3, flags$$1, identityMap$$1);
            parcel$$3 .writeInt(featuredGroup$$1 .id);
            if (featuredGroup$$1 .catchUps == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt(featuredGroup$$1 .catchUps.size());
                for (net.obretro.model.CatchUp catchUp$$1 : featuredGroup$$1 .catchUps) {
                    net.obretro.model.CatchUp$$Parcelable.write(catchUp$$1, parcel$$3, flags$$1, identityMap$$1);
                }
            }
            // The enum is written by name(), so renaming a FeaturedContentType constant changes
            // the stored text.
            parcel$$3 .writeString(((featuredGroup$$1 .contentType)== null)?null:featuredGroup$$1 .contentType.name());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public net.obretro.model.FeaturedGroup getParcel() {
        return featuredGroup$$0;
    }

    public static net.obretro.model.FeaturedGroup read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4 .readInt();
        // A known id returns the instance built earlier from this parcel. If the id is still
        // marked reserved, the map reports an instance loop and read throws instead of returning a
        // half-built object.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.obretro.model.FeaturedGroup) identityMap$$2 .get(identity$$2));
        } else {
            // The new group is put into the map before any of its fields are read, so nested reads
            // share the map entry.
            int reserve$$2 = identityMap$$2 .reserve();
            net.obretro.model.FeaturedGroup featuredGroup$$3 = new net.obretro.model.FeaturedGroup();
            identityMap$$2 .put(reserve$$2, featuredGroup$$3);
            featuredGroup$$3 .image = net.obretro.model.Image$$Parcelable.read(parcel$$4, identityMap$$2);
            featuredGroup$$3 .externalType = parcel$$4 .readString();
            int count$$2 = parcel$$4 .readInt();
            java.util.List<net.obretro.model.CompactAudio> list$$2;
            // A negative count restores null and zero restores an empty list; the count also
            // presizes the ArrayList.
            if (count$$2 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new java.util.ArrayList<net.obretro.model.CompactAudio>(count$$2);
                for (int i$$2 = 0; i$$2 < count$$2; i$$2 ++) {
                    list$$2 .add(net.obretro.model.CompactAudio$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            featuredGroup$$3 .audioList = list$$2;
            featuredGroup$$3 .videosTotalCount = parcel$$4 .readInt();
            int count$$3 = parcel$$4 .readInt();
            java.util.List<net.obretro.model.CompactVideo> list$$3;
            if (count$$3 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new java.util.ArrayList<net.obretro.model.CompactVideo>(count$$3);
                for (int i$$3 = 0; i$$3 < count$$3; i$$3 ++) {
                    list$$3 .add(net.obretro.model.CompactVideo$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            featuredGroup$$3 .videos = list$$3;
            featuredGroup$$3 .childrenTotalCount = parcel$$4 .readInt();
            featuredGroup$$3 .featuredSource = parcel$$4 .readString();
            featuredGroup$$3 .previousPageToken = parcel$$4 .readString();
            featuredGroup$$3 .externalSource = parcel$$4 .readString();
            int count$$4 = parcel$$4 .readInt();
            java.util.List<net.obretro.model.FeaturedGroup> list$$4;
            if (count$$4 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new java.util.ArrayList<net.obretro.model.FeaturedGroup>(count$$4);
                for (int i$$4 = 0; i$$4 < count$$4; i$$4 ++) {
                    // Children are read by recursing into this method, matching the recursive
                    // write.
                    list$$4 .add(read(parcel$$4, identityMap$$2));
                }
            }
            featuredGroup$$3 .children = list$$4;
            featuredGroup$$3 .nextPageToken = parcel$$4 .readString();
            featuredGroup$$3 .header = net.obretro.model.FeaturedGroupHeader$$Parcelable.read(parcel$$4, identityMap$$2);
            featuredGroup$$3 .id = parcel$$4 .readInt();
            int count$$5 = parcel$$4 .readInt();
            java.util.List<net.obretro.model.CatchUp> list$$5;
            if (count$$5 < 0) {
                list$$5 = null;
            } else {
                list$$5 = new java.util.ArrayList<net.obretro.model.CatchUp>(count$$5);
                for (int i$$5 = 0; i$$5 < count$$5; i$$5 ++) {
                    list$$5 .add(net.obretro.model.CatchUp$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            featuredGroup$$3 .catchUps = list$$5;
            java.lang.String string$$1 = parcel$$4 .readString();
            // Enum.valueOf maps the stored name back to its constant and throws
            // IllegalArgumentException for a name no constant has; a null string restores null.
            featuredGroup$$3 .contentType = ((string$$1 == null)?null:Enum.valueOf(net.obretro.model.FeaturedContentType.class, string$$1));
            // Storing the group under the stream's id makes later back-references to it resolve to
            // this instance.
            identityMap$$2 .put(identity$$2, featuredGroup$$3);
            return featuredGroup$$3;
        }
    }

    public static final Parcelable.Creator<FeaturedGroup$$Parcelable> CREATOR = new Parcelable.Creator<FeaturedGroup$$Parcelable>() {


        @Override
        public FeaturedGroup$$Parcelable[] newArray(int size) {
            return new FeaturedGroup$$Parcelable[size] ;
        }

        @Override
        public FeaturedGroup$$Parcelable createFromParcel(Parcel parcel$$5) {
            // Each call creates a fresh map, so identity sharing never crosses separate parcels.
            return new FeaturedGroup$$Parcelable(read(parcel$$5, new IdentityCollection()) );
        }

    }
    ;

}
