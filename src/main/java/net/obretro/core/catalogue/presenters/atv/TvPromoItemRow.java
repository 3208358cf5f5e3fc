/*
 * Leanback row model for one subscription promo. It holds the subscription together with the
 * adapters that supply its channel cards and video cards. All three values are fixed at
 * construction and read back by the promo row presenter when it binds the row.
 */
package net.obretro.core.catalogue.presenters.atv;

import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Row;

import net.obretro.model.billing.DomainSubscriptionExtended;

public class TvPromoItemRow extends Row {

    private final DomainSubscriptionExtended subscription;
    private final ObjectAdapter channelsAdapter;
    private final ObjectAdapter videosAdapter;

    public TvPromoItemRow(DomainSubscriptionExtended subscription,
                          ObjectAdapter channelsAdapter,
                          ObjectAdapter videosAdapter) {
        this.subscription = subscription;
        this.channelsAdapter = channelsAdapter;
        this.videosAdapter = videosAdapter;
    }

    public DomainSubscriptionExtended getSubscription() {
       return subscription;
    }

    public ObjectAdapter getChannelsAdapter() {
        return channelsAdapter;
    }

    public ObjectAdapter getVideosAdapter() {
        return videosAdapter;
    }

}
