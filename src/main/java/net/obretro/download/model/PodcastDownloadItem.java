/*
 * Podcast download entry holding the AudioDownloadItem data plus an episode count, annotated for
 * parcel copying through PodcastDownloadItem$$Parcelable.
 */
package net.obretro.download.model;

import net.obretro.download.AccessError;
import net.obretro.model.Audio;

import org.parceler.Parcel;

@Parcel
public class PodcastDownloadItem extends AudioDownloadItem {

    public int episodesCount;
    

    /**
     * The parcel reader calls this and then fills the public fields directly.
     */
    @SuppressWarnings("unused")
    public PodcastDownloadItem() {
    }

    public PodcastDownloadItem(Download download, Audio audio, int episodesCount, AccessError error) {
        super(download, audio, error);
        this.episodesCount = episodesCount;
    }


    public int getEpisodesCount() {
        return episodesCount;
    }

}
