/*
 * Creates a purchase flow tied to one purchase and the order id returned by order creation.
 */
package net.obretro.billing.store.mixplat;

import net.obretro.billing.core.PurchaseData;

public interface MixplatPurchaseFlowCreator {
    MixplatPurchaseFlow create(PurchaseData purchaseData, int orderId);
}
