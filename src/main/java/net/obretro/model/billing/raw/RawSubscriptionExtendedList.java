/*
 * Gson wrapper for a "subscriptions" array of RawSubscriptionExtended entries.
 */
package net.obretro.model.billing.raw;

import java.util.List;

public class RawSubscriptionExtendedList {

    public List<RawSubscriptionExtended> subscriptions;
}
