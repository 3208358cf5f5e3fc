/*
 * Contract for reporting one ECommerceData record to analytics through a single send call.
 */
package net.obretro.billing.core.analytics;

public interface ECommerceAnalyticsTracker {

    void send(ECommerceData data);

}
