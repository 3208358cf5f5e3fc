/*
 * Bundles a store's availability checker, price provider and StoreInfo.
 */
package net.obretro.billing.core.store;

import net.obretro.api.StorePriceProvider;

public interface Store {

    StoreChecker getStoreChecker();

    StorePriceProvider getStorePriceProvider();

    StoreInfo getStoreInfo();
}
