/*
 * Builds the analytics e-commerce record for an SMS payment, with the order id as a string, a
 * fixed "SMS" label, and the purchase's product and tariff.
 */
package net.obretro.billing.store.mixplat;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.analytics.ECommerceData;
import net.obretro.billing.core.analytics.ECommerceDataProvider;

public class MixplatECommerceDataProvider implements ECommerceDataProvider {

    @Override
    public ECommerceData getData(int orderId, PurchaseData data) {
        return new ECommerceData(String.valueOf(orderId), "SMS", data.getProduct(), data.getTariff());
    }
}
