/*
 * Builds the ECommerceData for a purchase from an integer payment-system code and the purchase
 * itself.
 */
package net.obretro.billing.core.analytics;

import net.obretro.billing.core.PurchaseData;

public interface ECommerceDataProvider {

    ECommerceData getData(int paymentSystem, PurchaseData purchase);

}
