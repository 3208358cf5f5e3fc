/*
 * Builds the analytics record for a card purchase from the order id as a string, the fixed payment
 * method label "CreditCard", and the purchased product and tariff.
 */
package net.obretro.billing.store.cards;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.analytics.ECommerceData;
import net.obretro.billing.core.analytics.ECommerceDataProvider;

public class CardsECommerceDataProvider implements ECommerceDataProvider {

    @Override
    public ECommerceData getData(int orderId, PurchaseData purchase) {
        return new ECommerceData(
                String.valueOf(orderId),
                "CreditCard",
                purchase.getProduct(),
                purchase.getTariff());
    }
}
