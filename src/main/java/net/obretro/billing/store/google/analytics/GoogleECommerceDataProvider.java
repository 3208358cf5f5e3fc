/*
 * Builds the e-commerce analytics record for a Google Play order from the order id as text, the
 * fixed store label "GooglePlay", and the purchase's product and tariff.
 */
package net.obretro.billing.store.google.analytics;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.analytics.ECommerceData;
import net.obretro.billing.core.analytics.ECommerceDataProvider;

public class GoogleECommerceDataProvider implements ECommerceDataProvider {

    @Override
    public ECommerceData getData(int orderId, PurchaseData purchaseData) {
        return new ECommerceData(
                String.valueOf(orderId), "GooglePlay", purchaseData.getProduct(), purchaseData.getTariff()
        );
    }

}
