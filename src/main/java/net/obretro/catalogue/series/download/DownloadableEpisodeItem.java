/*
 * Groups one episode with its download restriction and its download state. The restriction is
 * never null after the constructor or setter run, because a null value is replaced by a new
 * default VideoDownloadRestriction. The download entry may be null and is stored as given.
 */
package net.obretro.catalogue.series.download;

import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.model.Episode;
import net.obretro.model.VideoDownloadRestriction;

public class DownloadableEpisodeItem {

    private Episode episode;
    private VideoDownloadRestriction downloadRestriction;
    private EpisodeDownloadItem download;

    /**
     * The episode and download are stored as passed; only the restriction gets a default.
     */
    public DownloadableEpisodeItem(Episode episode,
                                   VideoDownloadRestriction downloadRestriction,
                                   EpisodeDownloadItem download) {
        this.episode = episode;
        this.downloadRestriction = downloadRestriction;
        this.download = download;

        // Readers of getDownloadRestriction() can skip a null check because of this default.
        if (this.downloadRestriction == null) {
            this.downloadRestriction = new VideoDownloadRestriction();
        }
    }

    /**
     * Keeps the same non-null rule as the constructor, so passing null resets the restriction to a
     * default.
     */
    public void setDownloadRestriction(VideoDownloadRestriction downloadRestriction) {
        this.downloadRestriction = downloadRestriction;
        if (this.downloadRestriction == null) {
            this.downloadRestriction = new VideoDownloadRestriction();
        }
    }

    /**
     * Accepts null, so getDownload() may return null.
     */
    public void setDownload(EpisodeDownloadItem download) {
        this.download = download;
    }

    public Episode getEpisode() {
        return episode;
    }

    public VideoDownloadRestriction getDownloadRestriction() {
        return downloadRestriction;
    }

    public EpisodeDownloadItem getDownload() {
        return download;
    }
}
