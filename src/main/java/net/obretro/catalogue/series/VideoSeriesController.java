/*
 * Loads a video's seasons and episodes and keeps the result or the error across view attachments,
 * so start shows a cached error first, then cached data, and only otherwise fetches. Fetching runs
 * on an IO thread and delivers on the main thread, where it stores the outcome, updates the view
 * and, when the video has series watch history, scrolls to that episode. Each successful load is
 * also published on a BehaviorSubject, so late observers get the last data. The lookup and
 * download helpers read the stored data and assume a load has succeeded.
 */
package net.obretro.catalogue.series;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.core.providers.SeriesData;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.Video;

public class VideoSeriesController extends RxController<SeriesView>
        implements SeriesController<SeriesNavigator, SeriesView> {

    private final SeriesProvider provider;
    private final ErrorInfoConverter errorConverter;

    private final Video video;

    private SeriesData seasons;
    private Throwable error;

    private SeriesNavigator navigator;

    private BehaviorSubject<SeriesData> seasonsSubject = BehaviorSubject.create();

    private VideoSeriesController(SeriesProvider provider, ErrorInfoConverter errorConverter, Video video) {
        this.provider = provider;
        this.errorConverter = errorConverter;
        this.video = video;
    }

    @Override
    public void start() {
        super.start();

        // An error takes priority over data, though setData and setError each clear the other, so
        // at most one is set.
        if (error != null) {
            getView().setError(errorConverter.convert(error));
        } else if (seasons != null) {
            getView().bindData(seasons);
        } else {
            loadData();
        }
    }

    private void loadData() {
        getView().setProgress();

        // The subscription runs off the main thread and returns results on it because the
        // callbacks touch the view.
        Disposable subscription = provider.getSeries(video)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            // Data is stored and published before binding, so observers of
                            // observeSeasonsReady see it even if the view call below throws.
                            setData(data);
                            getView().bindData(seasons);
                            // Scrolling happens only on a fresh load, not when start rebinds
                            // cached data.
                            if (video.getWatchHistory() != null && video.getWatchHistory().getSeriesHistory() != null) {
                                getView().scrollToEpisode(video.getWatchHistory().getSeriesHistory().getEpisodeId());
                            }
                        },
                        error -> {
                            setError(error);
                            getView().setError(errorConverter.convert(error));
                        }
                );
        // Registered as stoppable, which ties the request to the controller's started period
        // rather than its whole life.
        addStoppableSubscription(subscription);
    }

    public Season findSeason(Episode episode) {
        for (Season season : seasons.getSeasons()) {
            for (Episode e : season.getEpisodes()) {
                // Ids are compared as primitives with ==; the first season containing a matching
                // id wins, and null means none matched.
                if (e.getId() == episode.getId()) {
                    return season;
                }
            }
        }
        return null;
    }

    public Observable<SeriesData> observeSeasonsReady() {
        // Being a BehaviorSubject, it replays the latest data to new subscribers and emits nothing
        // until the first successful load.
        return seasonsSubject;
    }

    public Episode findEpisodeById(String id) {
        for (Season season : seasons.getSeasons()) {
            for (Episode episode : season.getEpisodes()) {
                // The id is matched by its string form, so an id of 42 matches "42" but not "042".
                if (String.valueOf(episode.getId()).equals(id)) {
                    return episode;
                }
            }
        }
        return null;
    }

    public EpisodeDownloadItem findDownloadForEpisode(Episode episode) {
        return seasons.getEpisodeDownload(episode);
    }

    public void updateEpisodeDownloads(Episode episode, EpisodeDownloadItem item) {
        // Writes into the loaded data's download map, so later findDownloadForEpisode calls see
        // the new item.
        seasons.getAllEpisodeDownloadStatus().put(episode, item);
    }

    private void setError(Throwable error) {
        this.error = error;
        this.seasons = null;
        pushState();
    }

    private void setData(SeriesData data) {
        this.error = null;
        this.seasons = data;
        pushState();
    }

    @Override
    public void onEpisodeClick(Episode episode, boolean forceSelect) {
        // Requires a navigator and loaded seasons; the fragment sets the navigator only while its
        // view exists.
        navigator.playEpisode(video, seasons.getSeasons(), episode, forceSelect);
    }

    @Override
    public void setNavigator(SeriesNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void invalidate() {
        error = null;
        seasons = null;
        // With seasons cleared, pushState emits nothing, so subscribers keep the old data until
        // the reload finishes.
        pushState();

        // When not started, the cleared state makes the next start fetch again.
        if (isStarted()) {
            loadData();
        }
    }

    private void pushState() {
        // Only non-null data is emitted, since an RxJava subject rejects null values.
        if (seasons != null) {
            seasonsSubject.onNext(seasons);
        }
    }

    /**
     * Holds the shared provider and converter so storage can build a controller for each video on
     * demand.
     */
    public static class Factory implements ControllerFactory1<Video, VideoSeriesController> {

        private final SeriesProvider provider;
        private final ErrorInfoConverter errorInfoConverter;

        public Factory(SeriesProvider provider, ErrorInfoConverter errorInfoConverter) {
            this.provider = provider;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public VideoSeriesController createController(Video video) {
            return new VideoSeriesController(provider, errorInfoConverter, video);
        }
    }
}
