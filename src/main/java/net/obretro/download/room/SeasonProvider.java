/*
 * Builds the downloaded-season view for one video: each season row of the video is loaded and
 * paired with its episode downloads, filtered by the given statuses. Each download and episode row
 * pair is converted to domain objects and wrapped in an EpisodeDownloadItem that carries the
 * container video's id and title. Seasons with no matching downloads are still returned, with an
 * empty item list.
 */
package net.obretro.download.room;

import java.util.ArrayList;
import java.util.List;

import net.obretro.download.DownloadStatus;
import net.obretro.download.model.Download;
import net.obretro.download.model.DownloadedSeason;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.download.room.converter.DownloadConverter;
import net.obretro.download.room.converter.EpisodeConverter;
import net.obretro.download.room.model.RoomEpisodeDownload;
import net.obretro.download.room.model.RoomSeason;
import net.obretro.download.room.model.RoomVideo;
import net.obretro.model.Episode;

class SeasonProvider {

    private final DownloadDao dao;
    private final EpisodeConverter episodeConverter;
    private final DownloadConverter downloadConverter;

    SeasonProvider(DownloadDao dao) {
        this.dao = dao;
        this.episodeConverter = new EpisodeConverter();
        this.downloadConverter = new DownloadConverter();
    }

    List<DownloadedSeason> getDownloadedSeasons(final int videoId, final DownloadStatus... statuses) {
        List<RoomSeason> seasons = dao.getSeasons(videoId);
        List<DownloadedSeason> downloadedSeasons = new ArrayList<>();
        for (RoomSeason season : seasons) {
            downloadedSeasons.add(getDownloadedSeasonInternal(season, statuses));
        }
        return downloadedSeasons;
    }

    private DownloadedSeason getDownloadedSeasonInternal(RoomSeason season, DownloadStatus... statuses) {
        // The statuses go straight to the DAO query, which decides which downloads count for this
        // season.
        List<RoomEpisodeDownload> seasonDownloads = dao.getSeasonDownloads(season.id, statuses);

        List<EpisodeDownloadItem> downloadItems = new ArrayList<>();
        for (RoomEpisodeDownload seasonDownload : seasonDownloads) {
            Download download = downloadConverter.convert(seasonDownload.download);
            Episode episode = episodeConverter.convert(seasonDownload.episode);
            // The container video is read through the season's videoId to fill in the id and title
            // on each item.
            RoomVideo roomBroadcast = dao.getVideo(season.videoId);
            downloadItems.add(new EpisodeDownloadItem(download, episode, roomBroadcast.id, roomBroadcast.title, season.id, season.title));
        }
        return new DownloadedSeason(season.id, season.videoId, season.title, season.order, downloadItems);
    }
}
