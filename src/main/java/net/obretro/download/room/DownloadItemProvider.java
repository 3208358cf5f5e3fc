/*
 * Turns the download rows held by DownloadDao into domain download items, passing each row to the
 * video, audio, episode, series or podcast provider that fits its type. The status path lists rows
 * with one status and dispatches on each row's own type. The type path walks every video download
 * instead. It builds a parentId-to-type map from all download rows, drops videos rejected by
 * shouldProcessVideoDownload, and converts the rest in getDownloadItemInternal. getDownloadItem
 * builds a single item the same way. No state is shared between calls beyond the injected
 * collaborators.
 */
package net.obretro.download.room;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.obretro.download.DownloadStatus;
import net.obretro.download.DownloadType;
import net.obretro.download.model.AudioBookDownloadItem;
import net.obretro.download.model.Download;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.download.model.VideoDownloadItem;
import net.obretro.download.room.converter.DownloadConverter;
import net.obretro.download.room.model.RoomDownload;
import net.obretro.download.room.model.RoomVideo;
import net.obretro.download.room.model.RoomVideoDownload;
import net.obretro.model.Audio;
import net.obretro.model.AudioType;
import net.obretro.model.Video;

class DownloadItemProvider {

    /**
     * Source of every Room row read here; the other providers only turn those rows into domain
     * items.
     */
    private final DownloadDao dao;

    private final VideoProvider videoProvider;
    private final AudioProvider audioProvider;
    private final EpisodeItemProvider episodeItemProvider;
    private final SeriesItemProvider seriesItemProvider;
    private final PodcastItemProvider podcastItemProvider;
    private final DownloadConverter downloadConverter;

    DownloadItemProvider(DownloadDao dao, VideoProvider videoProvider,
                         AudioProvider audioProvider, EpisodeItemProvider episodeItemProvider,
                         SeriesItemProvider seriesItemProvider, PodcastItemProvider podcastItemProvider) {
        this.dao = dao;
        this.videoProvider = videoProvider;
        this.audioProvider = audioProvider;
        this.episodeItemProvider = episodeItemProvider;
        this.seriesItemProvider = seriesItemProvider;
        this.podcastItemProvider = podcastItemProvider;
        // The converter is created here rather than passed in, so each instance has its own.
        this.downloadConverter = new DownloadConverter();
    }

    /**
     * Podcast and episode rows both go through the episode provider, so a podcast row yields an
     * episode item. Rows of any type not listed, such as CATCHUP, add nothing.
     */
    List<DownloadItem> getDownloadItems(DownloadStatus status) {
        List<DownloadItem> downloadItems = new ArrayList<>();
        List<RoomDownload> downloads = dao.getDownloads(status);
        for (RoomDownload download : downloads) {
            switch (download.type) {
                case PODCAST:
                case EPISODE:
                    downloadItems.add(getEpisodeDownloadItem(download));
                    break;
                case VIDEO:
                    downloadItems.add(getVideoDownloadItem(download));
                    break;
                case AUDIOBOOK:
                    downloadItems.add(getAudioBookDownloadItem(download));
                    break;
            }
        }
        return downloadItems;
    }

    public List<DownloadItem> getVideoDownloadItems() {
        return getDownloadItems(DownloadType.VIDEO, DownloadType.EPISODE, DownloadType.CATCHUP);
    }

    public List<DownloadItem> getAudioDownloadItems() {
        return getDownloadItems(DownloadType.AUDIOBOOK, DownloadType.PODCAST);
    }

    /**
     * A video is kept only if it passes shouldProcessVideoDownload and its id is a parentId among
     * downloads of the requested types. It is then built with the type recorded for that parent.
     * For example, when asking for VIDEO only, a video whose parent row is an EPISODE is skipped.
     */
    List<DownloadItem> getDownloadItems(DownloadType ... downloadType) {
        List<DownloadItem> downloadItems = new ArrayList<>();
        List<RoomVideoDownload> downloads = dao.getVideoDownloads();
        HashMap<String, DownloadType> downloadRelations = getDownloadIdsByTypeRelations(downloadType);

        for (RoomVideoDownload videoDownload : downloads) {
            if (shouldProcessVideoDownload(videoDownload)) {
                // The relation map is keyed by the String parentId, so the video id is turned into
                // text before the lookup.
                String videoId = String.valueOf(videoDownload.video.id);
                if (downloadRelations.containsKey(videoId)) {
                    DownloadItem item = getDownloadItemInternal(videoDownload, downloadRelations.get(videoId));
                    if (item != null) {
                        downloadItems.add(item);
                    }
                }
            }
        }
        return downloadItems;
    }

    /**
     * Returns null when no video download matches the id. When the video has no download row of
     * its own, the type comes from the download whose parentId is the video id, and that lookup
     * must find a row.
     */
    DownloadItem getDownloadItem(String objectId) {
        RoomVideoDownload video = dao.getVideoDownload(objectId);
        return video == null ? null : getDownloadItemInternal(video, video.download == null
                ? dao.getDownloadByParentId(video.video.id).type
                : video.download.type);
    }


    /**
     * Keeps the type of the first matching row for each parentId and ignores later rows for the
     * same parent. For example, with an EPISODE row followed by a VIDEO row for one parent, asking
     * for both keeps EPISODE.
     */
    private HashMap<String, DownloadType> getDownloadIdsByTypeRelations(DownloadType ... downloadType) {
        List<RoomDownload> downloads = dao.getDownloads();
        HashMap<String, DownloadType> roomDownloadIdsToTypeRelations = new HashMap<>();
        for (RoomDownload download : downloads) {
            if (!roomDownloadIdsToTypeRelations.keySet().contains(download.parentId)
                    && contains(download, downloadType)) {
                roomDownloadIdsToTypeRelations.put(download.parentId, download.type);
            }
        }
        return roomDownloadIdsToTypeRelations;
    }

    private boolean contains(RoomDownload roomDownload, DownloadType ... downloadType) {
        for (DownloadType type : downloadType) {
            if (type.equals(roomDownload.type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A series or audiobook parent is dropped when dao.countEpisodes, asked with REMOVING, returns
     * zero. Any other video passes unless its own download row exists and is marked REMOVING.
     */
    private boolean shouldProcessVideoDownload(RoomVideoDownload videoDownload) {
        RoomVideo video = videoDownload.video;
        RoomDownload download = dao.getDownload(video.id);
        boolean isAudiobook = download != null && download.type == DownloadType.AUDIOBOOK;
        if (video.isSeries || isAudiobook) {
            String videoId = String.valueOf(video.id);
            int inactiveEpisodeCount = dao.countEpisodes(videoId, DownloadStatus.REMOVING);
            if (inactiveEpisodeCount == 0) {
                return false;
            }
        }

        RoomDownload videoDownloadItem = videoDownload.download;
        return videoDownloadItem == null || videoDownloadItem.status != DownloadStatus.REMOVING;
    }

    /**
     * The video row for download.objectId must exist, since the relation is used without a null
     * check.
     */
    private VideoDownloadItem getVideoDownloadItem(RoomDownload download) {
        Download downloadItem = downloadConverter.convert(download);

        RoomVideoDownload videoDownload = dao.getVideoDownload(download.objectId);
        RoomVideo video = videoDownload.video;
        Video compactVideo = videoProvider.getDomainVideo(video);
        return new VideoDownloadItem(downloadItem, compactVideo, video.accessError);
    }

    private AudioBookDownloadItem getAudioBookDownloadItem(RoomDownload download) {
        Download downloadItem = downloadConverter.convert(download);

        RoomVideoDownload videoDownload = dao.getVideoDownload(download.objectId);
        RoomVideo video = videoDownload.video;
        Audio compactAudio = audioProvider.getDomainAudio(video);
        return new AudioBookDownloadItem(downloadItem, compactAudio, video.accessError);
    }

    private EpisodeDownloadItem getEpisodeDownloadItem(RoomDownload download) {
        return episodeItemProvider.getDownloadItem(download.objectId);
    }

    /**
     * Returns null for any type not handled below, such as CATCHUP, and getDownloadItems leaves
     * that null out of its list.
     */
    private DownloadItem getDownloadItemInternal(RoomVideoDownload videoDownloadRelation, DownloadType downloadItemType) {
        RoomVideo video = videoDownloadRelation.video;
        RoomDownload download = videoDownloadRelation.download;
        DownloadItem downloadItem;
        switch (downloadItemType) {
            case VIDEO:
                Video compactVideo = videoProvider.getDomainVideo(video);
                Download item = downloadConverter.convert(download);
                downloadItem = new VideoDownloadItem(item, compactVideo, video.accessError);
                break;
            // An episode video yields the series-level item for the video's id, not an item for
            // the single episode.
            case EPISODE:
                Video videoItem = videoProvider.getDomainVideo(video);
                downloadItem = seriesItemProvider.getSeriesItem(videoItem.getId());
                break;
            // The audio is tagged as a podcast before its id is handed to the podcast provider,
            // which builds the aggregate item.
            case PODCAST:
                Audio compactAudio = audioProvider.getDomainAudio(video);
                compactAudio.getCompactAudio().setAudioType(AudioType.PODCAST);
                downloadItem = podcastItemProvider.getPodcastItem(compactAudio.getCompactAudio().getId());
                break;
            // Unlike a podcast, an audiobook is built from this relation's own download row and
            // tagged BOOK.
            case AUDIOBOOK:
                Audio audioBook = audioProvider.getDomainAudio(video);
                audioBook.getCompactAudio().setAudioType(AudioType.BOOK);
                Download downloadAudio = downloadConverter.convert(download);
                downloadItem = new AudioBookDownloadItem(downloadAudio, audioBook, video.accessError);
                break;
            default:
                downloadItem = null;
        }
        return downloadItem;
    }
}
