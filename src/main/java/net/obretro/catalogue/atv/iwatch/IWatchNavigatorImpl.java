/*
 * Carries out each IWatchNavigator action from a single Activity. The five category lists open
 * through each Activity class's static show method. Video details, TV playback, purchase and
 * sign-in are handed to the injected navigation helpers, and every action passes the same Activity
 * as the starting context.
 */
package net.obretro.catalogue.atv.iwatch;

import android.app.Activity;

import net.obretro.catalogue.atv.categories.bought.BoughtActivity;
import net.obretro.catalogue.atv.categories.favorite.tv.FavoriteChannelsActivity;
import net.obretro.catalogue.atv.categories.favorite.videos.FavoriteVideosActivity;
import net.obretro.catalogue.atv.categories.history.HistoryActivity;
import net.obretro.catalogue.atv.categories.recommendations.RecommendationsActivity;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseParams;
import net.obretro.model.player.TvPlaybackParams;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.navigation.VideoNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

public class IWatchNavigatorImpl implements IWatchNavigator {

    /**
     * Held for the life of this navigator and used as the launch context for every action.
     */
    private final Activity context;
    private final AuthNavigation authNavigation;
    private final VideoNavigation videoNavigation;
    private final VideoPlaybackNavigation playbackNavigation;
    private final PurchaseNavigation purchaseNavigation;

    public IWatchNavigatorImpl(Activity context,
                        AuthNavigation authNavigation,
                        VideoNavigation videoNavigation,
                        VideoPlaybackNavigation playbackNavigation,
                        PurchaseNavigation purchaseNavigation) {
        this.context = context;
        this.authNavigation = authNavigation;
        this.videoNavigation = videoNavigation;
        this.playbackNavigation = playbackNavigation;
        this.purchaseNavigation = purchaseNavigation;
    }

    @Override
    public void showFavoriteVideos() {
        FavoriteVideosActivity.show(context);
    }

    @Override
    public void showFavoriteChannels() {
        FavoriteChannelsActivity.show(context);
    }

    @Override
    public void showBought() { BoughtActivity.show(context); }

    @Override
    public void showRecommended() {
        RecommendationsActivity.show(context);
    }

    @Override
    public void showWatchHistory() {
        HistoryActivity.show(context);
    }

    @Override
    public void openVideoDetails(CompactVideo video, SceneTransitionData transitionData) {
        videoNavigation.openVideoDetails(context, video, transitionData);
    }

    @Override
    public void playTvChannel(TvChannel tvChannel) {
        // Playback is requested with remote turned off, and the channel object is passed as is,
        // with no access check in this method.
        playbackNavigation.playTv(context, TvPlaybackParams.builder()
                .channel(tvChannel)
                .remote(false)
                .build());
    }

    @Override
    public void purchaseTvChannel(TvChannel tvChannel) {
        // The purchase offered is the first subscription that the channel's purchase info returns
        // for SVOD delivery. The channel must have purchase info, because getPurchaseInfo() is
        // dereferenced without a null check.
        DomainSubscription subscription = tvChannel.getPurchaseInfo().getFirstSubscription(DeliveryType.SVOD);

        // Pairs the chosen subscription with the channel's id in the params that are handed to the
        // purchase flow.
        PurchaseParams params = new PurchaseParams.Builder()
                .subscription(subscription, tvChannel.id)
                .build();

        purchaseNavigation.startPurchase(context, params);
    }

    @Override
    public void startAuthorization() {
        authNavigation.startAuthorization(context);
    }

}
