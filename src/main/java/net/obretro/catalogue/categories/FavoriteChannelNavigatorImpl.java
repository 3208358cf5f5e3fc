/*
 * Handles navigation from the favourite-channels list: playing a channel and opening the
 * subscription that sells it. Playback asks the cast status provider whether to stream remotely or
 * locally. Purchase logs an analytics event and then opens the subscription details screen. Both
 * paths navigate with the context given at construction.
 */
package net.obretro.catalogue.categories;

import android.content.Context;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.events.ViewSubscriptionLanding;
import net.obretro.api.CastStatusProvider;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelNavigator;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.player.TvPlaybackParams;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

public class FavoriteChannelNavigatorImpl implements FavoriteChannelNavigator {

    private final Context                  context;
    private final FirebaseAnalyticsTracker tracker;

    private final VideoPlaybackNavigation playbackNavigation;
    private final BundlesNavigation       bundlesNavigation;
    private final CastStatusProvider      castStatusProvider;

    public FavoriteChannelNavigatorImpl(Context context, FirebaseAnalyticsTracker tracker,
                                        VideoPlaybackNavigation playbackNavigation,
                                        BundlesNavigation bundlesNavigation,
                                        CastStatusProvider castStatusProvider) {
        this.context = context;
        this.tracker = tracker;
        this.playbackNavigation = playbackNavigation;
        this.bundlesNavigation = bundlesNavigation;
        this.castStatusProvider = castStatusProvider;
    }

    @Override
    public void startPlayback(TvChannel channel) {
        // The remote preference is read each time playback starts, so a cast session that began
        // after construction is still honoured.
        boolean preferRemotePlayback = castStatusProvider.preferRemoteStreaming();

        TvPlaybackParams params = TvPlaybackParams.builder(channel)
                .remote(preferRemotePlayback)
                .build();

        playbackNavigation.playTv(context, params);
    }

    @Override
    public void purchaseTvChannel(TvChannel tvChannel) {
        // Only the first SVOD subscription from the channel's purchase info is used; other
        // delivery types are not considered.
        DomainSubscription subscription = tvChannel.getPurchaseInfo().getFirstSubscription(DeliveryType.SVOD);

        // The landing event is logged before navigating and is tagged with the FAVORITE_MOVIES
        // origin.
        tracker.logEvent(new ViewSubscriptionLanding(
                subscription.getId(),
                subscription.getTitle(),
                ViewSubscriptionLanding.Origin.FAVORITE_MOVIES));

        bundlesNavigation.openSubscriptionDetails(context, subscription);
    }

}
