/*
 * Declares Dagger bindings for the collection-details screen. The first method builds a
 * CollectionDetailsProvider from the API service and the configuration and subscriptions managers.
 * The second combines that provider with an ErrorInfoConverter into a
 * CollectionDetailsController.Factory.
 */
package net.obretro.catalogue.categories.collections.dagger;

import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.catalogue.categories.collections.CollectionDetailsProvider;
import net.obretro.errors.ErrorInfoConverter;

@dagger.Module
public class CollectionDetailsModule {

    /**
     * Both methods have no scope annotation and construct with new, so each injection gets a
     * separate instance.
     */
    @Provides
    CollectionDetailsProvider provider(ObretroApiService apiService, ConfigurationManager configuratorManager, SubscriptionsManager subscriptionsManager) {
        return new CollectionDetailsProvider(apiService, configuratorManager, subscriptionsManager);
    }

    @Provides
    CollectionDetailsController.Factory factory(CollectionDetailsProvider provider, ErrorInfoConverter errorInfoConverter) {
        return new CollectionDetailsController.Factory(provider, errorInfoConverter);
    }

}
