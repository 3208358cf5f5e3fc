/*
 * Assembles a VideoData for one video as an RxJava chain. The user state and the full video are
 * combined first. Comments are then loaded and a background is chosen. The stored download is
 * attached, and seasons are added only for series. The video is used as given when the params
 * already hold a full one. Otherwise it is fetched on the IO scheduler and converted with the
 * current configuration and purchase info. Vote and comment calls pass straight through to the API
 * and comments provider.
 */
package net.obretro.video.videoinfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseInfoProvider;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.core.providers.SeriesData;
import net.obretro.core.providers.VideoSeriesObject;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.model.Image;
import net.obretro.model.Video;
import net.obretro.model.Vote;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.raw.RawPurchaseInfo;
import net.obretro.model.converters.AndroidHtmlConverter;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.PurchaseInfoConverter;
import net.obretro.model.converters.VideoConverter;
import net.obretro.video.comments.list.CommentsProvider;

public class VideoDataProvider {

    private final ObretroApiService apiService;
    private final CommentsProvider commentsProvider;
    private final ConfigurationManager configurationManager;
    private final PurchaseInfoProvider purchaseInfoProvider;
    private final UserManager userManager;
    private final VideoDataSeasonsProvider seasonsProvider;
    private final BackgroundImageProvider backgroundImageProvider;
    private final ObretroDownloadManager downloadManager;

    public VideoDataProvider(ObretroApiService apiService,
                             CommentsProvider commentsProvider,
                             ConfigurationManager configurationManager,
                             UserManager userManager,
                             PurchaseInfoProvider purchaseInfoProvider,
                             VideoDataSeasonsProvider seasonsProvider,
                             BackgroundImageProvider backgroundImageProvider,
                             ObretroDownloadManager downloadManager) {
        this.apiService = apiService;
        this.commentsProvider = commentsProvider;
        this.configurationManager = configurationManager;
        this.purchaseInfoProvider = purchaseInfoProvider;
        this.userManager = userManager;
        this.seasonsProvider = seasonsProvider;
        this.backgroundImageProvider = backgroundImageProvider;
        this.downloadManager = downloadManager;
    }

    /**
     * Steps run in order for each combined user/video pair, and each step replaces the VideoData
     * with a copy. A failed download lookup keeps the data unchanged, while errors in the other
     * steps reach the subscriber.
     */
    public Observable<VideoData> getVideo(VideoDataParams params) {

        // zip pairs the nth user state with the nth loaded video, so the chain emits only when
        // both have produced a value.
        return Observable.zip(userManager.gerUserState(), loadVideo(params), VideoDataHolder::new)
                .flatMap(videoData -> commentsProvider.loadComments(params).flatMap(data -> {

                    Video video = videoData.video;
                    Image backgroundImage = backgroundImageProvider.getBackgroundImage(video);
                    // Seasons and download start as null here; later steps fill them with
                    // copyWithDownload and copyWithSeasons.
                    VideoData result = new VideoData(videoData.userState, video, backgroundImage, data, null, null);
                    return Observable.just(result);
                }).flatMap(data -> {
                    // The download is looked up by the video id as a string, and any error from
                    // that lookup falls back to the data without a download.
                    return downloadManager.getDownload(String.valueOf(data.getVideo().getId())).map(data::copyWithDownload).onErrorReturn(throwable -> data).toObservable();
                }).flatMap(data -> {

                    // Non-series videos keep the null seasons set above.
                    if (data.getVideo().isSeries()) {
                        return loadSeries(params, data.getVideo(), data.getUserState())
                                .map(data::copyWithSeasons);
                    } else {
                        return Observable.just(data);
                    }
                }));
    }

    /**
     * Reuses the video from params when hasFullVideo is true; otherwise it fetches by id and
     * converts the raw response.
     */
    private Observable<Video> loadVideo(VideoDataParams params) {

        if (params.hasFullVideo()) {
            return Observable.just((Video) params.getVideo());
        } else {
            // The fetch is subscribed on the IO scheduler; configuration and purchase info for
            // that video are then zipped so conversion waits for both.
            return apiService.video(params.getVideo().getId(), true)
                    .subscribeOn(Schedulers.io())
                    .flatMap(video ->
                            Observable.zip(configurationManager.getConfiguration(), purchaseInfoProvider.getPurchaseInfo(video),
                                    (configuration, info) -> new VideoConverter(
                                            new ConfigurationHelper(configuration),
                                            new PurchaseInfoConverter() {
                                                // Ignores the raw purchase info handed in and always
                                                // returns the info already loaded for this video.
                                                @Override
                                                public PurchaseInfo convert(RawPurchaseInfo rawPurchaseInfo) {
                                                    return info;
                                                }
                                            },
                                            new AndroidHtmlConverter()
                                    ).convert(video))
                    );
        }
    }

    public Observable<Vote> addVote(int videoId, int vote) {
        return apiService.addVote(videoId, vote);
    }

    /**
     * With needSeries false, returns a SeriesData with no seasons, no restriction and no
     * downloads, instead of calling the seasons provider.
     */
    private Observable<SeriesData> loadSeries(VideoDataParams params, Video video, UserState userState) {

        if (params.needSeries()) {
            return seasonsProvider.getSeasons(video);
        } else {
            return Observable.just(new SeriesData(userState, Collections.emptyList(), null, null, new VideoSeriesObject(video)));
        }
    }

    public Observable<CommentsData> loadComments(VideoDataParams params) {
        return commentsProvider.loadComments(params);
    }

    /**
     * Carries the zipped user state and video into the next step of getVideo.
     */
    private static class VideoDataHolder {

        private final UserState userState;
        private final Video video;

        private VideoDataHolder(UserState userState, Video video) {
            this.userState = userState;
            this.video = video;
        }
    }
}
