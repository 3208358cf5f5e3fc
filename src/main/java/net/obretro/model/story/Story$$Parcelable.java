package net.obretro.model.story;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.player.Subtitles;
import net.obretro.model.player.Subtitles$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a Story across an Android Parcel by writing and reading its fields in one fixed
 * sequence: identity key, subtitles, watched, preview URL, stream, meta, description, id, title,
 * type, duration. Stream, meta and each subtitle go through their own static write and read with
 * the same IdentityCollection, so an object reached twice is written in full once and then only by
 * key. writeToParcel and CREATOR each start a fresh IdentityCollection, while
 * StoryCategory$$Parcelable calls the static methods to share one map. read must mirror write
 * exactly, so a new field needs the same position in both.
 */
public class Story$$Parcelable implements Parcelable, ParcelWrapper<Story> {

    private Story story$$0;

    public Story$$Parcelable(Story story$$2) {
        story$$0 = story$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(story$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Story story$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int i$$0;
        // -1 means this instance is not in the map yet. Any other key means it was already written
        // to this parcel, so only the key goes out and the reader returns the earlier instance.
        int key$$0 = identityMap$$1.getKey(story$$1);
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
            return;
        }
        i$$0 = identityMap$$1.put(story$$1);
        parcel$$1.writeInt(i$$0);
        java.util.List list$$0 = story$$1.subtitles;
        // A count of -1 marks a null list, as distinct from 0 for an empty one; read turns any
        // negative count back into null.
        if (list$$0 == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(list$$0.size());
            for (Subtitles subtitles$$0 : story$$1.subtitles) {
                Subtitles$$Parcelable.write(subtitles$$0, parcel$$1, flags, identityMap$$1);
            }
        }
        // The boolean travels as an int; read treats only 1 as true.
        parcel$$1.writeInt(story$$1.watched ? 1 : 0);
        parcel$$1.writeString(story$$1.previewUrl);
        StoryStream$$Parcelable.write(story$$1.stream, parcel$$1, flags, identityMap$$1);
        StoryMeta$$Parcelable.write(story$$1.meta, parcel$$1, flags, identityMap$$1);
        parcel$$1.writeString(story$$1.description);
        parcel$$1.writeInt(story$$1.id);
        parcel$$1.writeString(story$$1.title);
        Story.Type type$$0 = story$$1.type;
        // The enum travels by constant name, and null as a null string. On read, Enum.valueOf
        // throws IllegalArgumentException for a name with no matching constant.
        parcel$$1.writeString(type$$0 == null ? null : type$$0.name());
        parcel$$1.writeLong(story$$1.durationMs);
    }

    @Override
    public Story getParcel() {
        return story$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Story read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int id$$0 = parcel$$3.readInt();
        // A known id that is still reserved points back into an object that is still being built
        // higher up in this read, so this path throws. A known id whose object is complete returns
        // the shared instance.
        if (identityMap$$2.containsKey(id$$0)) {
            if (identityMap$$2.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Story) identityMap$$2.get(id$$0);
        }
        Story story$$3 = null;
        java.util.List list$$1;
        int i$$1;
        boolean value$$0;
        java.lang.String value$$1;
        StoryStream value$$2;
        StoryMeta value$$3;
        java.lang.String value$$4;
        int value$$5;
        java.lang.String value$$6;
        long value$$11;
        // The slot is reserved and the empty Story stored before any field is read, so nested
        // reads see this object as in progress.
        int reservation$$0 = identityMap$$2.reserve();
        story$$3 = new net.obretro.model.story.Story();
        identityMap$$2.put(reservation$$0, story$$3);
        int int$$0 = parcel$$3.readInt();
        if(int$$0 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList(int$$0);
            // The count read from the parcel sizes the ArrayList, and each element is read
            // recursively with the same identity map.
            for(i$$1 = 0; i$$1 < int$$0; i$$1++) {
                Subtitles obj$$0 = Subtitles$$Parcelable.read(parcel$$3, identityMap$$2);
                list$$1.add(obj$$0);
            }
        }
        story$$3.subtitles = list$$1;
        boolean bool$$0 = parcel$$3.readInt() == 1;
        value$$0 = bool$$0;
        story$$3.watched = value$$0;
        java.lang.String string$$1 = parcel$$3.readString();
        value$$1 = string$$1;
        story$$3.previewUrl = value$$1;
        StoryStream obj$$1 = StoryStream$$Parcelable.read(parcel$$3, identityMap$$2);
        value$$2 = obj$$1;
        story$$3.stream = value$$2;
        StoryMeta obj$$2 = StoryMeta$$Parcelable.read(parcel$$3, identityMap$$2);
        value$$3 = obj$$2;
        story$$3.meta = value$$3;
        java.lang.String string$$4 = parcel$$3.readString();
        value$$4 = string$$4;
        story$$3.description = value$$4;
        int int$$5 = parcel$$3.readInt();
        value$$5 = int$$5;
        story$$3.id = value$$5;
        java.lang.String string$$7 = parcel$$3.readString();
        value$$6 = string$$7;
        story$$3.title = value$$6;
        java.lang.String string$$9 = parcel$$3.readString();
        story$$3.type = string$$9 == null ? null : (net.obretro.model.story.Story.Type) Enum.valueOf(net.obretro.model.story.Story.Type.class, string$$9);
        long long$$1 = parcel$$3.readLong();
        value$$11 = long$$1;
        story$$3.durationMs = value$$11;
        // Registers the finished Story under the id read at the start, so later references to that
        // id return this instance.
        identityMap$$2.put(id$$0, story$$3);
        return story$$3;
    }

    public static final android.os.Parcelable.Creator<Story$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Story$$Parcelable>() {
        @Override
        public Story$$Parcelable createFromParcel(Parcel parcel$$4) {
            // Each top-level read starts its own identity map, matching writeToParcel.
            return new Story$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Story$$Parcelable[] newArray(int size) {
            return new Story$$Parcelable[size];
        }
    };
}
