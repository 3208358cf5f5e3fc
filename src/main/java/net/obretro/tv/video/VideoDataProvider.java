/*
 * Builds VideoData for one video id from several API and manager streams. The raw video is fetched
 * first, then converted to a Video using its price plan, the configuration and the user's
 * subscriptions; a series also gets its seasons with episodes, and every video gets the user state
 * and the first page of comments. Each combining step is an Observable.zip, so a result appears
 * only when every source has emitted, and an error from any source ends the whole load. The final
 * stream subscribes on the io scheduler and delivers on the Android main thread.
 */
package net.obretro.tv.video;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.billing.SubscriptionsManager;
import net.obretro.billing.core.store.PricePlanProvider;
import net.obretro.model2.Comment;
import net.obretro.model2.Configuration;
import net.obretro.model2.Episode;
import net.obretro.model2.Season;
import net.obretro.model2.Video;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.billing.PricePlan;
import net.obretro.model2.billing.raw.RawPurchaseInfo;
import net.obretro.model2.billing.raw.RawSubscription;
import net.obretro.model2.converters.CommentConverter;
import net.obretro.model2.converters.ConfigurationHelper;
import net.obretro.model2.converters.EpisodeConverter;
import net.obretro.model2.converters.PurchaseInfoConverter;
import net.obretro.model2.converters.SubscriptionConverter;
import net.obretro.model2.converters.TariffConverter;
import net.obretro.model2.converters.VideoConverter;
import net.obretro.model2.raw.RawCommentList;
import net.obretro.model2.raw.RawEpisode;
import net.obretro.model2.raw.RawVideo;
import net.obretro.tv.utils.DefaultHtmlConverter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

public class VideoDataProvider {

    /**
     * Page size for loadComments, which always asks from offset 0, so at most this many comments
     * come with the data.
     */
    private static final int COMMENTS_LIMIT = 20;

    private final ObretroApiService apiService;
    private final ConfigurationManager configurationManager;
    private final SubscriptionsManager subscriptionsManager;
    private final PricePlanProvider pricingPlanProvider;
    private final UserManager userManager;

    public VideoDataProvider(ObretroApiService apiService,
                             ConfigurationManager configurationManager,
                             SubscriptionsManager subscriptionsManager,
                             PricePlanProvider pricingPlanProvider,
                             UserManager userManager) {
        this.apiService           = apiService;
        this.configurationManager = configurationManager;
        this.subscriptionsManager = subscriptionsManager;
        this.pricingPlanProvider  = pricingPlanProvider;
        this.userManager          = userManager;
    }

    /**
     * The converted video decides the path: series add the seasons load, other videos get only
     * user state and comments.
     */
    public Observable<VideoData> getVideo(int id) {
        return loadVideo(id)
                .flatMap(new Func1<Video, Observable<VideoData>>() {
                    @Override
                    public Observable<VideoData> call(Video video) {
                        return video.isSeries() ? createSeriesData(video) : createVideoData(video);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Video> loadVideo(int id) {
        return apiService.video(id, true)
                .flatMap(new Func1<RawVideo, Observable<Video>>() {
                    @Override
                    public Observable<Video> call(final RawVideo rawVideo) {
                        // Observable.just lets the raw video take part in the same zip as the
                        // price plan, configuration and subscriptions. The converters are built
                        // per call because the tariff and purchase-info converters depend on this
                        // video's price plan and the current subscriptions.
                        return Observable.zip(
                                Observable.just(rawVideo),
                                loadPricingPlan(rawVideo),
                                configurationManager.getConfiguration(),
                                subscriptionsManager.getSubscriptions(),
                                new Func4<RawVideo, PricePlan, Configuration, List<DomainSubscription>, Video>() {
                                    @Override
                                    public Video call(RawVideo video, PricePlan pricePlan,
                                                      Configuration configuration, List<DomainSubscription> subscriptions) {
                                        // Tariff conversion is nested inside subscription
                                        // conversion, which is nested inside purchase-info
                                        // conversion; VideoConverter uses that chain for the
                                        // video's purchase data.
                                        TariffConverter tariffConverter =
                                            new TariffConverter(null, pricePlan);
                                        SubscriptionConverter subscriptionConverter =
                                            new SubscriptionConverter(tariffConverter);
                                        PurchaseInfoConverter purchaseInfoConverter =
                                            new PurchaseInfoConverter(subscriptionConverter, subscriptions);

                                        VideoConverter videoConverter = new VideoConverter(
                                                new ConfigurationHelper(configuration),
                                                purchaseInfoConverter,
                                                new DefaultHtmlConverter());

                                        return videoConverter.convert(video);
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    private Observable<VideoData> createSeriesData(Video video) {
        // zip emits one VideoData once user state, comments and seasons are all ready; loadSeasons
        // emits a single list, an empty one when the video has no seasons.
        return Observable.zip(
                Observable.just(video),
                loadUserState(),
                loadComments(video),
                loadSeasons(video),
                new Func4<Video, UserState, List<Comment>, List<Season>, VideoData>() {
                    @Override
                    public VideoData call(Video video, UserState state, List<Comment> comments, List<Season> seasons) {
                        return new VideoData(state, video, comments, seasons);
                    }
                }
        ).subscribeOn(Schedulers.io());
    }

    @NonNull
    private Observable<VideoData> createVideoData(Video video) {
        // Same as the series path without seasons, so the three-argument constructor fills seasons
        // with an empty list.
        return Observable.zip(
                Observable.just(video),
                loadUserState(),
                loadComments(video),
                new Func3<Video, UserState, List<Comment>, VideoData>() {
                    @Override
                    public VideoData call(Video video, UserState state, List<Comment> comments) {
                        return new VideoData(state, video, comments);
                    }
                }
        ).subscribeOn(Schedulers.io());
    }

    /**
     * Collects raw subscriptions from both the dto and tvod parts of the purchase info into one
     * list and asks the price plan provider for a plan covering them. Missing purchase info or
     * missing parts leave the list shorter or empty rather than failing, so the provider always
     * receives a list. Example: two dto subscriptions and one tvod subscription give a list of
     * three, dto ones first.
     */
    private Observable<PricePlan> loadPricingPlan(final RawVideo video) {
        return Observable.just(video)
                .flatMap(new Func1<RawVideo, Observable<List<RawSubscription>>>() {
                    @Override
                    public Observable<List<RawSubscription>> call(RawVideo video) {
                        List<RawSubscription> subscriptions = new ArrayList<>();
                        RawPurchaseInfo purchaseInfo = video.purchaseInfo;

                        if (purchaseInfo != null) {
                            if (purchaseInfo.dto != null
                                && purchaseInfo.dto.getSubscriptions() != null) {
                                subscriptions.addAll(purchaseInfo.dto.getSubscriptions());
                            }
                            if (purchaseInfo.tvod != null
                                && purchaseInfo.tvod.getSubscriptions() != null) {
                                subscriptions.addAll(purchaseInfo.tvod.getSubscriptions());
                            }
                        }
                        return Observable.just(subscriptions);
                    }
                }).flatMap(new Func1<List<RawSubscription>, Observable<PricePlan>>() {
                    @Override
                    public Observable<PricePlan> call(List<RawSubscription> subscriptions) {
                        return pricingPlanProvider.getPricingPlan(subscriptions);
                    }
                }).subscribeOn(Schedulers.io());
    }

    private Observable<UserState> loadUserState() {
        // zip pairs emissions by position, so only the first user state emitted here is used for
        // the data.
        return userManager.gerUserState();
    }

    private Observable<List<Comment>> loadComments(Video video) {
        // Fetched by the converted video's id; the raw items are turned into Comment objects with
        // a new CommentConverter.
        return apiService.comments(video.getId(), 0, COMMENTS_LIMIT)
                .map(new Func1<RawCommentList, List<Comment>>() {
                    @Override
                    public List<Comment> call(RawCommentList list) {
                        return new CommentConverter().convertAll(list.getItems());
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * concatMap loads seasons one after another, so the resulting list follows the video's
     * season order.
     */
    private Observable<List<Season>> loadSeasons(Video video) {
        return Observable.from(video.getSeasons())
                .concatMap(new Func1<Season, Observable<Season>>() {
                    @Override
                    public Observable<Season> call(Season season) {
                        return loadSeason(season);
                    }
                }).toList().subscribeOn(Schedulers.io());
    }

    /**
     * Episodes already present in the season are reused; only a season with an empty episode list
     * triggers an API request. The flatMap result selector writes the episodes into the Season it
     * was given and returns that same object.
     */
    private Observable<Season> loadSeason(Season target) {
        return Observable.just(target)
                .flatMap(new Func1<Season, Observable<List<Episode>>>() {
                    @Override
                    public Observable<List<Episode>> call(Season season) {
                        List<Episode> episodes = season.getEpisodes();
                        return episodes.isEmpty() ? loadEpisodes(season) : Observable.just(episodes);
                    }
                }, new Func2<Season, List<Episode>, Season>() {
                    @Override
                    public Season call(Season season, List<Episode> episodes) {
                        season.episodes = episodes;
                        return season;
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches a season's episodes by season id and converts them with a new EpisodeConverter.
     */
    private Observable<List<Episode>> loadEpisodes(Season season) {
        return apiService.episodes(season.getId())
                .map(new Func1<List<RawEpisode>, List<Episode>>() {
                    @Override
                    public List<Episode> call(List<RawEpisode> list) {
                        return new EpisodeConverter().convertAll(list);
                    }
                }).subscribeOn(Schedulers.io());
    }

}
