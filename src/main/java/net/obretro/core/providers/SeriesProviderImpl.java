/*
 * Builds SeriesData for a video or audio series: its seasons with episodes, the local download
 * item for each episode, the user state, the download restriction and a holder wrapping the series
 * model. Callers may pass an id, an already converted model or a raw API object. Ids are fetched
 * from the API first. Raw objects are converted with the current configuration and purchase info
 * zipped together. Every path ends in getSeasonsInternal, which loads episodes for seasons that
 * arrive without any, drops seasons that are still empty and joins the result with downloads and
 * user state.
 */
package net.obretro.core.providers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseInfoProvider;
import net.obretro.api.UserManager;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.DownloadedSeason;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.model.Audio;
import net.obretro.model.Configuration;
import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.Video;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.raw.RawPurchaseInfo;
import net.obretro.model.converters.AndroidHtmlConverter;
import net.obretro.model.converters.AudioConverter;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.PurchaseInfoConverter;
import net.obretro.model.converters.SeasonConverter;
import net.obretro.model.converters.VideoConverter;
import net.obretro.model.raw.RawAudio;
import net.obretro.model.raw.RawSeason;
import net.obretro.model.raw.RawVideo;

public class SeriesProviderImpl implements SeriesProvider {

    private final ObretroApiService             apiService;
    private final ObretroDownloadManager        downloadManager;
    private final ConfigurationManager         configurationManager;
    private final UserManager                  userManager;
    private final PurchaseInfoProvider         purchaseInfoProvider;

    /**
     * Stores the collaborators as given; nothing is fetched until one of the getSeries methods is
     * subscribed.
     */
    public SeriesProviderImpl(
            ObretroApiService apiService,
            ObretroDownloadManager downloadManager,
            ConfigurationManager configurationManager,
            UserManager userManager,
            PurchaseInfoProvider purchaseInfoProvider)
    {
        this.apiService = apiService;

        this.downloadManager = downloadManager;
        this.configurationManager = configurationManager;
        this.userManager = userManager;
        this.purchaseInfoProvider = purchaseInfoProvider;
    }

    @Override
    public Observable<SeriesData> getSeries(int seriesId) {
        // Configuration and purchase info are zipped, so conversion runs only once both have
        // emitted, and an error from either fails the whole series stream.
        return apiService.video(seriesId, true)
                .flatMap(rawVideo -> Observable.zip(configurationManager.getConfiguration(),
                                                    purchaseInfoProvider.getPurchaseInfo(rawVideo),
                                                    (configuration, purchaseInfo) -> createVideoConverter(configuration, purchaseInfo).convert(rawVideo)))
                .flatMap(video -> getSeasonsInternal(video.getId(), video.getSeasons(), video.getDownloadRestriction(), new VideoSeriesObject(video)));
    }

    @Override
    public Observable<SeriesData> getSeries(Video video) {
        // A model with null or empty seasons is treated as incomplete and reloaded by id.
        // Otherwise its seasons are reused without fetching the video again, although seasons with
        // no episodes are still filled per season.
        if (video.getSeasons() == null || video.getSeasons().isEmpty()) {
            return getSeries(video.getId());
        } else {
            return getSeasonsInternal(video.getId(), video.getSeasons(), video.getDownloadRestriction(), new VideoSeriesObject(video));
        }
    }

    @Override
    public Observable<SeriesData> getSeries(RawVideo rawVideo) {
        // Same conversion as the id path, minus the API fetch, for callers that already hold the
        // raw video.
        return Observable.zip(configurationManager.getConfiguration(),
                              purchaseInfoProvider.getPurchaseInfo(rawVideo),
                              (configuration, purchaseInfo) -> createVideoConverter(configuration, purchaseInfo).convert(rawVideo))
                .flatMap(video -> getSeasonsInternal(video.getId(), video.getSeasons(), video.getDownloadRestriction(), new VideoSeriesObject(video)));
    }

    @Override
    public Observable<SeriesData> getAudioSeries(int seriesId) {
        // For audio, the compact audio id is the series id, and getSeasonsInternal also uses it as
        // the key for the download lookup.
        return apiService.audio(seriesId, true)
                .flatMap(rawAudio -> Observable.zip(configurationManager.getConfiguration(),
                                                    purchaseInfoProvider.getPurchaseInfo(rawAudio),
                                                    (configuration, purchaseInfo) -> createAudioConverter(configuration, purchaseInfo).convert(rawAudio)))
                .flatMap(audio -> getSeasonsInternal(audio.getCompactAudio().getId(), audio.getSeasons(), audio.getDownloadRestriction(), new AudioSeriesObject(audio)));
    }

    @Override
    public Observable<SeriesData> getAudioSeries(Audio audio) {
        // Same fallback as the video overload: no seasons means a reload by the compact audio id.
        if (audio.getSeasons() == null || audio.getSeasons().isEmpty()) {
            return getAudioSeries(audio.getCompactAudio().getId());
        } else {
            return getSeasonsInternal(audio.getCompactAudio().getId(), audio.getSeasons(), audio.getDownloadRestriction(), new AudioSeriesObject(audio));
        }
    }

    /**
     * Audio counterpart of the raw video overload, despite sharing the getSeries name.
     */
    @Override
    public Observable<SeriesData> getSeries(RawAudio rawAudio) {
        return Observable.zip(configurationManager.getConfiguration(),
                              purchaseInfoProvider.getPurchaseInfo(rawAudio),
                              (configuration, purchaseInfo) -> createAudioConverter(configuration, purchaseInfo).convert(rawAudio))
                .flatMap(audio -> getSeasonsInternal(audio.getCompactAudio().getId(), audio.getSeasons(), audio.getDownloadRestriction(), new AudioSeriesObject(audio)));
    }

    /**
     * The seasons source is collected into one list, so it emits exactly once or errors. Zip
     * therefore yields at most one SeriesData, however often the user state emits. The final
     * filter turns a series whose seasons all ended up empty into a stream that completes with no
     * item, instead of an empty SeriesData.
     */
    private Observable<SeriesData> getSeasonsInternal(int id, List<Season> seasons, VideoDownloadRestriction downloadRestriction, SeriesObjectHolder seriesObjectHolder) {
        return Observable.zip(seasons(seasons).filter(season -> !season.episodes.isEmpty()).toList().toObservable(),
                              downloadManager.getSeasonDownloads(id).toObservable(),
                              userManager.gerUserState(),

                              (filteredSeasons, downloadedSeasons, userState) ->
                                              new SeriesData(userState, filteredSeasons, downloadRestriction, getEpisodeDownloadStatusMap(filteredSeasons, downloadedSeasons), seriesObjectHolder))

                .filter(seriesData -> !seriesData.getSeasons().isEmpty());

    }

    /**
     * Walks every episode of every season against the flattened download items, and rebuilds that
     * list for each episode. With 2 seasons of 3 episodes and 4 items, that is 6 rebuilds and 24
     * id comparisons. Episodes with no matching item get no entry. If two items share an episode
     * id, the later one overwrites the earlier.
     */
    private Map<Episode, DownloadItem> getEpisodeDownloadStatusMap(List<Season> seasons, List<DownloadedSeason> downloadedEpisodes) {
        Map<Episode, DownloadItem> episodeItemMap = new HashMap<>();
        for (Season season : seasons) {
            for (Episode episode : season.getEpisodes()) {
                for (EpisodeDownloadItem downloadItem : getEpisodeDownloadItems(downloadedEpisodes)) {
                    if (downloadItem.getEpisode().getId() == episode.getId()) {
                        episodeItemMap.put(episode, downloadItem);
                    }
                }
            }
        }
        return episodeItemMap;
    }

    /**
     * Flattens the downloaded seasons into one list of episode items in their original order. An
     * empty input gives an empty list, so the map above stays empty.
     */
    private List<EpisodeDownloadItem> getEpisodeDownloadItems(List<DownloadedSeason> downloadedEpisodes) {
        List<EpisodeDownloadItem> downloadItems = new ArrayList<>();
        for (DownloadedSeason downloadedSeason : downloadedEpisodes) {
            downloadItems.addAll(downloadedSeason.getEpisodeDownloadItems());
        }
        return downloadItems;
    }

    // Seasons without episodes get their episodes loaded separately
    private Observable<Season> seasons(List<Season> seasons) {
        // concatMapEager loads the seasons at once but emits them in input order.
        return Observable.fromIterable(seasons).concatMapEager(season ->
                                                        season.episodes.isEmpty() ? getSeason(season) : Observable.just(season)
        );
    }

    /**
     * Fetches the episodes for one season and rebuilds a RawSeason that copies the season's id,
     * titles, total and order, so SeasonConverter returns a new, complete Season rather than
     * changing the one passed in. If the fetched list is empty too, the season is later dropped by
     * the filter in getSeasonsInternal. A failed fetch errors the whole series stream.
     */
    private Observable<Season> getSeason(final Season season) {
        Observable<RawSeason> seasonObs = apiService.episodes(season.id).map(episodes -> {
            RawSeason rawSeason = new RawSeason();
            rawSeason.id = season.id;
            rawSeason.title = season.title;
            rawSeason.titleOriginal = season.titleOriginal;
            rawSeason.total = season.total;
            rawSeason.episodes = episodes;
            rawSeason.order = season.order;
            return rawSeason;
        });

        return seasonObs.map(rawSeason -> new SeasonConverter().convert(rawSeason));
    }

    /**
     * The purchase info converter ignores its raw source and always returns the purchase info
     * already fetched from the provider. That way the converted video carries the provider's value
     * instead of anything parsed from the raw purchase data.
     */
    private VideoConverter createVideoConverter(Configuration configuration, PurchaseInfo purchaseInfo) {
        return new VideoConverter(new ConfigurationHelper(configuration),
                                new PurchaseInfoConverter() {

                                    @Override
                                    public PurchaseInfo convert(RawPurchaseInfo source) {
                                        return purchaseInfo;
                                    }
                                },
                                new AndroidHtmlConverter());
    }

    /**
     * Audio twin of createVideoConverter, with the same fixed purchase info and a fresh helper and
     * HTML converter on each call.
     */
    private AudioConverter createAudioConverter(Configuration configuration, PurchaseInfo purchaseInfo) {
        return new AudioConverter(new ConfigurationHelper(configuration),
                                new PurchaseInfoConverter() {

                                    @Override
                                    public PurchaseInfo convert(RawPurchaseInfo source) {
                                        return purchaseInfo;
                                    }
                                },
                                new AndroidHtmlConverter());
    }

}
