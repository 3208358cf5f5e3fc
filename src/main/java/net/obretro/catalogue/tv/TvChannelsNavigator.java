/*
 * Navigation actions the TV category screen needs: channel playback, sign-in, purchasing, and
 * opening a subscription's details or tariffs screen.
 */
package net.obretro.catalogue.tv;

import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.billing.DomainSubscription;

public interface TvChannelsNavigator {

    void startChannelPlayback(TvChannel channel, TvChannelGroup category);
    void startAuthorization();

    void purchaseSubscription(DomainSubscription subscription);

    void openSubscriptionDetails(DomainSubscription subscription);
    void openSubscriptionTariffs(DomainSubscription subscription);
}
