/*
 * Immutable value that pairs a promo button choice, details or purchase, with the subscription it
 * concerns. Instances are built only inside this package and handed to a row click listener.
 */
package net.obretro.core.catalogue.presenters.atv;

import net.obretro.model.billing.DomainSubscription;

public final class TvPromoAction {
    private final Type type;
    private final DomainSubscription subscription;

    TvPromoAction(Type type, DomainSubscription subscription) {
        this.type = type;
        this.subscription = subscription;
    }

    public Type getType() {
        return type;
    }

    public DomainSubscription getSubscription() {
        return subscription;
    }

    public enum Type { DETAILS, PURCHASE }
}
