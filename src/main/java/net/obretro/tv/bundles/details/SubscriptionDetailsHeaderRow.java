package net.obretro.tv.bundles.details;

import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.Row;

import net.obretro.model2.billing.DomainSubscriptionExtended;

/**
 * Row type that carries the subscription to the header presenter; ClassPresenterSelector picks
 * that presenter by this class.
 */
public class SubscriptionDetailsHeaderRow extends Row {

    private final DomainSubscriptionExtended subscription;

    public SubscriptionDetailsHeaderRow(DomainSubscriptionExtended subscription) {
        // Null header text, because this row's presenter disables the header presenter.
        super(new HeaderItem(-1, null));
        this.subscription = subscription;
    }

    public DomainSubscriptionExtended getSubscription() {
        return subscription;
    }
}
