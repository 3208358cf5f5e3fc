/*
 * Row model that holds one DomainSubscriptionExtended so a row presenter can read the subscription
 * it should draw.
 */
package net.obretro.billing.bundles.atv.details;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Row;

import net.obretro.model.billing.DomainSubscriptionExtended;

public class SubscriptionDetailsHeaderRow extends Row {

    private final DomainSubscriptionExtended subscription;

    public SubscriptionDetailsHeaderRow(DomainSubscriptionExtended subscription) {
        // Header id -1 with no name, so the row carries no title text.
        super(new HeaderItem(-1, null));
        this.subscription = subscription;
    }

    public DomainSubscriptionExtended getSubscription() {
        return subscription;
    }
}
