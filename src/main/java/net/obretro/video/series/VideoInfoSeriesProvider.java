/*
 * Supplies the series screen's data by pairing the current user state with a video. It reuses the
 * cached video when that video already has seasons, and otherwise fetches and converts it from the
 * API. Download restrictions are fetched separately.
 */
package net.obretro.video.series;

import io.reactivex.Observable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.model.Video;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.converters.AndroidHtmlConverter;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.PurchaseInfoConverter;
import net.obretro.model.converters.SubscriptionConverter;
import net.obretro.model.converters.TariffConverter;
import net.obretro.model.converters.VideoConverter;

public class VideoInfoSeriesProvider {

    private final ObretroApiService apiService;
    private final ConfigurationManager configurationManager;
    private final SubscriptionsManager subscriptionsManager;
    private final UserManager userManager;


    public VideoInfoSeriesProvider(ObretroApiService apiService,
                                   ConfigurationManager configurationManager,
                                   UserManager userManager,
                                   SubscriptionsManager subscriptionsManager) {
        this.apiService = apiService;
        this.configurationManager = configurationManager;
        this.subscriptionsManager = subscriptionsManager;
        this.userManager = userManager;
    }


    /**
     * Fetches the video and keeps only its restriction. Errors become an empty restriction, so the
     * controller's load goes on instead of failing.
     */
    public Observable<VideoDownloadRestriction> getDownloadRestriction(int videoId) {
        return apiService.video(videoId)
                .map(video -> video.downloadRestriction)
                .onErrorReturn(throwable -> new VideoDownloadRestriction());
    }

    public Observable<VideoInfoSeriesData> getSeriesVideoData(Video cachedVideo) {
        // A cached video with seasons is reused. Null or empty seasons mean a fresh fetch; for
        // example, an empty season list sends the call to loadOnlyVideo.
        boolean loadOnlyVideo = cachedVideo.getSeasons() == null || cachedVideo.getSeasons().isEmpty();
        // zip pairs the user state with the video in emission order and fails if either source
        // fails.
        return Observable.zip(
                userManager.gerUserState(),
                loadOnlyVideo
                        ? loadOnlyVideo(cachedVideo.getId())
                        : Observable.just(cachedVideo),
                VideoInfoSeriesData::new);
    }


    private Observable<Video> loadOnlyVideo(int contentId) {
        // Fetches the raw video, configuration and subscriptions together and combines them once
        // all three have emitted. The converters are rebuilt for each result because the purchase
        // info depends on those subscriptions and on the raw video's delivery rules.
        return Observable.zip(
                apiService.video(contentId, true),
                configurationManager.getConfiguration(),
                subscriptionsManager.getSubscriptions(),
                (raw, configuration, subscriptions) -> {
                    TariffConverter tariffConverter = new TariffConverter(null);
                    SubscriptionConverter subscriptionConverter = new SubscriptionConverter(tariffConverter);
                    PurchaseInfoConverter purchaseInfoConverter = new PurchaseInfoConverter(subscriptionConverter, subscriptions, raw.deliveryRules);
                    AndroidHtmlConverter androidHtmlConverter = new AndroidHtmlConverter();

                    VideoConverter videoConverter = new VideoConverter(
                            new ConfigurationHelper(configuration), purchaseInfoConverter, androidHtmlConverter);
                    return videoConverter.convert(raw);
                });
    }

}
