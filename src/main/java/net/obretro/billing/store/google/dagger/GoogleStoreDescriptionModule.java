/*
 * Declares the Dagger bindings that describe the Google store. A GoogleStore is built from a
 * GoogleStoreChecker and a GooglePriceProvider, and those two are each built from the Context. No
 * method carries a scope annotation, and each one calls new, so every request runs the method and
 * yields a separate instance.
 */
package net.obretro.billing.store.google.dagger;

import android.content.Context;

import dagger.Provides;

import net.obretro.billing.store.google.GooglePriceProvider;
import net.obretro.billing.store.google.GoogleStore;
import net.obretro.billing.store.google.GoogleStoreChecker;

@dagger.Module
public class GoogleStoreDescriptionModule {

    @Provides
    GoogleStore googleStore(GoogleStoreChecker storeChecker, GooglePriceProvider priceProvider) {
        return new GoogleStore(storeChecker, priceProvider);
    }

    @Provides
    GoogleStoreChecker googleStoreChecker(Context context) {
        return new GoogleStoreChecker(context);
    }

    @Provides
    GooglePriceProvider googlePriceProvider(Context context) {
        return new GooglePriceProvider(context);
    }
}
