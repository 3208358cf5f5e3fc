/*
 * Turns actions on a TvChannel into navigation calls. Both methods use the context given at
 * construction. startPlayback builds playback parameters for the channel and opens TV playback.
 * purchaseTvChannel looks up an SVOD subscription from the channel's purchase info and starts a
 * purchase for it.
 */
package net.obretro.catalogue.atv.categories.favorite.tv;

import android.content.Context;

import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelNavigator;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseParams;
import net.obretro.model.player.TvPlaybackParams;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

public class FavoriteChannelNavigatorImpl implements FavoriteChannelNavigator {

    /**
     * Passed unchanged to both navigation helpers, so it must stay valid for as long as this
     * navigator is used.
     */
    private final Context context;
    private final VideoPlaybackNavigation playbackNavigation;
    private final PurchaseNavigation purchaseNavigation;

    public FavoriteChannelNavigatorImpl(Context context, VideoPlaybackNavigation playbackNavigation,
                                        PurchaseNavigation purchaseNavigation) {
        this.context = context;
        this.playbackNavigation = playbackNavigation;
        this.purchaseNavigation = purchaseNavigation;
    }

    @Override
    public void startPlayback(TvChannel channel) {
        // The channel is wrapped with remote set to false before being handed to the playback
        // navigation.
        TvPlaybackParams params = TvPlaybackParams.builder()
                .channel(channel)
                .remote(false)
                .build();
        playbackNavigation.playTv(context, params);
    }

    @Override
    public void purchaseTvChannel(TvChannel channel) {
        // The subscription is chosen by DeliveryType.SVOD from the channel's purchase info, and it
        // is paired with channel.id in the purchase parameters.
        DomainSubscription subscription = channel.getPurchaseInfo().getFirstSubscription(DeliveryType.SVOD);
        PurchaseParams params = new PurchaseParams.Builder()
                .subscription(subscription, channel.id)
                .build();
        purchaseNavigation.startPurchase(context, params);
    }
}
