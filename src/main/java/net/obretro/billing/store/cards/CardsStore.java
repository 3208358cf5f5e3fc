/*
 * Describes the bank-card store: its fixed name, icon, title and description resources. It also
 * holds the availability checker and price provider passed in at construction, which the getters
 * return unchanged.
 */
package net.obretro.billing.store.cards;

import net.obretro.api.StorePriceProvider;
import net.obretro.billing.core.store.Store;
import net.obretro.billing.core.store.StoreChecker;
import net.obretro.billing.core.store.StoreInfo;

public class CardsStore implements Store {

    /**
     * The identifier used as the StoreInfo name.
     */
    public static final String NAME = "net.obretro.cards";

    private final StorePriceProvider storePriceProvider;
    private final StoreChecker storeChecker;

    public CardsStore(StoreChecker storeChecker, StorePriceProvider storePriceProvider) {
        this.storeChecker = storeChecker;
        this.storePriceProvider = storePriceProvider;
    }

    @Override
    public StoreInfo getStoreInfo() {
        return new StoreInfo(NAME,
                R.drawable.ic_store_card,
                R.string.store_card_title,
                R.string.store_card_description);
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
