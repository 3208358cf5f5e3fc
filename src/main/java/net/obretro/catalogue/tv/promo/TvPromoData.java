/*
 * Bundles the user state with the converted subscription list that TvPromoDataProvider builds for
 * the promo screen. Both fields are public and mutable as well as reachable through getters, and
 * the constructor stores the list reference it is given.
 */
package net.obretro.catalogue.tv.promo;

import java.util.List;

import net.obretro.api.UserState;
import net.obretro.model.billing.DomainSubscriptionExtended;

public class TvPromoData {

    public UserState userState;
    public List<DomainSubscriptionExtended> subscriptions;

    public TvPromoData(UserState userState,
                       List<DomainSubscriptionExtended> subscriptions) {
        this.userState = userState;
        this.subscriptions = subscriptions;
    }

    public UserState getUserState() {
        return userState;
    }

    public List<DomainSubscriptionExtended> getSubscriptions() {
        return subscriptions;
    }
}
