/*
 * Carries an Episode through an Android Parcel, writing image, the embed flag, its WatchHistory,
 * id, title and original title in that order. The WatchHistory is handed to its own wrapper with
 * the same identity map, so its record sits inline between the flag and the id. writeToParcel and
 * CREATOR each start with a fresh map, and read mirrors write step for step.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Episode$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.Episode> {

    private net.obretro.model2.Episode episode$$4;

    public Episode$$Parcelable(net.obretro.model2.Episode episode$$2) {
        episode$$4 = episode$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(episode$$4, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Episode episode$$0, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$0 = identityMap$$1.getKey(episode$$0);
        // An Episode already written with this map is emitted as its key only, with no fields
        // after it.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(episode$$0));
            parcel$$1.writeString(episode$$0.image);
            // The boolean travels as an int: true is 1 and false is 0, and read treats only 1 as
            // true.
            parcel$$1.writeInt(episode$$0.isEmbed ? 1 : 0);
            // WatchHistory is written through the same map, and whatever its wrapper emits must be
            // consumed before id. Adding an Episode field therefore means editing both write and
            // read at the matching position.
            WatchHistory$$Parcelable.write(episode$$0.watchHistory, parcel$$1, flags, identityMap$$1);
            parcel$$1.writeInt(episode$$0.id);
            parcel$$1.writeString(episode$$0.title);
            parcel$$1.writeString(episode$$0.titleOriginal);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model2.Episode getParcel() {
        return episode$$4;
    }

    public static final Parcelable.Creator<Episode$$Parcelable> CREATOR = new Parcelable.Creator<Episode$$Parcelable>() {
        @Override
        public Episode$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Episode$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Episode$$Parcelable[] newArray(int size) {
            return new Episode$$Parcelable[size];
        }
    };

    public static net.obretro.model2.Episode read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        net.obretro.model2.Episode episode$$1;
        int identity$$1 = parcel$$3.readInt();
        // A known key returns the Episode already built from this payload. A key that is merely
        // reserved throws, because that object has not been completed.
        if (identityMap$$2.containsKey(identity$$1)) {
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            episode$$1 = (net.obretro.model2.Episode) identityMap$$2.get(identity$$1);
        } else {
            // The new Episode is registered under a reserved key first and placed under the
            // stream's key only after its last string is read.
            int reserve$$0 = identityMap$$2.reserve();
            episode$$1 = new net.obretro.model2.Episode();
            identityMap$$2.put(reserve$$0, episode$$1);
            episode$$1.image = parcel$$3.readString();
            episode$$1.isEmbed = parcel$$3.readInt() == 1;
            WatchHistory watchHistory$$2 = WatchHistory$$Parcelable.read(parcel$$3, identityMap$$2);
            episode$$1.watchHistory = watchHistory$$2;
            episode$$1.id = parcel$$3.readInt();
            episode$$1.title = parcel$$3.readString();
            episode$$1.titleOriginal = parcel$$3.readString();
            identityMap$$2.put(identity$$1, episode$$1);
        }
        return episode$$1;
    }

}
