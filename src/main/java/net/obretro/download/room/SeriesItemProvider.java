/*
 * Builds one summary item for a downloaded series from the stored series video and aggregate
 * episode figures read through the DAO. The episode lookup finds the episode's download row, takes
 * its parent id and hands off to the series lookup. The series lookup turns the stored video into
 * a domain Video through the VideoProvider. It then wraps the episode count, total size and
 * timestamps in a synthetic Download.
 */
package net.obretro.download.room;

import net.obretro.download.DownloadStatus;
import net.obretro.download.model.Download;
import net.obretro.download.model.SeriesDownloadItem;
import net.obretro.download.room.model.RoomDownload;
import net.obretro.download.room.model.RoomVideo;
import net.obretro.model.Video;

public class SeriesItemProvider {

    private final DownloadDao dao;
    private final VideoProvider videoProvider;

    public SeriesItemProvider(DownloadDao dao, VideoProvider videoProvider) {
        this.dao = dao;
        this.videoProvider = videoProvider;
    }

    /**
     * Returns null when no download row exists for the episode id. Otherwise the row's parentId
     * string is parsed as the series video id, so a non-numeric parentId throws
     * NumberFormatException.
     */
    SeriesDownloadItem getSeriesItemByEpisode(String episodeId) {
        RoomDownload download = dao.getDownload(episodeId);
        if (download == null) {
            return null;
        }

        return getSeriesItem(Integer.parseInt(download.parentId));
    }

    SeriesDownloadItem getSeriesItem(int id) {
        RoomVideo roomVideo = dao.getVideo(id);
        Video video = videoProvider.getDomainVideo(roomVideo);

        String parentId = String.valueOf(id);
        // Both the count and the size query are given REMOVING. That is the same status stamped on
        // the result when the count comes back as zero.
        int episodesCount = dao.countEpisodes(parentId, DownloadStatus.REMOVING);
        Long seriesSize = dao.getSeriesSize(parentId, DownloadStatus.REMOVING);
        Long seriesLastUpdatedTS = dao.getSeriesUpdateTimestamp(parentId);
        Long seriesAddedTimestamp = dao.getSeriesActiveTimestamp(parentId);

        Download seriesDownload = new Download();
        seriesDownload.objectId = String.valueOf(video.getId());
        // The aggregate queries return boxed Longs, and each null result is stored as 0 so the
        // primitive fields never unbox a null.
        seriesDownload.sizeInBytes = seriesSize == null ? 0 : seriesSize;
        seriesDownload.lastUpdatedTimestamp = seriesLastUpdatedTS == null ? 0 : seriesLastUpdatedTS;
        seriesDownload.addedTimestamp = seriesAddedTimestamp == null ? 0 : seriesAddedTimestamp;
        // With zero counted episodes the series is marked REMOVING; otherwise status keeps
        // whatever the Download constructor set.
        if (episodesCount == 0) {
            seriesDownload.status = DownloadStatus.REMOVING;
        }

        return new SeriesDownloadItem(seriesDownload, video, episodesCount, roomVideo.accessError);
    }
}
