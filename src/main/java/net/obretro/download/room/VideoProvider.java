/*
 * Turns stored video rows into domain Video objects and fills in their seasons, episodes and
 * purchase info from more DAO queries. Both public lookups and SeriesItemProvider go through
 * getDomainVideo. It first copies the flat row fields and then loads the related data. The order
 * matters, because the loading step reads the id and isSeries flag set by the copy. Each purchase
 * row gets its subscription attached before conversion, so the reverse converter can build a
 * domain subscription from it.
 */
package net.obretro.download.room;

import java.util.ArrayList;
import java.util.List;

import net.obretro.download.room.converter.EpisodeConverter;
import net.obretro.download.room.converter.RoomPurchaseInfoConverter;
import net.obretro.download.room.model.RoomEpisode;
import net.obretro.download.room.model.RoomPurchaseInfo;
import net.obretro.download.room.model.RoomSeason;
import net.obretro.download.room.model.RoomVideo;
import net.obretro.model.CompactVideo;
import net.obretro.model.Episode;
import net.obretro.model.Image;
import net.obretro.model.Season;
import net.obretro.model.Video;

public class VideoProvider {

    private final DownloadDao dao;
    private final EpisodeConverter episodeConverter;
    private final RoomPurchaseInfoConverter purchaseInfoConverter;

    VideoProvider(DownloadDao dao) {
        this.dao = dao;
        this.episodeConverter = new EpisodeConverter();
        this.purchaseInfoConverter = new RoomPurchaseInfoConverter();
    }

    public Video getVideo(int id) {
        return getDomainVideo(dao.getVideo(id));
    }

    public Video getVideoBySeasonId(int id) {
        return getDomainVideo(dao.getVideoBySeasonIdInternal(id));
    }

    Video getDomainVideo(RoomVideo roomVideo) {
        Video video = convertToDomainInternal(roomVideo);
        fetchVideoDataInternal(video);
        return video;
    }

    private Video convertToDomainInternal(RoomVideo roomVideo) {
        // The Video wraps a CompactVideo that holds only the id, and the stored image string is
        // wrapped in a new Image.
        Video video = new Video(new CompactVideo(roomVideo.id));
        video.title = roomVideo.title;
        video.image = new Image(roomVideo.image);
        video.isSeries = roomVideo.isSeries;
        video.durationMs = roomVideo.duration;

        return video;
    }

    private void fetchVideoDataInternal(Video video) {
        if (video == null) {
            return;
        }

        // Seasons are loaded only for series; for a non-series video the seasons field is left as
        // constructed.
        if (video.isSeries) {
            List<Season> seasons = new ArrayList<>();
            for (RoomSeason roomSeason : dao.getSeasons(video.id)) {
                Season season = new Season();
                season.id = roomSeason.id;
                season.title = roomSeason.title;
                season.order = roomSeason.order;

                // Each season's episodes are read by that season's id and converted in the order
                // the DAO returns them.
                List<RoomEpisode> roomEpisodes = dao.getSeasonEpisodesInternal(roomSeason.id);
                List<Episode> episodes = episodeConverter.convertAll(roomEpisodes);
                season.episodes = episodes;
                seasons.add(season);
            }

            video.seasons = seasons;
        }

        // A purchase row stores only a subscriptionId, so the subscription is looked up and set on
        // the row. RoomPurchaseInfoConverter adds no domain subscription to the model when this
        // field is null.
        List<RoomPurchaseInfo> infoList = dao.getPurchaseInfoInternal(video.id);
        for (RoomPurchaseInfo info : infoList) {
            info.subscription = dao.getSubscription(info.subscriptionId);
        }

        video.purchaseInfo = purchaseInfoConverter.reverseConvert(infoList);
    }
}
