/*
 * Carries out the subscription details screen's navigation requests by handing each one to a
 * navigation service together with the held Activity. Purchase and TV playback requests are first
 * packed into parameter objects built from the given subscription or channel. Authorization, video
 * details and payment settings requests pass straight through, and audio details requests are
 * ignored.
 */
package net.obretro.billing.bundles.atv.details;

import android.app.Activity;

import net.obretro.bundles.details.SubscriptionDetailsNavigator;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.model.billing.PurchaseParams;
import net.obretro.model.player.TvPlaybackParams;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.navigation.VideoNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

public class TvSubscriptionDetailsNavigator implements SubscriptionDetailsNavigator {

    /**
     * Passed as the context to every navigation call, so this navigator stays tied to the Activity
     * it was created with.
     */
    private final Activity context;
    private final AuthNavigation authNavigation;
    private final PurchaseNavigation purchaseNavigation;
    private final VideoPlaybackNavigation playbackNavigation;
    private final VideoNavigation videoNavigation;
    private final BundlesNavigation bundlesNavigation;

    public TvSubscriptionDetailsNavigator(Activity context,
                                          AuthNavigation authNavigation, PurchaseNavigation purchaseNavigation,
                                          VideoPlaybackNavigation playbackNavigation, VideoNavigation videoNavigation,
                                          BundlesNavigation bundlesNavigation) {
        this.context = context;
        this.authNavigation = authNavigation;
        this.purchaseNavigation = purchaseNavigation;
        this.playbackNavigation = playbackNavigation;
        this.videoNavigation = videoNavigation;
        this.bundlesNavigation = bundlesNavigation;
    }

    @Override
    public void startAuthorization() {
        authNavigation.startAuthorization(context);
    }

    @Override
    public void startSubscriptionPurchase(DomainSubscription subscription,
                                          int selectedTariffId) {
        // The builder receives the subscription and the chosen tariff id together, and the
        // resulting params are all that is passed to the purchase flow.
        PurchaseParams params = new PurchaseParams.Builder()
                .subscription(subscription, selectedTariffId)
                .build();
        purchaseNavigation.startPurchase(context, params);
    }

    @Override
    public void startTvChannelPlayback(TvChannel channel) {
        // Playback of the given channel is requested with remote set to false.
        TvPlaybackParams params = TvPlaybackParams.builder()
                .channel(channel).remote(false)
                .build();
        playbackNavigation.playTv(context, params);
    }

    @Override
    public void openVideoDetails(CompactVideo video, SceneTransitionData sceneTransitionData) {
        videoNavigation.openVideoDetails(context, video, sceneTransitionData);
    }

    /**
     * Audio details have no screen here; the call returns without using the audio argument.
     */
    @Override
    public void openAudioDetails(CompactAudio audio) {
        // No-op.
    }

    @Override
    public void openSubscriptionPaymentSettings(DomainSubscriptionExtended subscription) {
        // The full extended subscription, rather than a compact one, is handed to the payment
        // settings screen.
        bundlesNavigation.openPaymentSettings(context, subscription);
    }
}
