/*
 * Supplies the SearchGroupProvider used by VideoContentProvider as a SearchVideoGroupProvider,
 * built from the API service, user manager and configuration manager taken from the enclosing
 * graph.
 */
package net.obretro.tv.search.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchGroupProvider;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchVideoGroupProvider;

@Module
public class GlobalSearchModule {

    /**
     * The method carries no scope annotation, so each request for a SearchGroupProvider builds a
     * new SearchVideoGroupProvider.
     */
    @Provides
    public SearchGroupProvider videoSearchGroupProvider(ObretroApiService service, UserManager userManager,
                                                        ConfigurationManager configurationManager) {
        return new SearchVideoGroupProvider(service, userManager, configurationManager);
    }
}
