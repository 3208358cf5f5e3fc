/*
 * Immutable pair of an action type and its subscription. The presenter builds one for each button
 * click, since the constructor is package-private, and the fragment's click listener switches on
 * its type.
 */
package net.obretro.tv.categories.tv.promo.ui;

import net.obretro.model2.billing.DomainSubscription;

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

    public enum Type {
        DETAILS,
        PURCHASE
    }

}
