/*
 * Carries out TV screen navigation by handing the activity and built parameters to separate
 * playback, purchase, bundle and auth navigation helpers. Playback consults the cast status to
 * choose remote streaming, and the tariffs action also logs an analytics event.
 */
package net.obretro.catalogue.tv;

import android.app.Activity;
import android.content.Context;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.events.ViewSubscriptionLanding;
import net.obretro.api.CastStatusFactory;
import net.obretro.api.CastStatusProvider;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseParams;
import net.obretro.model.player.TvPlaybackParams;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

public class TvChannelsNavigatorImpl implements TvChannelsNavigator {

    private Context context;
    private AuthNavigation authNavigation;
    private VideoPlaybackNavigation playbackNavigation;
    private BundlesNavigation bundlesNavigation;
    private PurchaseNavigation purchaseNavigation;
    private CastStatusProvider castStatusProvider;
    private FirebaseAnalyticsTracker tracker;

    public TvChannelsNavigatorImpl(Activity context,
                                   VideoPlaybackNavigation playbackNavigation, BundlesNavigation bundlesNavigation,
                                   PurchaseNavigation purchaseNavigation, AuthNavigation authNavigation,
                                   FirebaseAnalyticsTracker tracker, CastStatusFactory castStatusFactory) {
        this.context = context;
        this.authNavigation = authNavigation;
        // The cast status provider is created once from the activity and reused for every playback
        // request.
        this.castStatusProvider = castStatusFactory.createProvider(context);
        this.tracker = tracker;
        this.playbackNavigation = playbackNavigation;
        this.bundlesNavigation = bundlesNavigation;
        this.purchaseNavigation = purchaseNavigation;
    }

    @Override
    public void startChannelPlayback(TvChannel channel, TvChannelGroup group) {
        // preferRemoteStreaming is read on each call, so any change in cast status since
        // construction is still taken into account.
        TvPlaybackParams params = TvPlaybackParams.builder(channel)
                .remote(castStatusProvider.preferRemoteStreaming())
                .build();
        playbackNavigation.playTv(context, params);
    }

    @Override
    public void purchaseSubscription(DomainSubscription subscription) {
        // Wraps just this subscription in purchase parameters and starts the purchase flow from
        // the activity.
        PurchaseParams params = new PurchaseParams.Builder()
                .subscription(subscription, -1)
                .build();
        purchaseNavigation.startPurchase(context, params);
    }

    @Override
    public void openSubscriptionDetails(DomainSubscription subscription) {
        bundlesNavigation.openSubscriptionDetails(context, subscription);
    }

    @Override
    public void openSubscriptionTariffs(DomainSubscription subscription) {
        // Logs a subscription-landing view with the TV promo origin, using the subscription's id
        // and title. It then opens the same details screen as openSubscriptionDetails.
        tracker.logEvent(new ViewSubscriptionLanding(subscription.getId(), subscription.getTitle(),
                ViewSubscriptionLanding.Origin.TV_PROMO));
        bundlesNavigation.openSubscriptionDetails(context, subscription);
    }

    @Override
    public void startAuthorization() {
        authNavigation.startAuthorization(context);
    }
}
