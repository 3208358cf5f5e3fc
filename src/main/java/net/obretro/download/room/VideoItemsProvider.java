/*
 * Turns stored video downloads into list items, hiding entries that are being removed.
 * getDownloadItems reads every video download from the DAO, keeps those that pass
 * shouldProcessVideoDownload, and maps each one through getDownloadItemInternal. getDownloadItem
 * maps a single looked-up row without that filter. A plain video becomes a VideoDownloadItem built
 * from the converted download row, while a series is handed to the series provider by id.
 */
package net.obretro.download.room;

import java.util.ArrayList;
import java.util.List;

import net.obretro.download.DownloadStatus;
import net.obretro.download.model.Download;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.VideoDownloadItem;
import net.obretro.download.room.converter.DownloadConverter;
import net.obretro.download.room.model.RoomDownload;
import net.obretro.download.room.model.RoomVideo;
import net.obretro.download.room.model.RoomVideoDownload;
import net.obretro.model.Video;

class VideoItemsProvider {

    private final DownloadDao dao;
    private final VideoProvider videoProvider;
    private final SeriesItemProvider seriesProvider;
    private final DownloadConverter downloadConverter;


    VideoItemsProvider(DownloadDao dao, VideoProvider videoProvider, SeriesItemProvider seriesProvider) {
        this.dao = dao;
        this.videoProvider = videoProvider;
        this.seriesProvider = seriesProvider;

        downloadConverter = new DownloadConverter();
    }

    List<DownloadItem> getDownloadItems() {
        List<DownloadItem> items = new ArrayList<>();
        for (RoomVideoDownload videoDownload : dao.getVideoDownloads()) {
            // Rows are filtered out before any conversion, so a removing download never reaches
            // the converter.
            if (shouldProcessVideoDownload(videoDownload)) {
                items.add(getDownloadItemInternal(videoDownload));
            }
        }
        return items;
    }

    private boolean shouldProcessVideoDownload(RoomVideoDownload videoDownload) {
        RoomVideo video = videoDownload.video;
        if (video.isSeries) {
            // Skip series that have no episodes left apart from those being removed.
            int count = dao.countEpisodes(String.valueOf(video.id), DownloadStatus.REMOVING);
            if (count == 0) {
                return false;
            }
        }

        // The series check runs first, so a series with no remaining episodes is skipped whatever
        // its own row says. Otherwise a row with no download record is kept, and only a REMOVING
        // status excludes it.
        return !(videoDownload.download != null
                && videoDownload.download.status == DownloadStatus.REMOVING);
    }

    /**
     * Unlike getDownloadItems, this applies no removing filter, so an item that is being removed
     * is still returned.
     */
    DownloadItem getDownloadItem(String videoId) {
        return getDownloadItemInternal(dao.getVideoDownload(videoId));
    }

    private DownloadItem getDownloadItemInternal(RoomVideoDownload videoDownload) {
        DownloadItem downloadItem = null;
        RoomVideo video = videoDownload.video;
        RoomDownload roomDownload = videoDownload.download;
        Video domainVideo = videoProvider.getDomainVideo(video);
        // Series detection here uses the domain video from the video provider, not the RoomVideo
        // flag checked in shouldProcessVideoDownload.
        if (!domainVideo.isSeries()) {

            Download download = downloadConverter.convert(roomDownload);

            // Only the VIDEO download type yields an item; any other type leaves the result null.
            switch (download.type) {
                case VIDEO:
                    downloadItem = new VideoDownloadItem(download, domainVideo, video.accessError);
                    break;
                default:
                    break;
            }
        } else {
            // For a series the download row is not read; the series provider builds the item from
            // the video id alone.
            downloadItem = seriesProvider.getSeriesItem(domainVideo.getId());
        }
        return downloadItem;
    }
}
