/*
 * Gson wrapper around a list of extended subscriptions.
 */
package net.obretro.model2.billing.raw;

import java.util.List;

public class RawSubscriptionExtendedList {
    public List<RawSubscriptionExtended> subscriptions;
}
