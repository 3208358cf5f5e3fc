/*
 * Navigation targets used by the details controller: purchase, authorization, payment settings,
 * and opening channels, videos and audio.
 */
package net.obretro.bundles.details;

import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.navigation.SceneTransitionData;

public interface SubscriptionDetailsNavigator {

    /**
     * objectId is the value the controller was created with.
     */
    void startSubscriptionPurchase(DomainSubscription subscription, int objectId);

    void startTvChannelPlayback(TvChannel tvChannel);

    void openSubscriptionPaymentSettings(DomainSubscriptionExtended subscription);

    void startAuthorization();

    void openVideoDetails(CompactVideo video, SceneTransitionData transitionData);

    void openAudioDetails(CompactAudio audio);
}
