/*
 * Describes the Google Play store to the billing core. It supplies a fixed name, icon and text
 * resources, and returns the injected availability checker and price provider as given.
 */
package net.obretro.billing.store.google;

import net.obretro.api.StorePriceProvider;
import net.obretro.billing.core.store.Store;
import net.obretro.billing.core.store.StoreChecker;
import net.obretro.billing.core.store.StoreInfo;

public class GoogleStore implements Store {

    /**
     * Store identifier placed in every StoreInfo this class builds.
     */
    public static final String NAME = "com.google.play";

    private final GoogleStoreChecker googleStoreChecker;
    private final StorePriceProvider storePriceProvider;

    public GoogleStore(GoogleStoreChecker googleStoreChecker,
                       StorePriceProvider storePriceProvider) {
        this.googleStoreChecker = googleStoreChecker;
        this.storePriceProvider = storePriceProvider;
    }

    @Override
    public StoreInfo getStoreInfo() {
        // A new StoreInfo is created on each call from the same constant name and resource ids.
        return new StoreInfo(
                NAME,
                R.drawable.ic_store_google,
                R.string.store_google_title,
                R.string.store_google_description
        );
    }

    @Override
    public StoreChecker getStoreChecker() {
        return googleStoreChecker;
    }

    @Override
    public StorePriceProvider getStorePriceProvider() {
        return storePriceProvider;
    }
}
