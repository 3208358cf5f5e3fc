/*
 * Wires the bought-content screen into Dagger: it builds a BoughtDataProvider from the API
 * service, user manager and configuration manager, and then feeds that provider into the
 * BoughtController.Factory along with error conversion, the user manager and the purchase results
 * notifier.
 */
package net.obretro.catalogue.categories.bought.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.bought.BoughtController;
import net.obretro.catalogue.categories.bought.BoughtDataProvider;
import net.obretro.errors.ErrorInfoConverter;

@Module
public class BoughtModule {

    /**
     * A new BoughtDataProvider is built on each call, because the method has no scope annotation.
     */
    @Provides
    BoughtDataProvider provider(ObretroApiService apiService, UserManager userManager, ConfigurationManager configManager) {
        return new BoughtDataProvider(apiService, userManager, configManager);
    }

    /**
     * The provider argument is whatever the graph supplies for BoughtDataProvider, which here is
     * the provider method above.
     */
    @Provides
    BoughtController.Factory factory(BoughtDataProvider provider, ErrorInfoConverter converter, UserManager userManager,
                                     PurchaseResultsNotifier purchaseResultsNotifier) {
        return new BoughtController.Factory(provider, converter, userManager, purchaseResultsNotifier);
    }

}
