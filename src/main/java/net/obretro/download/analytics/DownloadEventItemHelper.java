/*
 * Turns a download item into the analytics Bundle shared by the download event factories. It adds
 * an id and a name chosen by the item's class, episode fields for episode items, and an item type
 * read from the download's type. The key strings are the same as those in DownloadAnalyticsEvent,
 * so bundles from both paths line up.
 */
package net.obretro.download.analytics;

import android.os.Bundle;

import net.obretro.analytics.firebase.events.itemclick.ItemType;
import net.obretro.download.DownloadType;
import net.obretro.download.model.AudioBookDownloadItem;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.download.model.PodcastDownloadItem;
import net.obretro.download.model.SeriesDownloadItem;
import net.obretro.download.model.VideoDownloadItem;
import net.obretro.download.util.DownloadItemHelper;
import net.obretro.model.Audio;
import net.obretro.model.Video;

class DownloadEventItemHelper {

    private static final String KEY_ITEM_ID = "item_id";
    private static final String KEY_ITEM_NAME = "item_name";
    private static final String KEY_EPISODE_ID = "episode_id";
    private static final String KEY_EPISODE_NAME = "episode_name";
    private static final String KEY_ITEM_TYPE = "item_type";

    static Bundle createEventParams(DownloadItem item) {
        Bundle eventParams = new Bundle();

        // Video and series items both take their id and title from the extracted Video.
        if (item instanceof VideoDownloadItem || item instanceof SeriesDownloadItem) {
            Video video = DownloadItemHelper.extractVideo(item);
            eventParams.putInt(KEY_ITEM_ID, video.getId());
            eventParams.putString(KEY_ITEM_NAME, video.getTitle());
        } else if (item instanceof EpisodeDownloadItem) {
            EpisodeDownloadItem downloadItem = (EpisodeDownloadItem) item;
            eventParams.putInt(KEY_ITEM_ID, downloadItem.getVideoId());
            eventParams.putString(KEY_ITEM_NAME, downloadItem.getVideoTitle());
            eventParams.putInt(KEY_EPISODE_ID, downloadItem.getEpisode().getId());
            eventParams.putString(KEY_EPISODE_NAME, downloadItem.getEpisode().getTitle());
        } else if (item instanceof AudioBookDownloadItem || item instanceof PodcastDownloadItem) {
            Audio audio = DownloadItemHelper.extractAudio(item);
            eventParams.putInt(KEY_ITEM_ID, audio.getCompactAudio().getId());
            eventParams.putString(KEY_ITEM_NAME, audio.getCompactAudio().getTitle());
        }

        // item_type is set for every item, even when no branch above matched.
        eventParams.putString(KEY_ITEM_TYPE, getItemType(item).getValue());

        return eventParams;
    }

    /**
     * The mapping is PODCAST to PODCAST, AUDIOBOOK to BOOK, and every other type, episodes
     * included, to VIDEO. A null type throws NullPointerException at the switch.
     */
    private static ItemType getItemType(DownloadItem item) {
        DownloadType downloadType = item.getDownload().getType();
        switch (downloadType) {
            case PODCAST:
                return ItemType.PODCAST;
            case AUDIOBOOK:
                return ItemType.BOOK;
            default:
                return ItemType.VIDEO;
        }
    }
}
