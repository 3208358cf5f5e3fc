/*
 * Gives other code one place to pull display metadata, the download record, the video or audio
 * model, and access, storage and download errors out of any download item. Each method tests the
 * item against the concrete item classes with instanceof, casts it, and reads the matching field
 * or getter. Each method covers its own subset of types and returns null or false for the rest,
 * while metadata extraction throws instead. A null item fails every instanceof test, so it takes
 * the fallback branch.
 */
package net.obretro.download.util;

import net.obretro.download.AccessError;
import net.obretro.download.DownloadError;
import net.obretro.download.StorageError;
import net.obretro.download.model.AudioBookDownloadItem;
import net.obretro.download.model.Download;
import net.obretro.download.model.DownloadActionMetadata;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.download.model.PodcastDownloadItem;
import net.obretro.download.model.SeriesDownloadItem;
import net.obretro.download.model.VideoDownloadItem;
import net.obretro.model.Audio;
import net.obretro.model.Episode;
import net.obretro.model.Video;

/**
 * @see DownloadItem
 */
public class DownloadItemHelper {

    /**
     * Builds the title, optional subtitle and image for a download action from video, audiobook
     * and episode items only; any other item, including series and podcast items, raises
     * IllegalArgumentException.
     */
    public static DownloadActionMetadata extractDownloadMetadata(DownloadItem downloadItem) {
        if (downloadItem instanceof VideoDownloadItem) {
            VideoDownloadItem item = (VideoDownloadItem) downloadItem;
            net.obretro.model.Video video = item.video;
            return new DownloadActionMetadata(
                    item.download.objectId,
                    video.title,
                    null,
                    video.image.url
            );
        } else if (downloadItem instanceof AudioBookDownloadItem) {
            AudioBookDownloadItem item = (AudioBookDownloadItem) downloadItem;
            Audio audio = item.audio;
            return new DownloadActionMetadata(
                    item.download.objectId,
                    audio.getCompactAudio().getTitle(),
                    null,
                    audio.getCompactAudio().getImage().url
            );
        } else if (downloadItem instanceof EpisodeDownloadItem) {
            EpisodeDownloadItem item = (EpisodeDownloadItem) downloadItem;
            net.obretro.model.Episode episode = item.episode;

            // Video episodes prefix the season: season title "Season 2" and episode title "Pilot"
            // give "Season 2, Pilot", while other episode types show only the episode title.
            String subtitle;
            if (item.download.type.isVideo()) {
                subtitle = item.seasonTitle + ", " + episode.title;
            } else {
                subtitle = episode.title;
            }

            // The item's own video title is the main title, and the episode image value is passed
            // as is rather than through a url field.
            return new DownloadActionMetadata(
                    item.download.objectId,
                    item.videoTitle,
                    subtitle,
                    episode.image
            );
        } else {
            // A null item also ends here, and calling getClass() on it throws NullPointerException
            // before the message is built.
            throw new IllegalArgumentException("DownloadItem of class: " + downloadItem.getClass().getSimpleName() + " is not supported");
        }
    }

    /**
     * True only for video, episode and audiobook items; series and podcast items give false here
     * although extractDownload still returns their download.
     */
    public static boolean hasDownload(DownloadItem item) {
        return item instanceof VideoDownloadItem ||
                item instanceof EpisodeDownloadItem ||
                item instanceof AudioBookDownloadItem;
    }

    /**
     * Covers all five item types; any other type or null gives null.
     */
    public static Download extractDownload(DownloadItem downloadItem) {
        if (downloadItem instanceof VideoDownloadItem) {
            return ((VideoDownloadItem) downloadItem).download;
        } else if (downloadItem instanceof SeriesDownloadItem) {
            return ((SeriesDownloadItem) downloadItem).download;
        } else if (downloadItem instanceof EpisodeDownloadItem) {
            return ((EpisodeDownloadItem) downloadItem).download;
        } else if (downloadItem instanceof AudioBookDownloadItem) {
            return ((AudioBookDownloadItem) downloadItem).download;
        } else if (downloadItem instanceof PodcastDownloadItem) {
            return ((PodcastDownloadItem) downloadItem).download;
        } else {
            return null;
        }
    }

    /**
     * Only video and series items carry a Video; episodes and all others give null.
     */
    public static Video extractVideo(DownloadItem downloadItem) {
        if (downloadItem instanceof VideoDownloadItem) {
            return ((VideoDownloadItem) downloadItem).getVideo();
        } else if (downloadItem instanceof SeriesDownloadItem) {
            return ((SeriesDownloadItem) downloadItem).getVideo();
        } else {
            return null;
        }
    }

    public static Audio extractAudio(DownloadItem downloadItem) {
        if (downloadItem instanceof AudioBookDownloadItem) {
            return ((AudioBookDownloadItem) downloadItem).getAudio();
        } else if (downloadItem instanceof PodcastDownloadItem) {
            return ((PodcastDownloadItem) downloadItem).getAudio();
        } else {
            return null;
        }
    }

    /**
     * Episode items are not matched here and give null, as unknown types do.
     */
    public static AccessError extractAccessError(DownloadItem item) {
        if (item instanceof VideoDownloadItem) {
            return ((VideoDownloadItem) item).getAccessError();
        } else if (item instanceof SeriesDownloadItem) {
            return ((SeriesDownloadItem) item).getAccessError();
        } else if (item instanceof AudioBookDownloadItem) {
            return ((AudioBookDownloadItem) item).getAccessError();
        } else if (item instanceof PodcastDownloadItem) {
            return ((PodcastDownloadItem) item).getAccessError();
        } else {
            return null;
        }
    }

    /**
     * Only video, episode and audiobook items report a storage error; series and podcast items
     * give null.
     */
    public static StorageError extractStorageError(DownloadItem item) {
        if (item instanceof VideoDownloadItem) {
            return ((VideoDownloadItem) item).getStorageError();
        } else if (item instanceof EpisodeDownloadItem) {
            return ((EpisodeDownloadItem) item).getStorageError();
        } else if (item instanceof AudioBookDownloadItem) {
            return ((AudioBookDownloadItem) item).getStorageError();
        } else {
            return null;
        }
    }

    /**
     * Reads the error through the common getDownload() accessor instead of a cast, for the four
     * listed types; series items and unknown types give null.
     */
    public static DownloadError extractDownloadError(DownloadItem item) {
        if (item instanceof VideoDownloadItem ||
            item instanceof EpisodeDownloadItem ||
            item instanceof PodcastDownloadItem ||
            item instanceof AudioBookDownloadItem) {
            return item.getDownload().getError();
        } else {
            return null;
        }
    }
}
