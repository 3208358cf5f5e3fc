/*
 * Builds the purchase flow that will buy a given product.
 */
package net.obretro.billing.core.store;

import net.obretro.billing.core.Product;
import net.obretro.billing.core.PurchaseFlow;

public interface PurchaseFlowCreator {

    PurchaseFlow create(Product product);

}
