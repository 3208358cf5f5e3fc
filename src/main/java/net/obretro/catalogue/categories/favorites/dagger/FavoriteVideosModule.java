/*
 * Binds the favourite-videos screen. provider builds a FavoriteVideosProvider from the API
 * service, user manager and configuration manager. factory combines that provider with the error
 * converter, user manager and favourite manager into a FavoriteVideosController.Factory.
 */
package net.obretro.catalogue.categories.favorites.dagger;

import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.FavoriteManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosController;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosProvider;
import net.obretro.errors.ErrorInfoConverter;

@dagger.Module
public class FavoriteVideosModule {

    @Provides
    FavoriteVideosProvider provider(ObretroApiService apiService, UserManager userManager, ConfigurationManager manager) {
        return new FavoriteVideosProvider(apiService, userManager, manager);
    }

    /**
     * The provider argument is the binding defined just above, and UserManager is shared with it.
     */
    @Provides
    FavoriteVideosController.Factory factory(FavoriteVideosProvider provider, ErrorInfoConverter errorInfoConverter, UserManager userManager, FavoriteManager favoriteManager) {
        return new FavoriteVideosController.Factory(provider, errorInfoConverter, userManager, favoriteManager);
    }

}
