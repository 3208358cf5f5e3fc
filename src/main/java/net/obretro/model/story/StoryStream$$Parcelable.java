package net.obretro.model.story;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.player.MediaType;
import net.obretro.model.player.SecureInfo;
import net.obretro.model.player.SecureInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Moves a StoryStream through an Android Parcel as identity key, secure info, wssUrl, media type
 * name and media string, with read mirroring write. SecureInfo goes through its own static helper
 * with the same IdentityCollection, so one map passes down from Story through the stream to its
 * secure info. MediaType travels as its constant name or a null string. writeToParcel and CREATOR
 * use fresh maps when a stream is parcelled on its own.
 */
public class StoryStream$$Parcelable implements Parcelable, ParcelWrapper<StoryStream> {

    private StoryStream storyStream$$0;

    public StoryStream$$Parcelable(StoryStream storyStream$$2) {
        storyStream$$0 = storyStream$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(storyStream$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(StoryStream storyStream$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int i$$0;
        // A key other than -1 means this stream was already written with this map, so only the key
        // goes out.
        int key$$0 = identityMap$$1.getKey(storyStream$$1);
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
            return;
        }
        i$$0 = identityMap$$1.put(storyStream$$1);
        parcel$$1.writeInt(i$$0);
        // Secure info comes first after the key; read takes it first too, before any string.
        SecureInfo$$Parcelable.write(storyStream$$1.secureInfo, parcel$$1, flags, identityMap$$1);
        parcel$$1.writeString(storyStream$$1.wssUrl);
        MediaType mediaType$$0 = storyStream$$1.mediaType;
        // A null mediaType is written as a null string and read back as null.
        parcel$$1.writeString(mediaType$$0 == null ? null : mediaType$$0.name());
        parcel$$1.writeString(storyStream$$1.media);
    }

    @Override
    public StoryStream getParcel() {
        return storyStream$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static StoryStream read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int id$$0 = parcel$$3.readInt();
        // Reused ids return the shared instance; an id still reserved means a loop back into an
        // unfinished object, and it throws.
        if (identityMap$$2.containsKey(id$$0)) {
            if (identityMap$$2.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StoryStream) identityMap$$2.get(id$$0);
        }
        StoryStream storyStream$$3 = null;
        SecureInfo value$$0;
        java.lang.String value$$1;
        MediaType value$$2;
        java.lang.String value$$3;
        // Reserving the slot before reading secure info keeps the id order in line with the
        // writer's.
        int reservation$$0 = identityMap$$2.reserve();
        storyStream$$3 = new net.obretro.model.story.StoryStream();
        identityMap$$2.put(reservation$$0, storyStream$$3);
        SecureInfo obj$$0 = SecureInfo$$Parcelable.read(parcel$$3, identityMap$$2);
        value$$0 = obj$$0;
        storyStream$$3.secureInfo = value$$0;
        java.lang.String string$$3 = parcel$$3.readString();
        value$$1 = string$$3;
        storyStream$$3.wssUrl = value$$1;
        java.lang.String string$$5 = parcel$$3.readString();
        // Enum.valueOf throws IllegalArgumentException if the name matches no MediaType constant.
        value$$2 = string$$5 == null ? null : (MediaType) Enum.valueOf(MediaType.class, string$$5);
        storyStream$$3.mediaType = value$$2;
        java.lang.String string$$7 = parcel$$3.readString();
        value$$3 = string$$7;
        storyStream$$3.media = value$$3;
        // Records the completed stream under its id so later keys return it.
        identityMap$$2.put(id$$0, storyStream$$3);
        return storyStream$$3;
    }

    public static final android.os.Parcelable.Creator<StoryStream$$Parcelable> CREATOR = new android.os.Parcelable.Creator<StoryStream$$Parcelable>() {
        @Override
        public StoryStream$$Parcelable createFromParcel(Parcel parcel$$4) {
            // Starts a new identity map for a stream read on its own.
            return new StoryStream$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public StoryStream$$Parcelable[] newArray(int size) {
            return new StoryStream$$Parcelable[size];
        }
    };
}
