/*
 * Gson model of the tvod block: expiry and period numbers plus the subscriptions as full objects,
 * unlike the id array in the svod block.
 */
package net.obretro.model2.billing.raw;

import java.util.List;

public class RawTvod {
    public int expires;
    public int period;
    public List<RawSubscription> subscriptions;

    public int getExpires() {
        return expires;
    }

    public int getPeriod() {
        return period;
    }

    public List<RawSubscription> getSubscriptions() {
        return subscriptions;
    }
}
