/*
 * Supplies the recommendation objects to the graph. RecommendationDataProvider is built from five
 * catalogue and user sources each time it is requested, while TvRecommendationsManager is scoped
 * with @Singleton. ChangesListenerHolder has an @Inject constructor and an @Inject field, so the
 * container can create it and then set the manager on it. Requesting the holder therefore also
 * causes the shared manager to be created.
 */
package net.obretro.tv.recommendation.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obretro.api.FavoriteManager;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.catalogue.categories.premieres.PremieresProvider;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.tv.recommendation.RecommendationDataProvider;
import net.obretro.tv.recommendation.TvRecommendationsManager;

@Module
public class TvRecommendationModule {

    /**
     * This binding has no scope annotation, so every injection point receives a new
     * RecommendationDataProvider, though its dependencies may be shared if their own bindings are
     * scoped.
     */
    @Provides
    public RecommendationDataProvider recommendationDataProvider(RecommendationsProvider recommendationsProvider,
                                                                 WatchHistoryManager watchHistoryManager,
                                                                 PremieresProvider premieresProvider,
                                                                 FavoriteChannelsProvider favoriteChannelsProvider,
                                                                 UserManager userManager) {
        return new RecommendationDataProvider(recommendationsProvider, watchHistoryManager, premieresProvider, favoriteChannelsProvider, userManager);
    }

    @Provides
    @Singleton
    public TvRecommendationsManager tvRecommendationsManager(Context context, UserManager userManager,
                                                             PlaybackStateManager playbackStateManager,
                                                             FavoriteManager favoriteManager) {
        return new TvRecommendationsManager(context, userManager, playbackStateManager, favoriteManager);
    }

    /**
     * Holds only a reference to the manager. Its constructor does nothing, so the field is set
     * after construction by member injection and stays null until then.
     */
    public static class ChangesListenerHolder {

        @Inject
        TvRecommendationsManager recommendationsManager;

        @Inject
        public ChangesListenerHolder() {
        }
    }
}
