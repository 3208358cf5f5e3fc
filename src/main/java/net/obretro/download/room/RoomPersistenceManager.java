/*
 * Persists and reads downloads through one DownloadDao, turning domain videos, audio, seasons and
 * episodes into Room rows with the converters, and turning rows back into download items through
 * the providers built in the constructor. Each save first takes the current user id from the first
 * user state, then writes all rows of one download in a single DAO call and returns an item built
 * in memory around the new download id. Reads and updates are wrapped in fromCallable, so the DAO
 * work runs only on subscription and thrown exceptions become stream errors. The updates stream
 * scans table snapshots into DBUpdateHolder values so it emits only rows changed since the last
 * seen timestamp, plus their series or podcast parents.
 */
package net.obretro.download.room;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.BiPredicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.obretro.api.LocaleProvider;
import net.obretro.api.UserManager;
import net.obretro.download.AccessError;
import net.obretro.download.DownloadError;
import net.obretro.download.DownloadPersistenceManager;
import net.obretro.download.DownloadStatus;
import net.obretro.download.DownloadType;
import net.obretro.download.model.AudioBookDownloadItem;
import net.obretro.download.model.Download;
import net.obretro.download.model.DownloadConfig;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.DownloadedSeason;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.download.model.VideoDownloadItem;
import net.obretro.download.room.converter.DownloadConfigConverter;
import net.obretro.download.room.converter.RoomAudioConverter;
import net.obretro.download.room.converter.RoomDownloadConverter;
import net.obretro.download.room.converter.RoomEpisodeConverter;
import net.obretro.download.room.converter.RoomPurchaseInfoConverter;
import net.obretro.download.room.converter.RoomSeasonConverter;
import net.obretro.download.room.converter.RoomSubscriptionConverter;
import net.obretro.download.room.converter.RoomTracksConverter;
import net.obretro.download.room.converter.RoomVideoConverter;
import net.obretro.download.room.model.RoomDownload;
import net.obretro.download.room.model.RoomEpisode;
import net.obretro.download.room.model.RoomPurchaseInfo;
import net.obretro.download.room.model.RoomSeason;
import net.obretro.download.room.model.RoomTrack;
import net.obretro.download.room.model.RoomVideo;
import net.obretro.model.Audio;
import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.Video;
import net.obretro.model.billing.DomainSubscription;

public class RoomPersistenceManager implements DownloadPersistenceManager {

    /**
     * Used both as the argument to observeDownloads and as the capacity of the backpressure buffer
     * in getDownloadsUpdates; once more than this many snapshots are pending, that stream ends
     * with an error.
     */
    private static final int BUFFER_SIZE = 10;

    private final DownloadDao downloadDao;
    private final UserManager userManager;
    private final LocaleProvider localeProvider;

    private final DownloadItemProvider downloadItemProvider;
    private final PodcastItemProvider podcastItemsProvider;
    private final EpisodeItemProvider episodeItemsProvider;
    private final SeriesItemProvider seriesItemProvider;
    private final SeasonProvider seasonProvider;

    private final RoomAudioConverter audioConverter;
    private final RoomVideoConverter videoConverter;
    private final RoomDownloadConverter roomDownloadConverter;
    private final RoomSeasonConverter seasonConverter;
    private final RoomEpisodeConverter episodeConverter;
    private final RoomSubscriptionConverter subscriptionConverter;
    private final RoomPurchaseInfoConverter purchaseInfoConverter;
    private final DownloadConfigConverter configConverter;
    private final RoomTracksConverter tracksConverter;

    public RoomPersistenceManager(DownloadDao downloadDao, UserManager userManager, LocaleProvider localeProvider) {
        this.downloadDao = downloadDao;
        this.userManager = userManager;
        this.localeProvider = localeProvider;

        // One VideoProvider and one AudioProvider are built and handed to the series, podcast and
        // aggregate item providers, so those providers share them instead of creating their own.
        VideoProvider videoItemProvider = new VideoProvider(downloadDao);
        AudioProvider podcastProvider = new AudioProvider(downloadDao);
        seriesItemProvider = new SeriesItemProvider(downloadDao, videoItemProvider);
        podcastItemsProvider = new PodcastItemProvider(downloadDao, podcastProvider);
        episodeItemsProvider = new EpisodeItemProvider(downloadDao);
        seasonProvider = new SeasonProvider(downloadDao);
        downloadItemProvider = new DownloadItemProvider(downloadDao, videoItemProvider, podcastProvider, episodeItemsProvider, seriesItemProvider, podcastItemsProvider);

        videoConverter = new RoomVideoConverter();
        audioConverter = new RoomAudioConverter();
        seasonConverter = new RoomSeasonConverter();
        episodeConverter = new RoomEpisodeConverter();
        roomDownloadConverter = new RoomDownloadConverter();
        subscriptionConverter = new RoomSubscriptionConverter();
        purchaseInfoConverter = new RoomPurchaseInfoConverter();
        configConverter = new DownloadConfigConverter();
        tracksConverter = new RoomTracksConverter();
    }

    @Override
    public Single<VideoDownloadItem> saveVideoDownload(DownloadConfig config, Video video, DownloadStatus initialStatus) {
        // Only the first emitted user state is used; if that stream completes without emitting,
        // firstOrError fails the Single with NoSuchElementException and nothing is written.
        return userManager.gerUserState()
                .map(s -> s.user().getId())
                .firstOrError()
                .map(userId -> saveDownloadInternal(config, video, initialStatus, userId));
    }

    /**
     * Converts the video, its tracks and its purchase info into rows and writes them in one DAO
     * call. The returned item is built from the generated id rather than re-read, so its error is
     * null and its remaining numeric fields are zero.
     */
    private VideoDownloadItem saveDownloadInternal(DownloadConfig config, Video video, DownloadStatus status, int userId) {
        Locale locale = localeProvider.getLocale();
        RoomDownload roomDownload = roomDownloadConverter.convert(config, video, status, userId, locale);
        RoomVideo roomVideo = videoConverter.convert(video);
        List<RoomTrack> tracks = tracksConverter.convert(config);
        List<RoomPurchaseInfo> purchaseInfos = purchaseInfoConverter.convert(video.purchaseInfo);
        long downloadId = downloadDao.addVideoDownload(roomVideo, roomDownload, tracks, purchaseInfos);
        Download download = new Download(downloadId, roomDownload.objectId, DownloadType.VIDEO, status, null, userId, locale, 0, 0, 0, 0);
        return new VideoDownloadItem(download, video, roomVideo.accessError);
    }

    @Override
    public Single<EpisodeDownloadItem> saveEpisodeDownload(DownloadConfig config, Video series, Season season, Episode episode, DownloadStatus initialStatus) {
        return userManager.gerUserState()
                .map(s -> s.user().getId())
                .firstOrError()
                .map(userId -> saveDownloadInternal(config, series, season, episode, initialStatus, userId));
    }

    @Override
    public Single<EpisodeDownloadItem> savePodcastDownload(DownloadConfig config, Audio audio, Season season, Episode episode, DownloadStatus initialStatus) {
        return userManager.gerUserState()
                .map(s -> s.user().getId())
                .firstOrError()
                .map(userId -> saveDownloadInternal(config, audio, season, episode, initialStatus, userId));
    }

    @Override
    public Single<AudioBookDownloadItem> saveAudiobookDownload(DownloadConfig config, Audio audioBook, List<Season> seasons, DownloadStatus initialStatus) {
        return userManager.gerUserState()
                .map(s -> s.user().getId())
                .firstOrError()
                .map(userId -> saveDownloadInternal(config, audioBook, seasons, initialStatus, userId));
    }

    /**
     * Series path: the series Video becomes the container row through the video converter, and the
     * download is typed EPISODE.
     */
    private EpisodeDownloadItem saveDownloadInternal(DownloadConfig config, Video series, Season season, Episode episode, DownloadStatus status, int userId) {
        RoomVideo roomSeries = videoConverter.convert(series);
        List<RoomPurchaseInfo> seriesPurchases = purchaseInfoConverter.convert(series.getPurchaseInfo());
        return saveDownloadInternal(config, roomSeries, series.getId(), series.getTitle(), season, episode, status, userId, seriesPurchases, DownloadType.EPISODE);
    }

    /**
     * Podcast path: the container row comes from the audio converter, its id and title are taken
     * from the compact audio, and the download is typed PODCAST.
     */
    private EpisodeDownloadItem saveDownloadInternal(DownloadConfig config, Audio audio, Season season, Episode episode, DownloadStatus status, int userId) {
        RoomVideo roomAudio = audioConverter.convert(audio);
        List<RoomPurchaseInfo> audioPurchases = purchaseInfoConverter.convert(audio.getPurchaseInfo());
        return saveDownloadInternal(config, roomAudio, audio.getCompactAudio().getId(), audio.getCompactAudio().getTitle(), season, episode, status, userId, audioPurchases, DownloadType.PODCAST);
    }

    private EpisodeDownloadItem saveDownloadInternal(DownloadConfig config, RoomVideo roomContainer, int containerId, String containerTitle, Season season, Episode episode, DownloadStatus status, int userId, List<RoomPurchaseInfo> containerPurchases, DownloadType type) {
        Locale locale = localeProvider.getLocale();
        RoomDownload roomDownload = roomDownloadConverter.convert(config, episode, status, userId, locale, containerId, type);
        RoomSeason roomSeason = seasonConverter.convert(season);
        // The links are set on the converted rows before the write: the season points at the
        // container row's id and the episode at the season row's id, so the DAO receives a
        // container, season and episode chain in one call.
        roomSeason.videoId = roomContainer.id;
        RoomEpisode roomEpisode = episodeConverter.convert(episode);
        roomEpisode.seasonId = roomSeason.id;
        List<RoomTrack> tracks = tracksConverter.convert(config);
        long downloadId = downloadDao.addEpisodeDownload(roomContainer, roomSeason, roomEpisode, roomDownload, tracks, containerPurchases);
        Download download = new Download(downloadId, roomDownload.objectId, type, status, null, userId, locale, 0, 0, 0, 0);
        return new EpisodeDownloadItem(download, episode, containerId, containerTitle, season.getId(), season.getTitle());
    }

    /**
     * Writes an audiobook together with all its seasons. Each season becomes a row linked to the
     * audiobook row and is mapped to its converted episodes, and the whole map goes to the DAO
     * along with the download, tracks and purchases. An empty seasons list writes an empty map.
     */
    private AudioBookDownloadItem saveDownloadInternal(DownloadConfig config, Audio audioBook, List<Season> seasons, DownloadStatus status, Integer userId) {
        Locale locale = localeProvider.getLocale();
        RoomVideo roomAudioBook = audioConverter.convert(audioBook);
        RoomDownload roomDownload = roomDownloadConverter.convert(config, audioBook, status, userId, locale);
        List<RoomPurchaseInfo> purchaseInfos = purchaseInfoConverter.convert(audioBook.getPurchaseInfo());
        List<RoomTrack> tracks = tracksConverter.convert(config);

        HashMap<RoomSeason, List<RoomEpisode>> episodesMap = new HashMap<>();
        for (Season season : seasons) {
            List<RoomEpisode> roomEpisodes = new ArrayList<>();
            for (Episode episode : season.episodes) {
                RoomEpisode roomEpisode = episodeConverter.convert(episode);
                // Here episodes take the domain season's id, whereas the episode path uses the
                // converted season row's id.
                roomEpisode.seasonId = season.id;
                roomEpisodes.add(roomEpisode);
            }
            RoomSeason roomSeason = seasonConverter.convert(season);
            roomSeason.videoId = roomAudioBook.id;
            episodesMap.put(roomSeason, roomEpisodes);
        }

        long downloadId = downloadDao.addAudiobookDownload(roomAudioBook, roomDownload, episodesMap, tracks, purchaseInfos);
        Download download = new Download(downloadId, roomDownload.objectId, DownloadType.AUDIOBOOK, status, null, userId, locale, 0, 0, 0, 0);
        return new AudioBookDownloadItem(download, audioBook, roomAudioBook.accessError);
    }

    @Override
    public Single<List<DownloadItem>> getVideoDownloadItems() {
        // fromCallable defers the query until subscription and turns any exception the provider
        // throws into an error of the Single.
        return Single.fromCallable(downloadItemProvider::getVideoDownloadItems);
    }

    @Override
    public Single<List<DownloadItem>> getAudioDownloadItems() {
        return Single.fromCallable(downloadItemProvider::getAudioDownloadItems);
    }

    @Override
    public Single<List<DownloadItem>> getDownloadItems(final DownloadStatus status) {
        return Single.fromCallable(() -> downloadItemProvider.getDownloadItems(status));
    }

    @Override
    public Single<DownloadItem> getDownloadItem(final String objectId) {
        // A missing object id fails the Single with NotFoundException before any item lookup;
        // otherwise the row's type selects the provider.
        return Single.fromCallable(() -> getDownloadSafely(objectId))
                .map(this::getDownloadItem);
    }

    @Override
    public Single<DownloadItem> getDownloadItem(final long downloadId) {
        return Single.fromCallable(() -> getDownloadSafely(downloadId))
                .map(this::getDownloadItem);
    }

    @Override
    public Single<List<DownloadedSeason>> getSeasons(int videoId, DownloadStatus... statuses) {
        return Single.fromCallable(() -> seasonProvider.getDownloadedSeasons(videoId, statuses));
    }

    @Override
    public Maybe<DownloadItem> getNextDownloadByStatus(DownloadStatus status) {
        // Every failure on the way ends as an empty Maybe through onErrorComplete. This covers a
        // null row from the DAO (RxJava 2 map rejects null), a NotFoundException when the row is
        // re-read by id, and an unsupported type. To the caller, "none found" and "failed"
        // therefore look the same.
        return Single.just(status)
                .map(downloadDao::getNextDownloadByStatus)
                .map(download -> download.id)
                .flatMap(this::getDownloadItem)
                .flatMapMaybe(Maybe::just)
                .onErrorComplete();
    }

    @Override
    public Maybe<DownloadItem> getInterruptedDownload() {
        // Same pipeline as getNextDownloadByStatus, but the row comes from the DAO's
        // interrupted-download query over ACTIVE rows, and absence is signalled by
        // NotFoundException before onErrorComplete turns it into empty.
        return Single.fromCallable(this::getInterruptedDownloadSafely)
                .map(download -> download.id)
                .flatMap(this::getDownloadItem)
                .flatMapMaybe(Maybe::just)
                .onErrorComplete();
    }

    @Override
    public Maybe<DownloadItem> getUnhandledInterruptedDownload() {
        // Same pattern, using the DAO's unhandled-interrupted query over ACTIVE rows.
        return Single.fromCallable(this::getUnhandledInterruptedDownloadSafely)
                .map(download -> download.id)
                .flatMap(this::getDownloadItem)
                .flatMapMaybe(Maybe::just)
                .onErrorComplete();
    }

    @Override
    public Single<DownloadItem> getSeriesDownloadItem(final int episodeId) {
        // The series id found for the episode is turned into a string, the same key form the
        // provider takes for object ids.
        return Single.fromCallable(() -> downloadDao.getSeriesIdByEpisodeId(episodeId))
                .map(String::valueOf)
                .map(downloadItemProvider::getDownloadItem);
    }

    @Override
    public Single<List<DomainSubscription>> getSubscriptions() {
        // Each stored subscription is converted back to the domain type; an empty table yields an
        // empty list.
        return Observable.fromCallable(downloadDao::getSubscriptions)
                .flatMap(Observable::fromIterable)
                .map(subscriptionConverter::reverseConvert)
                .toList();
    }

    @Override
    public Completable updateSubscriptions(List<DomainSubscription> subscriptions) {
        // Completable.fromCallable discards the returned value. Returning 0 only satisfies the
        // Callable signature; the Completable completes when the DAO call returns, or errors if it
        // throws.
        return Completable.fromCallable(() -> {
            downloadDao.updateSubscriptions(subscriptionConverter.convertAll(subscriptions));
            return 0;
        });
    }

    @Override
    public Completable deleteUnusedSubscriptions() {
        return Completable.fromCallable(() -> {
            downloadDao.deleteUnusedSubscriptions();
            return 0;
        });
    }

    @Override
    public Completable updatePurchaseExpiration(final int videoId, final int purchaseId, final int validTill) {
        return Completable.fromCallable(() -> {
            downloadDao.updatePurchaseExpirationInternal(videoId, purchaseId, validTill);
            // completion hack
            return 0;
        });
    }

    @Override
    public Observable<DownloadItem> getDownloadsUpdates() {
        // scan first emits the initial holder, whose empty list produces nothing. After that, each
        // snapshot yields only the rows updated since the previous one. distinctUntilChanged drops
        // repeats according to downloadFilter. Each surviving row then expands into its own item
        // and, for episodes and podcasts, the parent item as well.
        return downloadDao.observeDownloads(BUFFER_SIZE)
                .onBackpressureBuffer(BUFFER_SIZE)
                .scan(DBUpdateHolder.initial(), this::createUpdateHolder)
                .flatMap(s -> Flowable.fromIterable(s.updatedRecords))
                .distinctUntilChanged(downloadFilter)
                .flatMap(this::getDownloadItems)
                .toObservable();
    }

    /**
     * Folds a new snapshot into the previous holder. An empty snapshot resets to the initial
     * holder, so the next non-empty snapshot starts over. The first non-empty snapshot after a
     * reset emits only its first row and takes that row's timestamp as the baseline.
     */
    private DBUpdateHolder createUpdateHolder(DBUpdateHolder holder, List<RoomDownload> snapshot) {
        if (snapshot.isEmpty()) {
            return DBUpdateHolder.initial();
        } else {
            if (holder.isInitial()) {
                return DBUpdateHolder.fromRecord(snapshot.get(0));
            } else {
                // The loop collects rows newer than the baseline and stops at the first row that
                // is not newer, so it relies on the snapshot being ordered newest first. Inserting
                // at index 0 reverses the rows to oldest first. Example: baseline 100 and snapshot
                // timestamps 130, 120, 90 give records 120, 130 and a new baseline of 130. If no
                // row is newer, the list is empty and the baseline becomes the first row's
                // timestamp.
                long timestamp = snapshot.get(0).lastUpdatedTimestamp;
                List<RoomDownload> newRecords = new ArrayList<>();
                for (RoomDownload r : snapshot) {
                    if (r.lastUpdatedTimestamp > holder.timestamp) {
                        newRecords.add(0, r);
                    } else {
                        break;
                    }
                }
                return new DBUpdateHolder(newRecords, timestamp);
            }
        }
    }

    /**
     * Comparer for distinctUntilChanged: returning true marks the current row as a duplicate and
     * drops it. A row with the same id and an unchanged non-ACTIVE status is dropped, while ACTIVE
     * rows keep passing so their progress changes get through. Any row older than the one before
     * it is also dropped. Example: id 5 REMOVING at 200 after id 5 REMOVING at 150 is dropped; id
     * 5 ACTIVE at 200 after id 5 ACTIVE at 150 passes.
     */
    private final BiPredicate<RoomDownload, RoomDownload> downloadFilter = (previous, current) -> {
        if (current.id == previous.id) {
            if (current.status != DownloadStatus.ACTIVE && current.status == previous.status) {
                return true;
            }
        }
        return previous.lastUpdatedTimestamp > current.lastUpdatedTimestamp;
    };

    @Override
    public Single<Integer> getDownloadsCount(final DownloadStatus... statuses) {
        return Single.fromCallable(() -> downloadDao.getDownloadsCount(statuses));
    }

    @Override
    public Single<Integer> getDownloadsCount(final List<DownloadType> types, final DownloadStatus... statuses) {
        return Single.fromCallable(() -> downloadDao.getDownloadsCount(types, statuses));
    }

    @Override
    public Observable<Integer> getDownloadsCountUpdates(final DownloadStatus... statuses) {
        // distinctUntilChanged suppresses repeated counts, so a table change that leaves the count
        // unchanged emits nothing.
        return downloadDao.observeDownloadsCount(statuses)
                .toObservable()
                .distinctUntilChanged();
    }

    @Override
    public Completable updateDownloadProgress(final long downloadId, final int percent, final long sizeInBytes) {
        return Completable.fromCallable(() -> {
            downloadDao.updateDownloadProgress(downloadId, percent, sizeInBytes);
            // completion hack
            return 0;
        });
    }

    @Override
    public Completable updateDownloadStatus(final long downloadId, final DownloadStatus downloadStatus) {
        return Completable.fromCallable(() -> {
            downloadDao.updateDownloadStatus(downloadId, downloadStatus);
            return 0;
        });
    }

    @Override
    public Completable updateDownloadError(final long downloadId, final DownloadError error) {
        return Completable.fromCallable(() -> {
            downloadDao.updateDownloadError(downloadId, error);
            return 0;
        });
    }

    @Override
    public Completable updateVideoAccessError(final int videoId, final AccessError error) {
        return Completable.fromCallable(() -> {
            downloadDao.updateVideoAccessError(videoId, error);
            return 0;
        });
    }

    @Override
    public Single<DownloadItem> removeDownload(long downloadId) {
        // The item is read and marked REMOVED with size 0 before the row is cancelled, so apart
        // from those two fields it reflects the row as stored. If the id is missing, the Single
        // fails with NotFoundException and cancelDownload is never called.
        return Single.just(downloadId)
                .map(this::getDownloadSafely)
                .map(this::getDownloadItem)
                .compose(removedTransformer())
                .doOnSuccess(item -> removeDownloadInternal(downloadId));
    }

    @Override
    public Observable<DownloadItem> getRemovingItems() {
        // The cast selects the numeric-id overload of getDownloadSafely. A row that disappears
        // between the id query and the lookup fails the whole Observable with NotFoundException.
        return Observable.fromCallable(() -> downloadDao.getDownloadIds(DownloadStatus.REMOVING))
                .flatMap(Observable::fromIterable)
                .map(id -> getDownloadSafely((long)id))
                .map(this::getDownloadItem);
    }

    @Override
    public Observable<DownloadItem> getRemovingEpisodeItems(final int videoId) {
        // Same as getRemovingItems, but limited to REMOVING downloads under one video id.
        return Observable.fromCallable(() -> downloadDao.getSeriesDownloadIds(videoId, DownloadStatus.REMOVING))
                .flatMap(Observable::fromIterable)
                .map(id -> getDownloadSafely((long)id))
                .map(this::getDownloadItem);
    }

    @Override
    public Single<DownloadConfig> getDownloadConfig(long downloadId) {
        // Rebuilds the config from the stored download row and its track rows, which are read in
        // two separate DAO calls.
        return Single.fromCallable(() -> {
            RoomDownload download = downloadDao.getDownload(downloadId);
            List<RoomTrack> tracks = downloadDao.getDownloadTracks(downloadId);
            return configConverter.convert(download, tracks);
        });
    }

    @Override
    public Single<DownloadConfig> saveDownloadConfig(long downloadId, DownloadConfig config) {
        // Only the secure info, tracks, storage and prepared flag are written; the passed config
        // is returned as given.
        return Single.fromCallable(() -> {
            List<RoomTrack> roomTracks = tracksConverter.convert(config);
            downloadDao.saveDownloadConfig(downloadId, config.getSecureInfo(), roomTracks, config.getStorage(), config.isPrepared());
            return config;
        });
    }

    private void removeDownloadInternal(long downloadId) {
        downloadDao.cancelDownload(downloadId);
    }

    /**
     * Turns a null DAO result into the checked NotFoundException, which fromCallable or map then
     * carry as an error of the stream.
     */
    private RoomDownload getDownloadSafely(final String objectId) throws NotFoundException {
        RoomDownload download = downloadDao.getDownload(objectId);
        if (download == null) {
            throw new NotFoundException("DownloadItem with object id = " + objectId + " not found.");
        }
        return download;
    }

    private RoomDownload getDownloadSafely(long downloadId) throws NotFoundException {
        RoomDownload download = downloadDao.getDownload(downloadId);
        if (download == null) {
            throw new NotFoundException("DownloadItem with download id = " + downloadId + " not found.");
        }
        return download;
    }

    /**
     * The DAO query receives ACTIVE as its status argument; a null result becomes
     * NotFoundException.
     */
    private RoomDownload getInterruptedDownloadSafely() throws NotFoundException {
        RoomDownload download = downloadDao.getInterruptedDownload(DownloadStatus.ACTIVE);
        if (download == null) {
            throw new NotFoundException("There is no interrupted downloads in DB");
        }
        return download;
    }

    private RoomDownload getUnhandledInterruptedDownloadSafely() throws NotFoundException {
        RoomDownload download = downloadDao.getUnhandledInterruptedDownload(DownloadStatus.ACTIVE);
        if (download == null) {
            throw new NotFoundException("There is no unhandled interrupted downloads in DB.");
        }
        return download;
    }

    /**
     * VIDEO and AUDIOBOOK rows resolve as standalone items, and PODCAST and EPISODE rows as
     * episode items. Any other type throws, and inside map that becomes an error of the Single.
     */
    private DownloadItem getDownloadItem(RoomDownload roomDownload) {
        String objectId = roomDownload.objectId;
        switch (roomDownload.type) {
        case VIDEO:
        case AUDIOBOOK:
            return downloadItemProvider.getDownloadItem(objectId);
        case PODCAST:
        case EPISODE:
            return episodeItemsProvider.getDownloadItem(objectId);
        default:
            throw new IllegalArgumentException("Download of type: " + roomDownload.type + " is not supported");
        }
    }

    /**
     * Variant used by the update stream: for PODCAST and EPISODE it also emits the podcast or
     * series item that holds the episode, so observers of the parent see the change too.
     */
    private Flowable<DownloadItem> getDownloadItems(RoomDownload roomDownload) {
        String objectId = roomDownload.objectId;
        switch (roomDownload.type) {
        case VIDEO:
        case AUDIOBOOK:
            return convertToFilteredFlowable(downloadItemProvider.getDownloadItem(objectId));
        case PODCAST:
            return convertToFilteredFlowable(episodeItemsProvider.getDownloadItem(objectId),
                    podcastItemsProvider.getPodcastItemByEpisode(objectId));
        case EPISODE:
            return convertToFilteredFlowable(episodeItemsProvider.getDownloadItem(objectId),
                    seriesItemProvider.getSeriesItemByEpisode(objectId));
        default:
            throw new IllegalArgumentException("Download of type: " + roomDownload.type + " is not supported");
        }
    }

    /**
     * Drops null lookups. If all lookups are null the Flowable is empty, so flatMap in
     * getDownloadsUpdates emits nothing for that row instead of failing on a null.
     */
    private Flowable<DownloadItem> convertToFilteredFlowable(DownloadItem ...items) {
        List<DownloadItem> filteredItems = new ArrayList<>();
        for (DownloadItem item : items) {
            if (item != null) {
                filteredItems.add(item);
            }
        }
        return filteredItems.isEmpty() ? Flowable.empty() : Flowable.fromIterable(filteredItems);
    }

    /**
     * Changes the item's Download in place, setting the status and size that the caller of
     * removeDownload sees.
     */
    private SingleTransformer<DownloadItem, DownloadItem> removedTransformer() {
        return upstream -> upstream.map(downloadItem -> {
            downloadItem.getDownload().status = DownloadStatus.REMOVED;
            downloadItem.getDownload().sizeInBytes = 0;
            return downloadItem;
        });
    }

    /**
     * Result of one scan step in getDownloadsUpdates: the rows to emit, and the
     * lastUpdatedTimestamp baseline compared against the next snapshot.
     */
    private static class DBUpdateHolder {

        /**
         * -1 marks a holder with no baseline yet; isInitial tests for it.
         */
        static final long TIME_UNSET = -1;

        private final List<RoomDownload> updatedRecords;
        private final long timestamp;

        DBUpdateHolder(List<RoomDownload> records, long timeStamp) {
            this.updatedRecords = records;
            this.timestamp = timeStamp;
        }

        private DBUpdateHolder() {
            updatedRecords = Collections.emptyList();
            timestamp = TIME_UNSET;
        }

        private boolean isInitial() {
            return timestamp == TIME_UNSET;
        }

        static DBUpdateHolder initial() {
            return new DBUpdateHolder();
        }

        /**
         * Starts a baseline from one row: that row is emitted, and its timestamp becomes the
         * baseline.
         */
        static DBUpdateHolder fromRecord(RoomDownload record) {
            List<RoomDownload> records = new ArrayList<>();
            records.add(record);
            return new DBUpdateHolder(records, record.lastUpdatedTimestamp);
        }

    }

    /**
     * Checked exception thrown by the getDownload helpers when the DAO returns null; its
     * constructor is package-private, so only code in this package creates it.
     */
    public static class NotFoundException extends Exception {

        NotFoundException(String message) {
            super(message);
        }

    }
}
