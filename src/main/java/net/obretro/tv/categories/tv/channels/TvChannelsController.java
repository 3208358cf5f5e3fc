/*
 * Loads TV channel groups and pushes them to a bound view. It caches the result or the error so
 * that a restarted view can be refilled without a new request. The constructor listens for
 * successful TV favorite changes; each one clears the cache, so the next start() fetches and
 * regroups. The host must set the navigator and bind the view before start(), because start() and
 * the request call getView() directly. A selection passes the whole flattened channel list to the
 * navigator.
 */
package net.obretro.tv.categories.tv.channels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.api.FavoriteManager;
import net.obretro.commons.controllers.NavigableController;
import net.obretro.commons.controllers.RxController2;
import net.obretro.model2.TvChannel;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TvChannelsController extends RxController2<TvChannelsView> implements NavigableController<TvChannelsNavigator> {

    private TvChannelsDataProvider provider;
    private TvChannelsNavigator navigator;

    /**
     * Holds the last loaded groups; it is null before the first load and after an error or an
     * invalidation.
     */
    private List<TvChannelsGroup> data;
    private Throwable error;
    /**
     * True once the current data has reached the bound view. Unbinding clears it, so a newly bound
     * view gets the cached rows again.
     */
    private boolean isDataSet;

    public TvChannelsController(TvChannelsDataProvider provider, FavoriteManager favoriteManager) {
        this.provider = provider;

        addDisposableSubscription(favoriteManager.getChanges()
                .filter(new Func1<FavoriteManager.FavoriteState, Boolean>() {
                    @Override
                    public Boolean call(FavoriteManager.FavoriteState favoriteState) {
                        // Only successful changes to TV content reach invalidate(); failed changes
                        // and changes to other content types keep the cache.
                        return favoriteState.isSuccess() && favoriteState.getContentType() == FavoriteManager.ContentType.TV;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FavoriteManager.FavoriteState>() {
                    @Override
                    public void onNext(FavoriteManager.FavoriteState favoriteState) {
                        // This only clears state; the view keeps its old rows until the next
                        // start() requests fresh ones.
                        invalidate();
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}
                }));
    }

    @Override
    public void setNavigator(TvChannelsNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();

        final TvChannelsView view = getView();

        // Example: after stop and start with the same view, data is set and isDataSet is true, so
        // nothing is pushed. After the view is destroyed and recreated, unbindView has cleared the
        // flag, so the cached rows are pushed without a request.
        if (data != null) {
            // update view only if it was not already initialized
            if (!isDataSet) {
                isDataSet = true;
                view.setData(this.data);
            }
        } else if (error != null){
            view.setError(error);
        } else {
            // initialize data in first time or when data became invalidated
            requestTvChannelsData();
        }
    }

    private void invalidate() {
        data = null;
        error = null;
        isDataSet = false;
    }

    @Override
    public void unbindView() {
        super.unbindView();

        isDataSet = false;
    }

    private void requestTvChannelsData() {
        // Progress is shown first; setupData or setupError replaces it when the result arrives on
        // the main thread.
        getView().showProgress();

        addStoppableSubscription(provider.getTvChannelGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<TvChannelsGroup>>() {
                    @Override
                    public void onNext(List<TvChannelsGroup> data) {
                        setupData(data);
                    }

                    @Override
                    public void onError(Throwable error) {
                        setupError(error);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    private void setupData(List<TvChannelsGroup> data) {
        this.error = null;
        this.data = data;

        getView().setData(data);
        // Set after the push so that start() does not hand the same list to this view again.
        isDataSet = true;
    }

    private void setupError(Throwable error) {
        // With data cleared, a later channel selection passes only the chosen channel to the
        // player.
        this.data = null;
        this.error = error;

        getView().setError(error);
    }

    public void onTvChannelSelected(TvChannel channel) {
        // The player gets every channel flattened in row order, so favorites come first, then
        // genres, then others.
        // After an invalidation the cached rows are gone, so only the selected channel is passed.
        navigator.startPlayback(channel, data != null ? flatChannelList(data) : Collections.singletonList(channel));
    }

    private static List<TvChannel> flatChannelList(List<TvChannelsGroup> groups) {
        List<TvChannel> result = new ArrayList<>();

        // Channels are appended group by group, so the flat list keeps the row order shown on
        // screen.
        for (TvChannelsGroup group : groups) {
            result.addAll(group.getChannels());
        }

        return result;
    }

    public void onRetry() {
        // The cached error is not cleared here; the new request's setupData or setupError
        // overwrites it.
        requestTvChannelsData();
    }
}
