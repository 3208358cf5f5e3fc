/*
 * Gson model of the svod block: a period and the subscriptions as bare integer ids, not objects.
 */
package net.obretro.model2.billing.raw;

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
