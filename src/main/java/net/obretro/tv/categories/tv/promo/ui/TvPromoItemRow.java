/*
 * Leanback row that carries one subscription together with the channel and video adapters prepared
 * for it. The fragment builds it in setData and the presenter reads it in onBindRowViewHolder.
 */
package net.obretro.tv.categories.tv.promo.ui;

import android.support.v17.leanback.widget.ObjectAdapter;
import android.support.v17.leanback.widget.Row;

import net.obretro.model2.billing.DomainSubscriptionExtended;

public class TvPromoItemRow extends Row {

    private final DomainSubscriptionExtended subscription;
    /**
     * Both adapters are set once at construction and handed to the row's bridge adapters on each
     * bind.
     */
    private final ObjectAdapter channelsAdapter;
    private final ObjectAdapter videosAdapter;

    public TvPromoItemRow(DomainSubscriptionExtended subscription, ObjectAdapter channelsAdapter, ObjectAdapter videosAdapter) {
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
