/*
 * Pairs a group type with the subscriptions assigned to it; the list is stored and returned as
 * passed in.
 */
package net.obretro.bundles.subscriptions;

import java.util.List;

import net.obretro.model.billing.DomainSubscription;

public class SubscriptionGroup {

    private final Type type;
    private final List<DomainSubscription> subscriptions;

    public SubscriptionGroup(Type type, List<DomainSubscription> subscriptions) {
        this.type = type;
        this.subscriptions = subscriptions;
    }

    /**
     * Constant order sets display order, since groups are sorted by ordinal.
     */
    public enum Type {
        BOUGHT, PRIMARY, SECONDARY
    }

    public Type getType() {
        return type;
    }

    public List<DomainSubscription> getSubscriptions() {
        return subscriptions;
    }
}
