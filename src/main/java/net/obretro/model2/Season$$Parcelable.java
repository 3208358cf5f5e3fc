/*
 * Wraps a Season for Android Parcel transport. The wrapper writes its scalar fields first and then
 * the episode list as a count followed by one Episode record per element. The same
 * IdentityCollection is passed to every Episode$$Parcelable call, so an episode reached twice in
 * one pass is written in full only once. read must consume values in exactly the order write
 * produced them, because the parcel is a plain positional stream.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Season$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.Season>
{

    private Season season$$0;
    public static final Creator<Season$$Parcelable> CREATOR = new Creator<Season$$Parcelable>() {


        public Season$$Parcelable createFromParcel(Parcel parcel) {
            return new Season$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Season$$Parcelable[] newArray(int size) {
            return new Season$$Parcelable[size];
        }

    }
    ;

    public Season$$Parcelable(Season season$$2) {
        season$$0 = season$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(season$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Season season$$2, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // A key other than -1 means this Season was already written in this pass, so only that key
        // is emitted.
        int identity = identitycollection.getKey(season$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitycollection.put(season$$2));
            parcel.writeInt(season$$2.total);
            parcel.writeInt(season$$2.id);
            parcel.writeString(season$$2.title);
            parcel.writeString(season$$2.titleOriginal);
            // A null list is written as the count -1, while an empty list is written as 0. This
            // lets read restore null and empty as distinct values.
            if (season$$2.episodes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(season$$2.episodes.size());
                // Each episode is written in iteration order using the shared collection. For a
                // list of two episodes, the parcel holds 2 followed by two Episode records.
                java.util.Iterator iterator = season$$2.episodes.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Episode episode = (Episode) iterator.next();
                    Episode$$Parcelable.write(episode, parcel, flags, identitycollection);
                } while (true);
            }
        }
    }

    public net.obretro.model2.Season getParcel() {
        return season$$0;
    }

    public static net.obretro.model2.Season read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity)) {
            if (identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Season) identitycollection.get(identity);
        } else {
            // The empty Season is registered before the episodes are read. An episode that refers
            // back to this season therefore gets this instance rather than triggering a new read.
            int reservation = identitycollection.reserve();
            Season season = new Season();
            identitycollection.put(reservation, season);
            season.total = parcel.readInt();
            season.id = parcel.readInt();
            season.title = parcel.readString();
            season.titleOriginal = parcel.readString();
            // Any negative count restores null. A count of 0 yields an empty ArrayList, and 3
            // reads exactly three Episode records, in the order they were written.
            int size = parcel.readInt();
            Object list;
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList(size);
                for (int index = 0; index < size; index++) {
                    Episode episode = Episode$$Parcelable.read(parcel, identitycollection);
                    ((List) list).add(episode);
                }
            }
            season.episodes = ((List) (list));
            identitycollection.put(identity, season);
            return season;
        }
    }
}
