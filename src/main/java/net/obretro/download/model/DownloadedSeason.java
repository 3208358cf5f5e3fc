/*
 * Groups the episode download items of one season with the season's id, title, parent video id and
 * order value.
 */
package net.obretro.download.model;

import java.util.List;

public class DownloadedSeason {

    public int id;
    public String title;
    public int videoId;
    public int order;
    public List<EpisodeDownloadItem> episodeDownloadItems;

    /**
     * The parameter order is id, videoId, title, order, unlike the field order, so the two leading
     * int arguments are easy to swap unnoticed.
     */
    public DownloadedSeason(int id, int videoId, String title, int order,
                            List<EpisodeDownloadItem> episodeDownloadItems) {
        this.id = id;
        this.title = title;
        this.videoId = videoId;
        this.order = order;
        this.episodeDownloadItems = episodeDownloadItems;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getOrder() {
        return order;
    }

    public List<EpisodeDownloadItem> getEpisodeDownloadItems() {
        return episodeDownloadItems;
    }
}
