/*
 * Decides whether a video's info screen may open under the current age-restriction state. loadData
 * fetches the state. handleAgeRestriction then ensures the video has a title, loading the full
 * data if not, and either hands it to the navigator, asks the view for a PIN, or shows a
 * restriction notice. A separate subscription keeps the cached state current for onBackPressed.
 * setNavigator must be called before a permitted state arrives.
 */
package net.obretro.video;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.errors.TransformErrorInfoConverter;
import net.obretro.model.CompactVideo;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.restrictions.VideoInfoInnerNavigator;
import net.obretro.utils.LangUtils;
import net.obretro.video.videoinfo.VideoData;
import net.obretro.video.videoinfo.VideoDataParams;
import net.obretro.video.videoinfo.VideoDataProvider;

public class VideoInfoRootController extends RxController<VideoInfoRootView> {

    private final AgeRestrictionsManager ageRestrictionsManager;
    private final VideoDataProvider videoDataProvider;
    private final ErrorInfoConverter errorInfoConverter;
    /**
     * Used once a video passes the check, so it has to be set before loading succeeds.
     */
    private VideoInfoInnerNavigator innerNavigator;

    private CompactVideo video;
    private AgeRestrictionsManager.State state;
    /**
     * Together with isDataLoading, lets start() show progress for a load still in flight, or skip
     * reloading once a result has arrived.
     */
    private boolean isDataSet = false;
    private boolean isDataLoading = false;


    public VideoInfoRootController(AgeRestrictionsManager ageRestrictionsManager, VideoDataProvider videoDataProvider,
                                   ErrorInfoConverter errorInfoConverter, CompactVideo video) {
        this.ageRestrictionsManager = ageRestrictionsManager;
        this.videoDataProvider = videoDataProvider;
        this.errorInfoConverter = errorInfoConverter;
        this.video = video;
    }

    @Override
    public void start() {
        super.start();

        if (isDataLoading) {
            getView().showProgress();
        } else if (!isDataSet) {
            loadData();
        }
    }

    public void setNavigator(VideoInfoInnerNavigator innerNavigator) {
        this.innerNavigator = innerNavigator;
    }

    public void reloadData() {
        loadData();
    }

    private void loadData() {
        isDataLoading = true;
        getView().showProgress();

        addStoppableSubscription(ageRestrictionsManager.getState()
                .onErrorResumeNext(e -> {
                    if (VideoInfoRootController.this.errorInfoConverter instanceof TransformErrorInfoConverter) {
                        final TransformErrorInfoConverter errorInfoConverter = ((TransformErrorInfoConverter) VideoInfoRootController.this.errorInfoConverter);
                        return errorInfoConverter.transform(e);
                    } else {
                        return Observable.error(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    state -> {
                        // A successful state ends loading and marks the data as set, so later
                        // start() calls do not fetch again.
                        isDataLoading = false;
                        isDataSet = true;

                        getView().hideProgress();
                        handleAgeRestriction(state);
                    },
                    throwable -> {
                        // On failure isDataSet stays false, so the next start() or reloadData()
                        // tries again.
                        isDataLoading = false;

                        ErrorInfo errorInfo = errorInfoConverter.convert(throwable);
                        getView().setError(errorInfo);
                    })
        );

        // Each loadData call adds another subscription here. These subscriptions only refresh the
        // cached state read by onBackPressed and never redraw the screen.
        addDisposableSubscription(ageRestrictionsManager.getStateChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> VideoInfoRootController.this.state = state));
    }

    private void handleAgeRestriction(AgeRestrictionsManager.State state) {
        // The state is cached before the video check, so onBackPressed already sees it while the
        // video is still loading.
        this.state = state;

        addStoppableSubscription(getValidVideo(video)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(video -> this.video = video)
                .subscribe(video -> {
                    // The video is wrapped with an empty description to test it against the state.
                    // If allowed, it goes to the video info. Otherwise a PIN prompt appears when
                    // the state requires one, or else a plain restriction notice.
                    if (state.allows(new AgeRestrictedVideoHolder(video, ""))) {
                        innerNavigator.proceedToVideoInfo(video);
                    } else if (state.isPinRequired()) {
                        getView().showParentalControl(video, state.getPinCode());
                    } else {
                        getView().showAgeRestriction(video);
                    }
                }, throwable -> getView().setError(errorInfoConverter.convert(throwable))));
    }

    private Single<CompactVideo> getValidVideo(CompactVideo video) {
        // Load the full video data when the given video has no title
        if (LangUtils.isNotEmpty(video.getTitle())) {
            return Single.fromCallable(() -> video);
        } else {
            // Requests zero comments and includes series. VideoData is mapped to its video, and
            // singleOrError fails if the stream emits no item or more than one.
            return videoDataProvider.getVideo(
                    new VideoDataParams.Builder()
                            .video(video)
                            .commentsCount(0)
                            .needSeries(true)
                            .build())
                    .subscribeOn(Schedulers.io()).<CompactVideo>map(VideoData::getVideo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .singleOrError();
        }
    }

    public boolean onBackPressed() {
        // Back is consumed and the screen closed only when a state is known and it rejects the
        // current video. Before any state arrives, the press falls through.
        if (state != null && !state.allows(new AgeRestrictedVideoHolder(video, ""))) {
            getView().close();
            return true;
        }

        return false;
    }


    /**
     * Holds the shared dependencies, so each controller is built from just its video.
     */
    public static class Factory implements ControllerFactory1<CompactVideo, VideoInfoRootController> {

        private final AgeRestrictionsManager ageRestrictionsManager;
        private final VideoDataProvider videoDataProvider;
        private final ErrorInfoConverter errorInfoConverter;

        public Factory(AgeRestrictionsManager ageRestrictionsManager, VideoDataProvider videoDataProvider,
                       ErrorInfoConverter errorInfoConverter) {
            this.ageRestrictionsManager = ageRestrictionsManager;
            this.videoDataProvider = videoDataProvider;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public VideoInfoRootController createController(CompactVideo video) {
            return new VideoInfoRootController(ageRestrictionsManager, videoDataProvider, errorInfoConverter, video);
        }
    }

}
