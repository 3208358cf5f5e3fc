/*
 * Builds the fragment's data layer. iWatchDataProvider combines the user manager with five content
 * sources (watch history, recommendations, bought items, favorite videos, favorite channels) into
 * one IWatchDataProvider. factory then hands that provider, the user manager and the error
 * converter to IWatchController.Factory. The included modules must supply the content sources.
 * Neither method has a scope, so each request builds new objects.
 */
package net.obretro.catalogue.atv.iwatch.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.UserManager;
import net.obretro.catalogue.atv.iwatch.IWatchController;
import net.obretro.catalogue.atv.iwatch.IWatchDataProvider;
import net.obretro.catalogue.categories.bought.BoughtDataProvider;
import net.obretro.catalogue.categories.bought.dagger.BoughtModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosProvider;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule;
import net.obretro.errors.ErrorInfoConverter;

/**
 * These five modules supply the watch history, recommendations, favorites and bought bindings that
 * iWatchDataProvider takes as parameters.
 */
@Module(includes = {
        FavoriteVideosModule.class,
        FavoriteChannelsModule.class,
        HistoryModule.class,
        RecommendationsModule.class,
        BoughtModule.class
})
public class IWatchModule {

    @Provides
    public IWatchDataProvider iWatchDataProvider(UserManager userManager,
                                                 WatchHistoryManager watchHistoryManager,
                                                 RecommendationsProvider recommendationsProvider,
                                                 FavoriteVideosProvider favoriteVideosProvider,
                                                 FavoriteChannelsProvider favoriteChannelsProvider,
                                                 BoughtDataProvider boughtDataProvider) {
        // The constructor takes its arguments in a different order from this method's parameters:
        // recommendations come before watch history, and bought items before the two favorites
        // providers. Keep that mapping if either signature changes.
        return new IWatchDataProvider(
                userManager,
                recommendationsProvider,
                watchHistoryManager,
                boughtDataProvider,
                favoriteVideosProvider,
                favoriteChannelsProvider);
    }

    @Provides
    public IWatchController.Factory factory(IWatchDataProvider provider,
                                            UserManager userManager,
                                            ErrorInfoConverter errorInfoConverter) {
        // The IWatchDataProvider parameter is satisfied by iWatchDataProvider above, so asking for
        // the controller factory also builds the whole data provider.
        return new IWatchController.Factory(provider, userManager, errorInfoConverter);
    }
}
