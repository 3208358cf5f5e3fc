/*
 * Builds series data for the catalogue from episodes the download manager already holds. Each
 * getSeries overload reduces its argument to an int id and calls one private loader. The loader
 * maps the manager's season downloads into Season objects, an episode-to-download map and a
 * download restriction, then emits the result as an Observable.
 */
package net.obretro.catalogue.series.download;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.core.providers.SeriesData;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.model.DownloadedSeason;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.Video;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.raw.RawVideo;

public class DownloadedSeriesProvider implements SeriesProvider {

    private final ObretroDownloadManager downloadManager;

    public DownloadedSeriesProvider(ObretroDownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override
    public Observable<SeriesData> getSeries(int seriesId) {
        return loadDownloadedSeries(seriesId);
    }

    @Override
    public Observable<SeriesData> getSeries(Video video) {
        // The video's own id is passed as the series id; no separate series field is read.
        return loadDownloadedSeries(video.getId());
    }

    @Override
    public Observable<SeriesData> getSeries(RawVideo video) {
        return loadDownloadedSeries(video.id);
    }

    /**
     * Seasons keep the order the manager returns them in, and each season's episodes keep the
     * order of its download items. An empty download list yields a SeriesData with no seasons and
     * an empty map.
     */
    private Observable<SeriesData> loadDownloadedSeries(int seriesId) {
        return downloadManager.getSeasonDownloads(seriesId)
                .map(seasons -> {
                    List<Season> responseSeasons = new ArrayList<>();
                    Map<Episode, EpisodeDownloadItem> responseEpisodes = new HashMap<>();
                    for (DownloadedSeason season : seasons) {
                        Season s = new Season();
                        s.id = season.getId();
                        s.title = season.getTitle();
                        s.order = season.getOrder();
                        s.episodes  = new ArrayList<>();
                        for (EpisodeDownloadItem episodeDownload : season.getEpisodeDownloadItems()) {
                            Episode episode = episodeDownload.getEpisode();
                            // The map is keyed by Episode, so lookups depend on Episode's equals
                            // and hashCode. If two items yield equal episodes, the later one
                            // replaces the earlier in the map, while both still go into the season
                            // list.
                            responseEpisodes.put(episode, episodeDownload);
                            s.episodes.add(episode);
                        }
                        responseSeasons.add(s);
                    }
                    // The restriction does not depend on the downloaded data: it is always marked
                    // available and enabled.
                    VideoDownloadRestriction downloadRestriction = new VideoDownloadRestriction();
                    downloadRestriction.available = true;
                    downloadRestriction.enabled = true;
                    return new SeriesData(responseSeasons, downloadRestriction, responseEpisodes);
                })
                .toObservable();
    }
}
