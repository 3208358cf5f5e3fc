/*
 * Flattens an Episode into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * so that an object seen twice in one write is stored once and restored as one instance. write
 * emits an identity int followed by the fields in a fixed order, and it hands restriction and
 * watchHistory to their own wrappers with the same identity map. read consumes the stream in
 * exactly that order. writeToParcel and CREATOR each start a fresh map, so sharing holds only
 * within one parcel.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({ "unchecked", "deprecation" })
public class Episode$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.Episode>
{

    // The wrapped episode, set by the constructor and returned unchanged by getParcel.
    private net.obretro.model.Episode episode$$0;

    public Episode$$Parcelable(net.obretro.model.Episode episode$$2) {
        episode$$0 = episode$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(episode$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model.Episode episode$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        // getKey yields -1 when this episode has not yet been written through this map; any other
        // value is the id assigned earlier.
        int identity$$1 = identityMap$$1 .getKey(episode$$1);
        if (identity$$1 != (-1)) {
            // A repeated occurrence writes only its id, which read resolves back to the instance
            // it already built.
            parcel$$3 .writeInt(identity$$1);
        } else {
            // put registers the episode and returns its new id. That id is written first so read
            // can key the instance before reading any fields.
            parcel$$3 .writeInt(identityMap$$1 .put(episode$$1));
            // The field order from here on is the wire format. read must consume exactly the same
            // sequence, so adding or moving a field needs the matching change in read.
            parcel$$3 .writeString(episode$$1 .image);
            parcel$$3 .writeLong(episode$$1 .releaseDateTimestamp);
            // Booleans travel as int 1 or 0.
            parcel$$3 .writeInt(episode$$1 .isEmbed ? 1 : 0);
            net.obretro.model.VideoDownloadRestriction$$Parcelable.write(episode$$1 .restriction, parcel$$3, flags$$1, identityMap$$1);
            net.obretro.model.WatchHistory$$Parcelable.write(episode$$1 .watchHistory, parcel$$3, flags$$1, identityMap$$1);
            parcel$$3 .writeString(episode$$1 .description);
            parcel$$3 .writeInt(episode$$1 .id);
            parcel$$3 .writeString(episode$$1 .title);
            parcel$$3 .writeString(episode$$1 .titleOriginal);
            parcel$$3 .writeLong(episode$$1 .durationMs);
            parcel$$3 .writeInt(episode$$1 .order);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public net.obretro.model.Episode getParcel() {
        return episode$$0;
    }

    public static net.obretro.model.Episode read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4 .readInt();
        // A known id means this episode was already read from this parcel, so the same instance is
        // returned instead of reading fields again.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.obretro.model.Episode) identityMap$$2 .get(identity$$2));
        } else {
            // The fresh instance is registered under a reserved slot before its fields are read,
            // so nested reads such as restriction and watchHistory share the same map.
            int reserve$$2 = identityMap$$2 .reserve();
            net.obretro.model.Episode episode$$3 = new net.obretro.model.Episode();
            identityMap$$2 .put(reserve$$2, episode$$3);
            episode$$3 .image = parcel$$4 .readString();
            episode$$3 .releaseDateTimestamp = parcel$$4 .readLong();
            // Any stored value other than 1 reads as false.
            episode$$3 .isEmbed = (parcel$$4 .readInt() == 1);
            episode$$3 .restriction = net.obretro.model.VideoDownloadRestriction$$Parcelable.read(parcel$$4, identityMap$$2);
            episode$$3 .watchHistory = net.obretro.model.WatchHistory$$Parcelable.read(parcel$$4, identityMap$$2);
            episode$$3 .description = parcel$$4 .readString();
            episode$$3 .id = parcel$$4 .readInt();
            episode$$3 .title = parcel$$4 .readString();
            episode$$3 .titleOriginal = parcel$$4 .readString();
            episode$$3 .durationMs = parcel$$4 .readLong();
            episode$$3 .order = parcel$$4 .readInt();
            // Once every field is read, the instance is also stored under the id from the stream,
            // which later back-references in the same parcel look up.
            identityMap$$2 .put(identity$$2, episode$$3);
            return episode$$3;
        }
    }

    public static final Parcelable.Creator<Episode$$Parcelable> CREATOR = new Parcelable.Creator<Episode$$Parcelable>() {


        @Override
        public Episode$$Parcelable[] newArray(int size) {
            return new Episode$$Parcelable[size] ;
        }

        @Override
        public Episode$$Parcelable createFromParcel(Parcel parcel$$5) {
            // Each parcel read starts with an empty identity map, matching the fresh map used by
            // writeToParcel.
            return new Episode$$Parcelable(read(parcel$$5, new IdentityCollection()) );
        }

    }
    ;

}
