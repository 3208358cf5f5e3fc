/*
 * Moves an EpisodeDownloadItem through an Android Parcel for Parceler. writeToParcel and the
 * CREATOR each open a fresh IdentityCollection. The static write and read share it with the
 * Download, StorageError and Episode helpers, so an object reached more than once is written once
 * and rebuilt as one instance. The seven fields are positional: season title, download, storage
 * error, season id, episode, video id, video title.
 */
package net.obretro.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.download.StorageError$$Parcelable;
import net.obretro.model.Episode$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EpisodeDownloadItem$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.download.model.EpisodeDownloadItem> {

    private net.obretro.download.model.EpisodeDownloadItem episodeDownloadItem$$0;

    public EpisodeDownloadItem$$Parcelable(net.obretro.download.model.EpisodeDownloadItem episodeDownloadItem$$2) {
        episodeDownloadItem$$0 = episodeDownloadItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(episodeDownloadItem$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(net.obretro.download.model.EpisodeDownloadItem episodeDownloadItem$$1, Parcel parcel$$5, int flags, IdentityCollection identityMap$$1) {
        // -1 marks an item not yet seen in this pass. A seen item is written as its identity
        // number alone, and read returns the instance it already built.
        int identity$$1 = identityMap$$1.getKey(episodeDownloadItem$$1);
        if (identity$$1 != -1) {
            parcel$$5.writeInt(identity$$1);
        } else {
            // The identity precedes the fields so that read can register the empty item before
            // nested reads run.
            parcel$$5.writeInt(identityMap$$1.put(episodeDownloadItem$$1));
            // Titles go out with writeString, which also carries null, so a missing title survives
            // the round trip.
            parcel$$5.writeString(episodeDownloadItem$$1.seasonTitle);
            Download$$Parcelable.write(episodeDownloadItem$$1.download, parcel$$5, flags, identityMap$$1);
            StorageError$$Parcelable.write(episodeDownloadItem$$1.storageError, parcel$$5, flags, identityMap$$1);
            parcel$$5.writeInt(episodeDownloadItem$$1.seasonId);
            Episode$$Parcelable.write(episodeDownloadItem$$1.episode, parcel$$5, flags, identityMap$$1);
            parcel$$5.writeInt(episodeDownloadItem$$1.videoId);
            parcel$$5.writeString(episodeDownloadItem$$1.videoTitle);
        }
    }

    @Override
    public net.obretro.download.model.EpisodeDownloadItem getParcel() {
        return episodeDownloadItem$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static net.obretro.download.model.EpisodeDownloadItem read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$6.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // Reserved but not yet filled means the parcel refers back to an item still being
            // read, so deserialization stops here.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.download.model.EpisodeDownloadItem) identityMap$$2.get(identity$$2);
        } else {
            // The empty item is registered under a reserved slot and filled in write order, then
            // stored under the parcel's own number.
            int reserve$$0 = identityMap$$2.reserve();
            net.obretro.download.model.EpisodeDownloadItem episodeDownloadItem$$3 = new net.obretro.download.model.EpisodeDownloadItem();
            identityMap$$2.put(reserve$$0, episodeDownloadItem$$3);
            episodeDownloadItem$$3.seasonTitle = parcel$$6.readString();
            episodeDownloadItem$$3.download = Download$$Parcelable.read(parcel$$6, identityMap$$2);
            episodeDownloadItem$$3.storageError = StorageError$$Parcelable.read(parcel$$6, identityMap$$2);
            // Ints carry no marker of their own, so these must be read at exactly the position
            // write used, right after the storage error.
            episodeDownloadItem$$3.seasonId = parcel$$6.readInt();
            episodeDownloadItem$$3.episode = Episode$$Parcelable.read(parcel$$6, identityMap$$2);
            episodeDownloadItem$$3.videoId = parcel$$6.readInt();
            episodeDownloadItem$$3.videoTitle = parcel$$6.readString();
            identityMap$$2.put(identity$$2, episodeDownloadItem$$3);
            return episodeDownloadItem$$3;
        }
    }

    public static final Parcelable.Creator<EpisodeDownloadItem$$Parcelable> CREATOR = new Parcelable.Creator<EpisodeDownloadItem$$Parcelable>() {

        @Override
        public EpisodeDownloadItem$$Parcelable[] newArray(int size) {
            return new EpisodeDownloadItem$$Parcelable[size];
        }

        @Override
        public EpisodeDownloadItem$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new EpisodeDownloadItem$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }
    };
}
