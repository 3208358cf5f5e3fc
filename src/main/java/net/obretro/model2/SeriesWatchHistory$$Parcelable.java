/*
 * Wraps a SeriesWatchHistory for Android Parcel transport. The wrapper writes two titles and then
 * two int ids behind an identity key, and reads them back in the same order. It shares an
 * IdentityCollection within one pass, so the same instance written twice is emitted in full once
 * and as a key after that. CREATOR and writeToParcel each begin with a new collection.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SeriesWatchHistory$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.SeriesWatchHistory>
{

    private SeriesWatchHistory seriesWatchHistory$$0;
    public static final Creator<SeriesWatchHistory$$Parcelable> CREATOR = new Creator<SeriesWatchHistory$$Parcelable>() {


        public SeriesWatchHistory$$Parcelable createFromParcel(Parcel parcel) {
            return new SeriesWatchHistory$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SeriesWatchHistory$$Parcelable[] newArray(int size) {
            return new SeriesWatchHistory$$Parcelable[size];
        }

    }
    ;

    public SeriesWatchHistory$$Parcelable(SeriesWatchHistory seriesWatchHistory$$2) {
        seriesWatchHistory$$0 = seriesWatchHistory$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(seriesWatchHistory$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SeriesWatchHistory seriesWatchHistory$$2, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // A key other than -1 means the object already appears earlier in this parcel, so only its
        // key is written.
        int identity = identitycollection.getKey(seriesWatchHistory$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key comes before the fields. The titles-then-ids order here must stay in
            // step with read, or ids would be read as strings.
            parcel.writeInt(identitycollection.put(seriesWatchHistory$$2));
            parcel.writeString(seriesWatchHistory$$2.seasonTitle);
            parcel.writeString(seriesWatchHistory$$2.episodeTitle);
            parcel.writeInt(seriesWatchHistory$$2.seasonId);
            parcel.writeInt(seriesWatchHistory$$2.episodeId);
        }
    }

    public net.obretro.model2.SeriesWatchHistory getParcel() {
        return seriesWatchHistory$$0;
    }

    public static net.obretro.model2.SeriesWatchHistory read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity)) {
            if (identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SeriesWatchHistory) identitycollection.get(identity);
        } else {
            // The empty object is registered first so that a repeated key met later in the same
            // pass returns this instance. The final put records it under the key the writer used.
            int reservation = identitycollection.reserve();
            SeriesWatchHistory seriesWatchHistory = new SeriesWatchHistory();
            identitycollection.put(reservation, seriesWatchHistory);
            seriesWatchHistory.seasonTitle = parcel.readString();
            seriesWatchHistory.episodeTitle = parcel.readString();
            seriesWatchHistory.seasonId = parcel.readInt();
            // Ints come back exactly as written: a seasonId of 4 written here reads back as 4.
            seriesWatchHistory.episodeId = parcel.readInt();
            identitycollection.put(identity, seriesWatchHistory);
            return seriesWatchHistory;
        }
    }
}
