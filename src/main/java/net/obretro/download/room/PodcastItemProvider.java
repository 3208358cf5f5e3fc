/*
 * Builds the aggregate download item for a podcast, summing over its episodes. It reads the
 * podcast's video row and episode statistics from DownloadDao and packs them into a synthetic
 * Download together with the domain audio. An item can be reached from a podcast id, or from an
 * episode's objectId through that episode's parentId.
 */
package net.obretro.download.room;

import net.obretro.download.DownloadStatus;
import net.obretro.download.model.Download;
import net.obretro.download.model.PodcastDownloadItem;
import net.obretro.download.room.converter.DownloadConverter;
import net.obretro.download.room.model.RoomDownload;
import net.obretro.download.room.model.RoomVideo;
import net.obretro.model.Audio;

public class PodcastItemProvider {

    private final DownloadDao dao;
    private final AudioProvider audioProvider;
    private final DownloadConverter downloadConverter;

    public PodcastItemProvider(DownloadDao dao, AudioProvider audioProvider) {
        this.dao = dao;
        this.audioProvider = audioProvider;
        this.downloadConverter = new DownloadConverter();
    }

    PodcastDownloadItem getPodcastItemByEpisode(String objectId) {
        RoomDownload download = dao.getDownload(objectId);
        if (download == null) {
            return null;
        }
        // The episode row's parentId must be a decimal integer, or Integer.parseInt throws
        // NumberFormatException.
        return getPodcastItem(Integer.parseInt(download.parentId));
    }

    PodcastDownloadItem getPodcastItem(int podcastId) {
        RoomVideo roomVideo = dao.getVideo(podcastId);
        Audio compactAudio = audioProvider.getDomainAudio(roomVideo);

        String parentId = String.valueOf(podcastId);
        // The count, size and timestamps are all read by the podcast id as text, which is the
        // parentId stored on its episode rows.
        int episodeCount = dao.countEpisodes(parentId, DownloadStatus.REMOVING);
        Long totalSize = dao.getSeriesSize(parentId, DownloadStatus.REMOVING);
        Long lastUpdatedTimestamp = dao.getSeriesUpdateTimestamp(parentId);
        Long firstDownloadTimestamp = dao.getSeriesActiveTimestamp(parentId);

        Download series = new Download();
        series.objectId = String.valueOf(compactAudio.getCompactAudio().getId());
        // Null aggregates, as when no rows match, become 0 rather than staying null.
        series.sizeInBytes = totalSize != null ? totalSize : 0L;
        series.lastUpdatedTimestamp = lastUpdatedTimestamp != null ? lastUpdatedTimestamp : 0L;
        series.addedTimestamp = firstDownloadTimestamp != null ? firstDownloadTimestamp : 0L;
        // With zero counted episodes the synthetic download is marked REMOVING, which leads
        // DownloadItemProvider's status check to drop the podcast.
        if (episodeCount == 0) {
            series.status = DownloadStatus.REMOVING;
        }

        return new PodcastDownloadItem(series, compactAudio, episodeCount, roomVideo.accessError);
    }
}
