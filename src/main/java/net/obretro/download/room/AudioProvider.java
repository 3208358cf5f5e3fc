/*
 * Rebuilds a domain Audio from the rows stored for a download. The video row is looked up through
 * DownloadDao and mapped onto Audio and CompactAudio. The audio is then filled with its seasons
 * and their episodes, and with its purchase infos, each carrying its subscription. Every lookup
 * goes to the DAO, so one call costs one episode query per season plus one subscription query per
 * purchase info.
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
import net.obretro.model.Audio;
import net.obretro.model.CompactAudio;
import net.obretro.model.Image;
import net.obretro.model.Season;

public class AudioProvider {

    private final DownloadDao dao;
    private final EpisodeConverter episodeConverter;
    private final RoomPurchaseInfoConverter purchaseInfoConverter;

    /**
     * The converters are created here and reused for every audio this provider builds.
     */
    AudioProvider(DownloadDao dao) {
        this.dao = dao;
        this.episodeConverter = new EpisodeConverter();
        this.purchaseInfoConverter = new RoomPurchaseInfoConverter();
    }

    public Audio getAudio(int videoId) {
        return getDomainAudio(dao.getVideo(videoId));
    }

    /**
     * Same pipeline as getAudio, except that the video row is found through one of its season ids.
     */
    public Audio getVideoBySeasonId(int seasonId) {
        return getDomainAudio(dao.getVideoBySeasonIdInternal(seasonId));
    }

    /**
     * Takes the video row as given; a null row yields a null audio.
     */
    Audio getDomainAudio(RoomVideo video) {
        if (video == null) {
            return null;
        }
        Audio audio = convertToDomainInternal(video);
        fetchAudioDataInternal(audio);
        return audio;
    }

    /**
     * Copies only the video's id, series flag, title, image and duration; seasons and purchase
     * data are added afterwards by fetchAudioDataInternal.
     */
    private Audio convertToDomainInternal(RoomVideo video) {
        Audio domainItem = new Audio(new CompactAudio(video.id));
        domainItem.setSeries(video.isSeries);

        domainItem.getCompactAudio().setTitle(video.title);
        domainItem.getCompactAudio().setImage(new Image(video.image));
        domainItem.getCompactAudio().setDuration(video.duration);

        return domainItem;
    }


    private void fetchAudioDataInternal(Audio audio) {
        if (audio == null) {
            return;
        }
        List<RoomSeason> roomSeasonList = dao.getSeasons(audio.getCompactAudio().getId());
        // A null or empty season list leaves the audio's seasons untouched instead of setting an
        // empty list.
        if (roomSeasonList != null && !roomSeasonList.isEmpty()) {
            List<Season> seasonList = new ArrayList<>();
            for (RoomSeason roomSeason : roomSeasonList) {
                Season season = new Season();
                season.id = roomSeason.id;
                season.title = roomSeason.title;
                season.order = roomSeason.order;
                List<RoomEpisode> roomEpisodeList = dao.getSeasonEpisodesInternal(roomSeason.id);
                season.episodes = episodeConverter.convertAll(roomEpisodeList);
                seasonList.add(season);
            }
            audio.setSeasons(seasonList);
        }

        // Each purchase info row gets its subscription attached before conversion, so the
        // converter sees the complete row.
        List<RoomPurchaseInfo> purchaseInfos = dao.getPurchaseInfoInternal(audio.getCompactAudio().getId());
        for (RoomPurchaseInfo info : purchaseInfos) {
            info.subscription = dao.getSubscription(info.subscriptionId);
        }
        audio.setPurchaseInfo(purchaseInfoConverter.reverseConvert(purchaseInfos));
    }
}
