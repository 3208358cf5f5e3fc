/*
 * Holds a period, an expires value and a list of full RawSubscription entries; VodModel carries
 * the same period and expires pair as ints.
 */
package net.obretro.model.billing.raw;

import java.util.List;

public class RawTvod {

    public int period;
    public int expires;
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
