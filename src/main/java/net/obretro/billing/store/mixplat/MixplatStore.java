/*
 * Describes the SMS payment store: its name, icon, title and description resources, plus the
 * checker and price provider passed in by the caller.
 */
package net.obretro.billing.store.mixplat;

import net.obretro.api.StorePriceProvider;
import net.obretro.billing.core.store.Store;
import net.obretro.billing.core.store.StoreChecker;
import net.obretro.billing.core.store.StoreInfo;

public class MixplatStore implements Store {

    /**
     * Fixed identifier that is also put into the StoreInfo returned below.
     */
    public static final String NAME = "net.obretro.mixplat";

    private final StoreChecker storeChecker;
    private final StorePriceProvider storePriceProvider;

    public MixplatStore(StoreChecker checker, StorePriceProvider storePriceProvider) {
        this.storeChecker = checker;
        this.storePriceProvider = storePriceProvider;
    }

    @Override
    public StoreInfo getStoreInfo() {
        // A new StoreInfo is built on each call from the name and three resource ids.
        return new StoreInfo(
                NAME,
                R.drawable.ic_store_mixplat,
                R.string.store_mixplat_title,
                R.string.store_mixplat_description
        );
    }

    @Override
    public StoreChecker getStoreChecker() {
        return storeChecker;
    }

    @Override
    public StorePriceProvider getStorePriceProvider() {
        return storePriceProvider;
    }
}
