/*
 * Holds the subscriptions list as read, exposed unchanged through its getter.
 */
package net.obretro.model2.billing.raw;

import java.util.List;

public class RawDto {

    public List<RawSubscription> subscriptions;

    public List<RawSubscription> getSubscriptions() {
        return subscriptions;
    }
}
