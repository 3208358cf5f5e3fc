/*
 * Holds what a series screen needs: user state, seasons, download restriction, each episode's
 * download item and the parent series object. All fields are final references. The download map is
 * the only part that changes, and only through removeDownloadItem.
 */
package net.obretro.core.providers;

import java.util.List;
import java.util.Map;

import net.obretro.api.UserState;
import net.obretro.download.model.DownloadItem;
import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.VideoDownloadRestriction;

public class SeriesData {

    private final UserState userState;
    private final List<Season> seasons;
    private final VideoDownloadRestriction downloadRestriction;
    /**
     * May be null, which getEpisodeDownload allows for. Lookups rely on Episode's equals and
     * hashCode.
     */
    private final Map<Episode, DownloadItem> episodeDownloadStatus;
    private final SeriesObjectHolder parent;

    public SeriesData(UserState userState,
                      List<Season> seasons,
                      VideoDownloadRestriction downloadRestriction,
                      Map<Episode, DownloadItem> episodeDownloadStatus,
                      SeriesObjectHolder parent) {

        this.userState = userState;
        this.seasons = seasons;
        this.downloadRestriction = downloadRestriction;
        this.episodeDownloadStatus = episodeDownloadStatus;
        this.parent = parent;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public VideoDownloadRestriction getDownloadRestriction() {
        return downloadRestriction;
    }

    /**
     * Returns the map object itself, so removals made through this class are visible to anyone
     * holding it.
     */
    public Map<Episode, DownloadItem> getAllEpisodeDownloadStatus() {
        return episodeDownloadStatus;
    }

    /**
     * Returns null both when there is no map and when the episode has no entry in it.
     */
    public DownloadItem getEpisodeDownload(Episode episode) {

        if (episodeDownloadStatus != null) {
            return episodeDownloadStatus.get(episode);
        } else {
            return null;
        }
    }

    public UserState getUserState() {
        return userState;
    }

    public SeriesObjectHolder getParent() {
        return parent;
    }

    /**
     * Changes the shared map in place. It needs the map passed in to be non-null and to support
     * removal.
     */
    public void removeDownloadItem(Episode episode) {
        this.episodeDownloadStatus.remove(episode);
    }
}
