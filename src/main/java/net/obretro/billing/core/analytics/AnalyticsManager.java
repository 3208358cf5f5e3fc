/*
 * Base class for reporting a store transaction of type T to analytics.
 */
package net.obretro.billing.core.analytics;

import net.obretro.billing.core.store.StoreTransaction;

public abstract class AnalyticsManager<T extends StoreTransaction> {

    public abstract void report(T purchase);
}
