/*
 * Controller for the series screen that lists the downloaded episodes of one video. Screen output
 * goes through a BehaviorSubject of deferred State actions. start() subscribes to it and applies
 * the latest one with the view and navigator, and the initial action triggers loadData().
 * loadData() fetches the series on the io scheduler, stores it in seriesData, and pushes progress,
 * data or error states. A download-status subscription made in the constructor keeps seriesData
 * and the view in sync as episodes are removed or change status, and closes the screen once no
 * episodes remain. The view and navigator are used directly, so setNavigator must be called before
 * start() or any click handler.
 */
package net.obretro.catalogue.series.download;

import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.catalogue.series.SeriesController;
import net.obretro.catalogue.series.SeriesView;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.core.providers.SeriesData;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.download.DownloadError;
import net.obretro.download.DownloadStatus;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.download.analytics.DownloadAlertEvent;
import net.obretro.download.analytics.DownloadPlayEvent;
import net.obretro.download.model.Download;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.Video;
import net.obretro.model.VideoDownloadRestriction;

public class DownloadedSeriesController extends RxController<SeriesView>
        implements SeriesController<DownloadSeriesNavigator, SeriesView> {

    /**
     * Equals the class's fully qualified name written as a string.
     */
    public static final String NAME = "net.obretro.catalogue.series.download.DownloadedSeriesController";

    private final SeriesProvider provider;
    private final ObretroDownloadManager downloadManager;
    private final ObretroDownloadsStatusNotifier downloadsStatusNotifier;
    private final ErrorInfoConverter errorConverter;
    private final FirebaseAnalyticsTracker analyticsTracker;
    /**
     * The video whose downloaded episodes this controller shows; download events for other videos
     * are filtered out.
     */
    private final Video video;
    /**
     * Filled by loadData(); stays null until the first successful load, and the click and lookup
     * handlers dereference it without a check.
     */
    private SeriesData seriesData;
    /**
     * Set through setNavigator; stays null until then.
     */
    private DownloadSeriesNavigator navigator;

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so the first start()
     * applies this default, which calls loadData(); later starts replay the most recent progress,
     * data or error state instead of reloading.
     */
    private BehaviorSubject<State> stateSubject = BehaviorSubject.createDefault((State) (view, navigator) -> loadData());


    public DownloadedSeriesController(SeriesProvider provider,
                                      ObretroDownloadManager downloadManager,
                                      ObretroDownloadsStatusNotifier downloadsStatusNotifier,
                                      ErrorInfoConverter errorConverter,
                                      FirebaseAnalyticsTracker analyticsTracker,
                                      Video video) {
        this.provider = provider;
        this.downloadManager = downloadManager;
        this.downloadsStatusNotifier = downloadsStatusNotifier;
        this.errorConverter = errorConverter;
        this.analyticsTracker = analyticsTracker;
        this.video = video;

        // Subscribing in the constructor means status changes are tracked from creation, before
        // start() runs.
        observeDownloads();
    }

    private void observeDownloads() {
        // Events are read on the io scheduler and handled on the main thread, so seriesData is
        // changed only on the main thread.
        addDisposableSubscription(downloadsStatusNotifier.observeDownloads()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(item -> {
                    // Only episode download items pass; any other item type is dropped.
                    if (item instanceof EpisodeDownloadItem) {
                        EpisodeDownloadItem downloadItem = (EpisodeDownloadItem) item;
                        // Also drops episode events for other videos, compared by video id.
                        return downloadItem.getVideoId() == video.getId();

                    }
                    return false;
                })
                .map(item -> (EpisodeDownloadItem) item)
                .subscribe(item -> {
                    // While the controller is not started, the view is not updated directly; a
                    // reload is requested instead, so the next start() shows current data.
                    if (!isStarted()) {
                        loadData();
                    } else if (seriesData != null) {
                        // Without seriesData there is nothing to update, so events that come
                        // before the first load are ignored.
                        Download download = item.getDownload();

                        // An episode that is being removed or already removed leaves the list at
                        // once; other statuses only update its row.
                        if (download.getStatus() == DownloadStatus.REMOVED ||
                                download.getStatus() == DownloadStatus.REMOVING) {
                            removeEpisode(item.getEpisode());
                            // If the removal empties every season, the screen is closed instead of
                            // rebinding an empty list.
                            if (isEmpty()) {
                                navigator.close();
                            } else {
                                getView().bindData(seriesData);
                            }
                        } else {
                            // The download's object id is the episode id as a string, the same
                            // form that the pause, remove and resume calls send.
                            Episode episode = findEpisodeWithId(download.getObjectId());
                            // Events for episodes no longer present in the loaded data are
                            // skipped.
                            if (episode == null) return;

                            // Episodes on this screen are already downloaded, so the row gets a
                            // restriction marked enabled and available rather than a value taken
                            // from the event.
                            VideoDownloadRestriction downloadRestriction = new VideoDownloadRestriction();
                            downloadRestriction.enabled = true;
                            downloadRestriction.available = true;

                            // Storing the item keeps later clicks, which read getEpisodeDownload,
                            // consistent with what the row shows.
                            seriesData.getAllEpisodeDownloadStatus().put(episode, item);
                            getView().updateEpisodeDownload(episode, downloadRestriction, item);
                        }
                    }
                }));
    }

    /**
     * super.start() runs first so that the controller counts as started before the state replay,
     * which may call loadData().
     */
    @Override
    public void start() {
        super.start();
        // Stoppable, so the replay subscription ends on stop and a new one on the next start gets
        // the latest state again.
        addStoppableSubscription(stateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> state.apply(getView(), navigator)));
    }

    /**
     * Pushes states into stateSubject rather than touching the view, so results that arrive while
     * stopped are kept and replayed on the next start.
     */
    private void loadData() {
        // startWith puts a progress state before any data; onErrorReturn turns a failure into an
        // error state converted by errorConverter, and that ends this load.
        addStoppableSubscription(provider.getSeries(video)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> seriesData = data)
                .map(data -> (State) (view, navigator) -> {
                    // seriesData has already been set by doOnNext, so isEmpty checks the data that
                    // just loaded; an empty series closes the screen.
                    if (isEmpty()) {
                        navigator.close();
                    } else {
                        getView().bindData(data);
                    }
                })
                .startWith((State) (view, navigator) -> view.setProgress())
                .onErrorReturn(e -> (view, navigator) -> view.setError(errorConverter.convert(e)))
                .subscribe(state -> stateSubject.onNext(state))
        );
    }


    @Override
    public void setNavigator(DownloadSeriesNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Ends this controller's subscriptions, including the download-status one from the
     * constructor.
     */
    @Override
    public void invalidate() {
        dispose();
    }

    public void onOpenDownloadSettingsClicked() {
        navigator.openDownloadSettings();
    }

    /**
     * Hands the whole video to the navigator's purchase flow.
     */
    public void onDownloadPurchaseClick() {
        navigator.startPurchase(video);
    }

    /**
     * An item in error shows the restriction dialog, a finished download plays, and any other
     * status shows the incomplete-download message.
     */
    @Override
    public void onEpisodeClick(Episode episode, boolean hasVideoAction) {
        // Episodes with no download entry do nothing.
        EpisodeDownloadItem downloadItem = seriesData.getEpisodeDownload(episode);
        if (downloadItem == null) return;

        // The error check comes before the status check, so an errored item never plays even if
        // its status is COMPLETE.
        if (downloadItem.hasError()) {
            logEpisodeDownloadError(episode, downloadItem);
            getView().showRestrictionDialog(downloadItem);
        } else {
            if (downloadItem.getDownload().getStatus() == DownloadStatus.COMPLETE) {
                logPlaybackEvent(episode, video);
                // Passes all loaded seasons along with the chosen episode to the player.
                navigator.playEpisode(video, seriesData.getSeasons(), episode, false);
            } else {
                getView().showDownloadIncompleteMessage();
            }
        }
    }

    /**
     * Returns the first episode, scanning seasons in order, whose id equals objectId parsed as an
     * integer, or null if none matches; Integer.valueOf throws NumberFormatException for a
     * non-numeric id.
     */
    private Episode findEpisodeWithId(String objectId) {
        for (Season season : seriesData.getSeasons()) {
            for (Episode episode : season.getEpisodes()) {
                if (episode.getId() == Integer.valueOf(objectId)) {
                    return episode;
                }
            }
        }
        return null;
    }

    /**
     * The download is keyed by the episode id in string form; the result arrives through the
     * download-status subscription, not here.
     */
    public void onEpisodeDownloadPauseClick(Episode episode) {
        addStoppableSubscription(
                downloadManager.pauseDownload(String.valueOf(episode.getId()))
                        .subscribeOn(Schedulers.io())
                        .subscribe()
        );
    }

    /**
     * Removal shows up later as a REMOVING or REMOVED event, which is what takes the episode out
     * of the list.
     */
    public void onEpisodeDownloadDeleteClick(Episode episode) {
        addStoppableSubscription(
                downloadManager.removeDownload(String.valueOf(episode.getId()))
                        .subscribeOn(Schedulers.io())
                        .subscribe()
        );
    }

    /**
     * Resumes a paused download by the same string key.
     */
    public void onEpisodeDownloadResumeClick(Episode episode) {
        addStoppableSubscription(
                downloadManager.resumeDownload(String.valueOf(episode.getId()))
                        .subscribeOn(Schedulers.io())
                        .subscribe()
        );
    }

    /**
     * The first download action uses resumeDownload, the same call as a resume.
     */
    public void onEpisodeDownloadFirstClick(Episode episode) {
        addStoppableSubscription(
                downloadManager.resumeDownload(String.valueOf(episode.getId()))
                        .subscribeOn(Schedulers.io())
                        .subscribe()
        );
    }

    /**
     * Opens the parent video; the episode argument is not used for navigation.
     */
    public void onEpisodeDetailsClick(Episode episode) {
        navigator.openVideo(video);
    }

    /**
     * Removes the episode from its season, drops the season if it becomes empty, and removes the
     * episode's download entry.
     */
    private void removeEpisode(Episode episode) {
        // A null episode leaves seriesData unchanged.
        if (episode == null) return;

        Season affectedSeason = null;
        Episode targetEpisode = null;

        // Matching is by id because the incoming episode may be a different instance from the one
        // in the season list; if several match, the last one found wins.
        for (Season season : seriesData.getSeasons()) {
            for (Episode e : season.getEpisodes()) {
                if (e.getId() == episode.getId()) {
                    targetEpisode = e;
                    affectedSeason = season;
                }
            }
        }

        if (targetEpisode != null) {
            // remove() uses the episode instance held in the season list.
            affectedSeason.getEpisodes().remove(targetEpisode);
        }
        
        // A season left with no episodes is removed, so the screen lists no empty seasons.
        if (affectedSeason != null) {
            if (affectedSeason.getEpisodes().isEmpty()) {
                seriesData.getSeasons().remove(affectedSeason);
            }
        }

        // The download map is keyed by its own Episode instances, so the key with the same id is
        // looked up before removal.
        Episode key = findEpisode(episode);
        seriesData.getAllEpisodeDownloadStatus().remove(key);
    }

    /**
     * Returns the map key whose id equals input's id, the last match if several exist, or null
     * when none does.
     */
    @Nullable
    private Episode findEpisode(Episode input) {
        Episode result = null;
        for (Episode episode : seriesData.getAllEpisodeDownloadStatus().keySet()) {
            if (episode.getId() == input.getId()) {
                result = episode;
            }
        }
        return result;
    }

    /**
     * True when there are no seasons or every season has no episodes; reads seriesData, so it
     * requires a completed load.
     */
    private boolean isEmpty() {
        for (Season season : seriesData.getSeasons()) {
            if (!season.getEpisodes().isEmpty()) return false;
        }

        return true;
    }

    /**
     * Reacts only to errored items, by logging and showing the restriction dialog; any other
     * status does nothing.
     */
    public void onEpisodeDownloadStatusClicked(Episode episode) {
        EpisodeDownloadItem downloadItem = seriesData.getEpisodeDownload(episode);

        if (downloadItem != null) {
            if (downloadItem.hasError()) {
                logEpisodeDownloadError(episode, downloadItem);
                getView().showRestrictionDialog(downloadItem);
            }
        }
    }

    /**
     * Sends a download alert event with the source "episodes".
     */
    private void logEpisodeDownloadError(Episode episode, EpisodeDownloadItem downloadItem) {
        // A storage error takes precedence and is reported as UNAVAILABLE_STORAGE; otherwise the
        // download's own error is used.
        DownloadError error = downloadItem.getStorageError() != null ?
                DownloadError.UNAVAILABLE_STORAGE : downloadItem.getDownload().getError();
        analyticsTracker.logEvent(new DownloadAlertEvent(
                downloadItem.getVideoId(), downloadItem.getVideoTitle(), episode.getId(), episode.getTitle(),
                error.name(), "episodes"
        ));
    }

    /**
     * Sends a playback event with the source "downloads", using the ids and titles of both the
     * video and the episode.
     */
    private void logPlaybackEvent(Episode episode, Video video) {
        analyticsTracker.logEvent(new DownloadPlayEvent(
                video.getId(), video.getTitle(), episode.getId(), episode.getTitle(), "downloads"
        ));
    }

    /**
     * Hands navigation to the full episode list of the same video.
     */
    public void openAllEpisodes() {
        navigator.openAllEpisodes(video);
    }

    /**
     * A deferred screen update, run on the main thread with the view and navigator current at
     * start(); loadData's data state calls getView() rather than using the view parameter.
     */
    private interface State {
        void apply(SeriesView view, DownloadSeriesNavigator navigator);
    }

    /**
     * Creates one controller per Video; DownloadsSeriesModule supplies it as a lambda.
     */
    public interface Factory extends ControllerFactory1<Video, DownloadedSeriesController> {

    }
}
