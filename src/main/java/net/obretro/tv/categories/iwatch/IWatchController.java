/*
 * Drives the IWatch screen's state. On each start it does one of three things: it loads the five
 * collections for the first time, it re-shows a stored error, or it pushes cached data to a newly
 * bound view and then asks the provider for a diff against that data. Results arrive on the main
 * thread through stoppable subscriptions and end in one of four setup methods, which keep data and
 * error from being held together. View clicks become navigator calls, so setNavigator must be
 * called before any click handler runs.
 */
package net.obretro.tv.categories.iwatch;

import net.obretro.commons.controllers.NavigableController;
import net.obretro.commons.controllers.RxController2;
import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.TvChannel;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class IWatchController extends RxController2<IWatchView> implements NavigableController<IWatchNavigator> {

    private final IWatchDataProvider provider;

    private IWatchData data;
    private Throwable error;
    /**
     * True once the current view has received data through setData; it is reset on unbind so that
     * a rebound view gets the cached data again.
     */
    private boolean isDataSet;

    private IWatchNavigator navigator;

    public IWatchController(IWatchDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void start() {
        super.start();
        // With cached data, it is shown once to a newly bound view and then refreshed by a diff. A
        // stored error is shown again without reloading, so after a failure only a retry reloads.
        if (data != null) {
            if (!isDataSet) {
                isDataSet = true;
                getView().setData(data);
            }
            loadUpdates();
        } else if (error != null) {
            getView().showError(error);
        } else {
            loadInitialData();
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Forgetting that data was set makes the next start push the cached data in full to the
        // new view.
        isDataSet = false;
    }

    @Override
    public void setNavigator(IWatchNavigator navigator) {
        this.navigator = navigator;
    }

    public void onVideoClick(CompactVideo video, SceneTransitionData transitionData) {
        navigator.openVideoDetails(video, transitionData);
    }

    /**
     * Unavailable channels are sent to purchase instead of playback.
     */
    public void onTvChannelClick(TvChannel channel) {
        if (channel.isAvailable()) {
            navigator.playTvChannel(channel);
        } else {
            navigator.purchaseTvChannel(channel);
        }
    }

    public void onAllFavoriteVideosClick() {
        navigator.showFavoriteVideos();
    }

    public void onAllFavoriteChannelsClick() {
        navigator.showFavoriteChannels();
    }

    public void onAllBoughtClick() {
        navigator.showBought();
    }

    public void onAllWatchedClick() {
        navigator.showWatchHistory();
    }

    public void onAllRecommendedClick() {
        navigator.showRecommended();
    }

    public void onRetryClick() {
        // Retry mirrors start: it does a full load when nothing is cached, and otherwise only an
        // update against the cached data.
        if (data == null) {
            loadInitialData();
        } else {
            loadUpdates();
        }
    }

    private void setupData(IWatchData data) {
        this.error = null;
        this.data = data;
        isDataSet = true;
        getView().setData(data);
    }

    private void setupEmpty() {
        this.error = null;
        // Dropping data means a later start or retry does a full load rather than an update.
        this.data = null;
        getView().showEmptyView();
    }

    private void setupUpdate(IWatchDataUpdate update) {
        this.error = null;
        getView().updateData(update);
    }

    private void setupError(Throwable error) {
        this.data = null;
        this.error = error;
        getView().showError(error);
    }

    private void loadInitialData() {
        clearStoppableSubscriptions();
        getView().showProgress();
        addStoppableSubscription(provider.getData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IWatchData>() {
                    @Override
                    public void onCompleted() {
                        // do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        isDataSet = false;
                        setupError(e);
                    }

                    @Override
                    public void onNext(IWatchData iWatchData) {
                        // An all-empty result shows the empty view and leaves data null, so the
                        // next start loads from scratch again.
                        if (iWatchData.isEmpty()) {
                            setupEmpty();
                        } else {
                            setupData(iWatchData);
                        }
                    }
                }));
    }

    private void loadUpdates() {
        // Unlike the initial load, earlier subscriptions are not cleared here. An update error
        // drops the cached data, so the next start or retry does a full load.
        addStoppableSubscription(provider.getUpdates(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IWatchDataUpdate>() {
                    @Override
                    public void onCompleted() {
                        // do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        setupError(e);
                    }

                    @Override
                    public void onNext(IWatchDataUpdate updates) {
                        setupUpdate(updates);
                    }
                }));
    }
}
