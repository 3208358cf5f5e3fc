/*
 * Builds one EpisodeDownloadItem from an episode's download row. It walks from the episode to its
 * season and then to the season's parent video through DownloadDao. The download and episode rows
 * are converted to domain objects, and the parent's id and title and the season's id and title are
 * attached to them.
 */
package net.obretro.download.room;

import net.obretro.download.model.Download;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.download.room.converter.DownloadConverter;
import net.obretro.download.room.converter.EpisodeConverter;
import net.obretro.download.room.model.RoomDownload;
import net.obretro.download.room.model.RoomEpisode;
import net.obretro.download.room.model.RoomEpisodeDownload;
import net.obretro.download.room.model.RoomSeason;
import net.obretro.download.room.model.RoomVideo;
import net.obretro.model.Episode;

class EpisodeItemProvider {

    private final DownloadDao dao;
    private final EpisodeConverter episodeConverter;
    private final DownloadConverter downloadConverter;

    EpisodeItemProvider(DownloadDao dao) {
        this.dao = dao;
        this.episodeConverter = new EpisodeConverter();
        this.downloadConverter = new DownloadConverter();
    }

    EpisodeDownloadItem getDownloadItem(String objectId) {
        RoomEpisodeDownload episodeDownload = dao.getEpisodeDownload(objectId);
        // An unknown objectId gives null rather than an exception.
        if (episodeDownload == null) {
            return null;
        }

        RoomDownload downloadDetails = episodeDownload.download;
        RoomEpisode roomEpisode = episodeDownload.episode;
        // The episode's season and that season's video must both exist, because neither lookup is
        // checked for null.
        RoomSeason roomSeason = dao.getSeason(roomEpisode.seasonId);
        RoomVideo roomVideo = dao.getVideo(roomSeason.videoId);

        Download download = downloadConverter.convert(downloadDetails);
        Episode episode = episodeConverter.convert(roomEpisode);

        return new EpisodeDownloadItem(download, episode,
                roomVideo.id, roomVideo.title,
                roomEpisode.seasonId, roomSeason.title);
    }

}
