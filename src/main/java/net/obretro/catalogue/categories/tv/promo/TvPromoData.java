/*
 * Holds the result of one TV promo load: the user state and the converted extended subscriptions.
 * TvPromoDataProvider produces it, and TvPromoController passes it to its view.
 */
package net.obretro.catalogue.categories.tv.promo;

import java.util.List;

import net.obretro.api.UserState;
import net.obretro.model2.billing.DomainSubscriptionExtended;

public class TvPromoData {

    public UserState userState;
    public List<DomainSubscriptionExtended> subscriptions;

    public TvPromoData(UserState userState, List<DomainSubscriptionExtended> subscriptions) {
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
