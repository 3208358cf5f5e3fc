/*
 * Binds the collection-list screen: a CollectionListProvider built from the API service alone, and
 * a CollectionListController.Factory combining that provider with an ErrorInfoConverter.
 */
package net.obretro.catalogue.categories.collections.dagger;

import dagger.Provides;

import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.collections.CollectionListController;
import net.obretro.catalogue.categories.collections.CollectionListProvider;
import net.obretro.errors.ErrorInfoConverter;

@dagger.Module
public class CollectionListModule {

    @Provides
    CollectionListProvider provider(ObretroApiService apiService) {
        return new CollectionListProvider(apiService);
    }

    /**
     * The provider parameter is satisfied by the method above, so the factory depends on that
     * binding.
     */
    @Provides
    CollectionListController.Factory factory(CollectionListProvider provider, ErrorInfoConverter errorInfoConverter) {
        return new CollectionListController.Factory(provider, errorInfoConverter);
    }

}
