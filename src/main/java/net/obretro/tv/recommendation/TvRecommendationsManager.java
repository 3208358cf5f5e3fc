/*
 * Keeps TV home-screen recommendations in step with app events. On Oreo and later it schedules the
 * periodic channel sync, then asks RecommendationsService for another sync on each user state
 * change, each stopped playback after a delay, and each favourite change of a TV channel. Before
 * Oreo it only schedules the older update service. dispose stops the listening and drops the
 * context.
 */
package net.obretro.tv.recommendation;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import net.obretro.api.FavoriteManager;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.UserManager;
import net.obretro.model.CatalogueContentType;
import net.obretro.tv.recommendation.service.PreOreoRecommendationsService;
import net.obretro.tv.recommendation.service.RecommendationsService;
import net.obretro.utils.PlatformUtils;

public class TvRecommendationsManager {

    /**
     * Seconds between a playback stopping and the sync it triggers; a stop at t seconds syncs at t
     * + 30.
     */
    private static final long WATCH_HISTORY_UPDATE_DELAY = 30;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final UserManager userManager;
    private final PlaybackStateManager playbackStateManager;
    private final FavoriteManager favoriteManager;
    /**
     * Not final, because dispose sets it to null.
     */
    private Context context;

    public TvRecommendationsManager(Context context, UserManager userManager, PlaybackStateManager playbackStateManager, FavoriteManager favoriteManager) {
        this.context = context;
        this.userManager = userManager;
        this.playbackStateManager = playbackStateManager;
        this.favoriteManager = favoriteManager;

        // Preview channels exist only from Oreo on; older devices dispose at once and never
        // subscribe. Built at the app's start, the manager also starts the periodic refresh of
        // each kind, which nothing else schedules.
        if (PlatformUtils.hasOreo()) {
            RecommendationsService.scheduleSyncingChannel(context, RecommendationsService.MODE_PERIODIC);
            listenChanges();
        } else {
            PreOreoRecommendationsService.scheduleRecommendationUpdate(context);
            dispose();
        }
    }

    private void listenChanges() {
        // The merged streams share no element type, hence Observable<Object>; only the fact that
        // something emitted matters.
        Observable<Object> merge = Observable.merge(
                userManager.getUserStateChanges(),
                playbackStateManager.getPlaybackChanges()
                        .filter(playbackStateChange -> playbackStateChange.getState() == PlaybackStateManager.PlaybackState.STOPPED)
                        .delay(WATCH_HISTORY_UPDATE_DELAY, TimeUnit.SECONDS),
                favoriteManager.getChanges()
                        .filter(favoriteParams -> favoriteParams.getContentType() == CatalogueContentType.TV_CHANNEL)
        );

        compositeDisposable.add(
                merge.subscribeOn(Schedulers.io()).subscribe(o -> {
                    // Every emission from any source schedules one sync with mode 1; events are
                    // not coalesced here.
                    RecommendationsService.scheduleSyncingChannel(context, 1);
                })
        );
    }

    /**
     * Disposing a CompositeDisposable is final, since later adds are disposed at once, so
     * listenChanges cannot be restarted on this instance.
     */
    public void dispose() {
        compositeDisposable.dispose();
        context = null;
    }

}
