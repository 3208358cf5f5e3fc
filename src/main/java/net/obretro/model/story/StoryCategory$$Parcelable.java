package net.obretro.model.story;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.Image;
import net.obretro.model.Image$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Writes and reads a StoryCategory through an Android Parcel in the order identity key, image,
 * stories, id, title, with read mirroring write. Stories go through Story$$Parcelable's static
 * write and read using this category's IdentityCollection. A Story or nested object that appears
 * twice is therefore written in full once, then only by key, and is read back as one shared
 * instance. A null stories list is written as -1 and read back as null, while an empty one stays
 * empty.
 */
public class StoryCategory$$Parcelable implements Parcelable, ParcelWrapper<StoryCategory> {

    private StoryCategory storyCategory$$0;

    public StoryCategory$$Parcelable(StoryCategory storyCategory$$2) {
        storyCategory$$0 = storyCategory$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(storyCategory$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(StoryCategory storyCategory$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int i$$0;
        // Stops early when this category was already written with this map, emitting only its key.
        int key$$0 = identityMap$$1.getKey(storyCategory$$1);
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
            return;
        }
        i$$0 = identityMap$$1.put(storyCategory$$1);
        parcel$$1.writeInt(i$$0);
        // The image goes first, through its own helper with the shared map, so read must also take
        // it first.
        Image$$Parcelable.write(storyCategory$$1.image, parcel$$1, flags, identityMap$$1);
        java.util.List list$$0 = storyCategory$$1.stories;
        if (list$$0 == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(list$$0.size());
            for (Story story$$0 : storyCategory$$1.stories) {
                Story$$Parcelable.write(story$$0, parcel$$1, flags, identityMap$$1);
            }
        }
        parcel$$1.writeString(storyCategory$$1.id);
        parcel$$1.writeString(storyCategory$$1.title);
    }

    @Override
    public StoryCategory getParcel() {
        return storyCategory$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static StoryCategory read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int id$$0 = parcel$$3.readInt();
        // An id seen before returns the existing instance. A reserved one is a reference back into
        // an object still under construction, and it throws ParcelerRuntimeException.
        if (identityMap$$2.containsKey(id$$0)) {
            if (identityMap$$2.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StoryCategory) identityMap$$2.get(id$$0);
        }
        StoryCategory storyCategory$$3 = null;
        Image value$$0;
        java.util.List list$$1;
        int i$$1;
        java.lang.String value$$5;
        java.lang.String value$$6;
        // Reserving before the nested reads gives this category its slot ahead of the image and
        // stories inside it.
        int reservation$$0 = identityMap$$2.reserve();
        storyCategory$$3 = new net.obretro.model.story.StoryCategory();
        identityMap$$2.put(reservation$$0, storyCategory$$3);
        Image obj$$0 = Image$$Parcelable.read(parcel$$3, identityMap$$2);
        value$$0 = obj$$0;
        storyCategory$$3.image = value$$0;
        int int$$0 = parcel$$3.readInt();
        if(int$$0 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList(int$$0);
            // A count of 3 reads three Story entries in sequence; each may be a full Story or just
            // the key of one read earlier.
            for(i$$1 = 0; i$$1 < int$$0; i$$1++) {
                Story obj$$1 = Story$$Parcelable.read(parcel$$3, identityMap$$2);
                list$$1.add(obj$$1);
            }
        }
        storyCategory$$3.stories = list$$1;
        java.lang.String string$$4 = parcel$$3.readString();
        value$$5 = string$$4;
        storyCategory$$3.id = value$$5;
        java.lang.String string$$7 = parcel$$3.readString();
        value$$6 = string$$7;
        storyCategory$$3.title = value$$6;
        // Registers the finished category under the id read first.
        identityMap$$2.put(id$$0, storyCategory$$3);
        return storyCategory$$3;
    }

    public static final android.os.Parcelable.Creator<StoryCategory$$Parcelable> CREATOR = new android.os.Parcelable.Creator<StoryCategory$$Parcelable>() {
        @Override
        public StoryCategory$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new StoryCategory$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public StoryCategory$$Parcelable[] newArray(int size) {
            return new StoryCategory$$Parcelable[size];
        }
    };
}
