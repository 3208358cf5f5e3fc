package net.obretro.model.story;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Moves a StoryMeta through an Android Parcel as identity key, action URL, favorite flag, object
 * id and timestamp, in that order on both sides. Every field is a plain value, so nothing is
 * nested apart from the identity key. The static write and read take the caller's
 * IdentityCollection, which lets Story$$Parcelable share one map across a story and its meta.
 * writeToParcel and CREATOR start fresh maps for standalone use. A meta instance referenced twice
 * in one parcel is written once and read back as the same object.
 */
public class StoryMeta$$Parcelable implements Parcelable, ParcelWrapper<StoryMeta> {

    private StoryMeta storyMeta$$0;

    public StoryMeta$$Parcelable(StoryMeta storyMeta$$2) {
        storyMeta$$0 = storyMeta$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(storyMeta$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(StoryMeta storyMeta$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int i$$0;
        // Any key other than -1 means this instance was already written with this map, so only the
        // key is emitted.
        int key$$0 = identityMap$$1.getKey(storyMeta$$1);
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
            return;
        }
        i$$0 = identityMap$$1.put(storyMeta$$1);
        parcel$$1.writeInt(i$$0);
        parcel$$1.writeString(storyMeta$$1.actionUrl);
        // Stored as 1 or 0; read counts only 1 as true.
        parcel$$1.writeInt(storyMeta$$1.favorite ? 1 : 0);
        parcel$$1.writeInt(storyMeta$$1.objectId);
        // The timestamp goes last as a long, so read must take it last with readLong.
        parcel$$1.writeLong(storyMeta$$1.timestampMs);
    }

    @Override
    public StoryMeta getParcel() {
        return storyMeta$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static StoryMeta read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int id$$0 = parcel$$3.readInt();
        // A known, completed id returns the existing instance, and a reserved one throws because
        // that object is still being built.
        if (identityMap$$2.containsKey(id$$0)) {
            if (identityMap$$2.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StoryMeta) identityMap$$2.get(id$$0);
        }
        StoryMeta storyMeta$$3 = null;
        java.lang.String value$$0;
        boolean value$$1;
        int value$$2;
        long value$$3;
        // The slot is reserved before any field is read, matching the order of the other readers
        // that share this map.
        int reservation$$0 = identityMap$$2.reserve();
        storyMeta$$3 = new net.obretro.model.story.StoryMeta();
        identityMap$$2.put(reservation$$0, storyMeta$$3);
        java.lang.String string$$1 = parcel$$3.readString();
        value$$0 = string$$1;
        storyMeta$$3.actionUrl = value$$0;
        boolean bool$$0 = parcel$$3.readInt() == 1;
        value$$1 = bool$$0;
        storyMeta$$3.favorite = value$$1;
        int int$$3 = parcel$$3.readInt();
        value$$2 = int$$3;
        storyMeta$$3.objectId = value$$2;
        long long$$1 = parcel$$3.readLong();
        value$$3 = long$$1;
        storyMeta$$3.timestampMs = value$$3;
        // Binds the finished meta to the id read first, so later keys resolve to it.
        identityMap$$2.put(id$$0, storyMeta$$3);
        return storyMeta$$3;
    }

    public static final android.os.Parcelable.Creator<StoryMeta$$Parcelable> CREATOR = new android.os.Parcelable.Creator<StoryMeta$$Parcelable>() {
        @Override
        public StoryMeta$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new StoryMeta$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public StoryMeta$$Parcelable[] newArray(int size) {
            return new StoryMeta$$Parcelable[size];
        }
    };
}
