/*
 * Dagger module that builds the Mixplat store description. The checker it provides is the one
 * handed to MixplatStore, which is paired with a fresh DefaultStorePriceProvider at each call.
 */
package net.obretro.billing.store.mixplat.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.billing.core.store.DefaultStorePriceProvider;
import net.obretro.billing.store.mixplat.MixplatStore;
import net.obretro.billing.store.mixplat.MixplatStoreChecker;

@Module
public class MixplatStoreDescriptionModule {

    @Provides
    MixplatStore mixplatStore(MixplatStoreChecker storeChecker) {
        return new MixplatStore(storeChecker, new DefaultStorePriceProvider());
    }

    @Provides
    MixplatStoreChecker mixplatStoreChecker() {
        return new MixplatStoreChecker();
    }
}
