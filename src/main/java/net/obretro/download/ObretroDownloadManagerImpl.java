/*
 * Coordinates downloads by pairing the persistence layer with the content engine. Each start
 * method first saves a PENDING record. On success it hands the stored Download and its extracted
 * metadata to the engine, queues cover images, and seeds the playback position from the config's
 * start time. Resume, pause and remove look the item up by uri first, so the engine is called only
 * if that lookup succeeds. Queue changes are pushed as DownloadQueueChange values into a
 * PublishSubject, and read methods delegate straight to the persistence manager.
 */
package net.obretro.download;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

import net.obretro.api.PlaybackPositionManager;
import net.obretro.download.model.AudioBookDownloadItem;
import net.obretro.download.model.Download;
import net.obretro.download.model.DownloadActionMetadata;
import net.obretro.download.model.DownloadConfig;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.DownloadedSeason;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.download.model.VideoDownloadItem;
import net.obretro.download.util.DownloadItemHelper;
import net.obretro.model.Audio;
import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.Video;

public class ObretroDownloadManagerImpl implements ObretroDownloadManager {

    private final DownloadPersistenceManager persistenceManager;
    private final PlaybackPositionManager playbackPositionManager;
    private final ObretroContentDownloadManager contentManager;
    private final DownloadImageManager imageManager;
    /**
     * Receives PENDING after a successful start and ACTIVE on resume; a subscriber sees only
     * events emitted after it subscribes.
     */
    private final PublishSubject<DownloadQueueChange> downloadEventSubject;

    public ObretroDownloadManagerImpl(DownloadPersistenceManager persistenceManager,
                                     PlaybackPositionManager playbackPositionManager,
                                     ObretroContentDownloadManager contentManager,
                                     DownloadImageManager imageManager) {
        this.persistenceManager = persistenceManager;
        this.playbackPositionManager = playbackPositionManager;
        this.contentManager = contentManager;
        this.imageManager = imageManager;
        downloadEventSubject = PublishSubject.create();
    }

    @Override
    public Single<VideoDownloadItem> downloadVideo(DownloadConfig config, Video video) {
        // Nothing runs until the Single is subscribed, and a failed save skips every side effect
        // below.
        return persistenceManager.saveVideoDownload(config, video, DownloadStatus.PENDING)
                // then start download immediate after creation
                .doOnSuccess(item -> {
                    // The engine starts before images are queued and the position is saved; if any
                    // of these throws, the Single errors and the second doOnSuccess never emits
                    // the PENDING change.
                    startDownloadInternal(item.getDownload(), DownloadItemHelper.extractDownloadMetadata(item));
                    imageManager.downloadImage(video.getImage().getUrl());

                    // Keyed by the video id, so playback of the download resumes at the config's
                    // start offset in milliseconds.
                    playbackPositionManager.savePosition(video.getId(), config.getStartTimeMs());
                })
                .doOnSuccess(this::notifyDownloadAdded);
    }

    @Override
    public Single<EpisodeDownloadItem> downloadEpisode(DownloadConfig config, Video series, Season season, Episode episode) {
        return persistenceManager.saveEpisodeDownload(config, series, season, episode, DownloadStatus.PENDING)
                // then start download immediate after creation
                .doOnSuccess(item -> {
                    startDownloadInternal(item.getDownload(), DownloadItemHelper.extractDownloadMetadata(item));
                    // Series art is taken from its image object's url, while episode.getImage() is
                    // passed to the image manager as it is.
                    imageManager.downloadImage(series.getImage().getUrl());
                    imageManager.downloadImage(episode.getImage());

                    // The position is stored against the episode, not the series.
                    playbackPositionManager.savePosition(episode.getId(), config.getStartTimeMs());
                })
                .doOnSuccess(this::notifyDownloadAdded);
    }

    @Override
    public Single<EpisodeDownloadItem> downloadPodcast(DownloadConfig config, Audio audio, Season season, Episode episode) {
        return persistenceManager.savePodcastDownload(config, audio, season, episode, DownloadStatus.PENDING)
                // then start download immediate after creation
                .doOnSuccess(item -> {
                    startDownloadInternal(item.getDownload(), DownloadItemHelper.extractDownloadMetadata(item));
                    imageManager.downloadImage(audio.getCompactAudio().getImage().getUrl());
                    imageManager.downloadImage(episode.getImage());

                    playbackPositionManager.savePosition(episode.getId(), config.getStartTimeMs());
                })
                .doOnSuccess(this::notifyDownloadAdded);
    }

    @Override
    public Single<AudioBookDownloadItem> downloadAudioBook(DownloadConfig config, Audio audio, List<Season> seasons) {
        // Emits no DownloadQueueChange after success, unlike the video, episode and podcast paths.
        return persistenceManager.saveAudiobookDownload(config, audio, seasons, DownloadStatus.PENDING)
                // then start download immediate after creation
                .doOnSuccess(item -> {
                    startDownloadInternal(item.getDownload(), DownloadItemHelper.extractDownloadMetadata(item));
                    imageManager.downloadImage(audio.getCompactAudio().getImage().getUrl());
                    // The position is keyed by the compact audio's id, giving one position for the
                    // whole book rather than one per season.
                    playbackPositionManager.savePosition(audio.getCompactAudio().getId(), config.getStartTimeMs());
                });
    }

    /**
     * The four private wrappers below are the only places in this class that call the content
     * engine.
     */
    private void startDownloadInternal(Download download, DownloadActionMetadata metadata) {
        contentManager.addDownload(download, metadata);
    }

    private void pauseDownloadInternal(Download download, DownloadActionMetadata metadata) {
        contentManager.pauseDownload(download, metadata);
    }

    private void resumeDownloadInternal(Download download, DownloadActionMetadata metadata) {
        contentManager.resumeDownload(download, metadata);
    }

    private void removeDownloadInternal(Download download, DownloadActionMetadata metadata) {
        contentManager.removeDownload(download, metadata);
    }

    @Override
    public Completable resumeDownload(String uri) {
        // After the engine resumes the item, notifyDownloadStarted emits ACTIVE, and for an
        // episode it also announces the related series item.
        return persistenceManager.getDownloadItem(uri)
                .doOnSuccess(item -> resumeDownloadInternal(item.getDownload(), DownloadItemHelper.extractDownloadMetadata(item)))
                .flatMapCompletable(this::notifyDownloadStarted);
    }

    @Override
    public Completable pauseDownload(String uri) {
        // Pause emits no queue change; the flatMap only turns the looked-up item into a
        // completion.
        return persistenceManager.getDownloadItem(uri)
                .doOnSuccess(item -> pauseDownloadInternal(item.getDownload(), DownloadItemHelper.extractDownloadMetadata(item)))
                .flatMapCompletable(item -> Completable.complete());
    }

    @Override
    public Completable removeDownload(String uri) {
        // Removal likewise emits no queue change here; the engine call is the only effect.
        return persistenceManager.getDownloadItem(uri)
                .doOnSuccess(item -> removeDownloadInternal(item.getDownload(), DownloadItemHelper.extractDownloadMetadata(item)))
                .flatMapCompletable(item -> Completable.complete());
    }

    @Override
    public Completable removeSeriesDownload(int seriesId) {
        // Each emitted item is removed from the engine in turn; the Completable completes when the
        // stream completes and fails with the stream's error.
        return persistenceManager.getRemovingEpisodeItems(seriesId)
                .doOnNext(item -> removeDownloadInternal(item.getDownload(), DownloadItemHelper.extractDownloadMetadata(item)))
                .to(Completable::fromObservable);
    }

    private void notifyDownloadAdded(DownloadItem item) {
        downloadEventSubject.onNext(new DownloadQueueChange(DownloadStatus.PENDING, item));
    }

    /**
     * Emits ACTIVE for the item at once. For an EpisodeDownloadItem it then fetches a series item
     * from the persistence manager and emits ACTIVE for that too, so subscribers can mark both as
     * active. Any other item completes immediately.
     */
    private Completable notifyDownloadStarted(DownloadItem item) {
        downloadEventSubject.onNext(new DownloadQueueChange(DownloadStatus.ACTIVE, item));

        if (item instanceof EpisodeDownloadItem) {
            Episode episode = ((EpisodeDownloadItem) item).getEpisode();
            return persistenceManager.getSeriesDownloadItem(episode.getId())
                    .flatMapCompletable(seriesItem -> Completable.fromAction(() -> {
                        downloadEventSubject.onNext(new DownloadQueueChange(DownloadStatus.ACTIVE, seriesItem));
                    }));
        }
        return Completable.complete();
    }

    @Override
    public Completable removeAllDownloads() {
        // Same pattern as removeSeriesDownload, but over every item from getRemovingItems.
        return persistenceManager.getRemovingItems()
                .doOnNext(item -> removeDownloadInternal(item.getDownload(), DownloadItemHelper.extractDownloadMetadata(item)))
                .to(Completable::fromObservable);
    }

    @Override
    public Single<List<DownloadItem>> getVideoDownloads() {
        return persistenceManager.getVideoDownloadItems();
    }

    @Override
    public Single<List<DownloadItem>> getAudioDownloads() {
        return persistenceManager.getAudioDownloadItems();
    }

    @Override
    public Single<DownloadItem> getDownload(String uri) {
        return persistenceManager.getDownloadItem(uri);
    }

    @Override
    public Single<DownloadConfig> getDownloadConfig(long id) {
        return persistenceManager.getDownloadConfig(id);
    }

    @Override
    public Single<List<DownloadedSeason>> getSeasonDownloads(int seriesId, DownloadStatus... filter) {
        return persistenceManager.getSeasons(seriesId, filter);
    }

    @Override
    public Single<Boolean> hasDownloads() {
        // Any count above zero maps to true, and zero maps to false.
        return persistenceManager.getDownloadsCount(DownloadStatus.REMOVING)
                .map(integer -> integer > 0);
    }

    @Override
    public Single<Boolean> hasVideoDownloads() {
        // Counts only VIDEO, EPISODE and CATCHUP, the same set that DownloadType.isVideo accepts.
        return persistenceManager.getDownloadsCount(
                Arrays.asList(DownloadType.VIDEO, DownloadType.EPISODE, DownloadType.CATCHUP),
                DownloadStatus.REMOVING).map(integer -> integer > 0
        );
    }

    @Override
    public Single<Boolean> hasAudioDownloads() {
        // Counts AUDIOBOOK and PODCAST, the two types left outside the video group.
        return persistenceManager.getDownloadsCount(
                Arrays.asList(DownloadType.AUDIOBOOK, DownloadType.PODCAST),
                DownloadStatus.REMOVING).map(integer -> integer > 0
        );
    }

}
