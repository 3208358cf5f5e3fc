/*
 * Holds a period and its subscriptions as a plain int array rather than as subscription objects.
 */
package net.obretro.model.billing.raw;

public class RawSvod {

    public int period;
    public int[] subscriptions;

    public int getPeriod() {
        return period;
    }

    public int[] getSubscriptions() {
        return subscriptions;
    }
}
