/*
 * Holds, in final fields, the user state and extended subscription loaded together, so the
 * controller's login checks use the state seen at load time.
 */
package net.obretro.bundles.details;

import net.obretro.api.UserState;
import net.obretro.model.billing.DomainSubscriptionExtended;

public class SubscriptionDetailsData {

    private final DomainSubscriptionExtended subscription;
    private final UserState userState;

    public SubscriptionDetailsData(UserState userState, DomainSubscriptionExtended subscription) {
        this.userState = userState;
        this.subscription = subscription;
    }

    public UserState getUserState() {
        return userState;
    }

    public DomainSubscriptionExtended getSubscription() {
        return subscription;
    }
}
