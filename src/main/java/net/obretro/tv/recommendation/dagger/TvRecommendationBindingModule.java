/*
 * Declares the Dagger wiring for the TV recommendation feature. The included modules supply the
 * providers and managers the recommendation classes depend on. Each @ContributesAndroidInjector
 * method registers one Android class so dagger.android can inject it through its own subcomponent.
 */
package net.obretro.tv.recommendation.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule;
import net.obretro.tv.recommendation.activity.RecommendationProxyActivity;
import net.obretro.tv.recommendation.service.PreOreoRecommendationsService;
import net.obretro.tv.recommendation.service.RecommendationsService;

/**
 * Including these modules puts their bindings into whichever component installs this one, so the
 * three injected classes can resolve them.
 */
@Module(includes = {
        TvRecommendationModule.class,
        RecommendationsModule.class,
        HistoryModule.class,
        FavoriteVideosModule.class,
        FavoriteChannelsModule.class,
        PremieresModule.class
})
public interface TvRecommendationBindingModule {

    @ContributesAndroidInjector
    RecommendationProxyActivity recommendationProxyActivity();

    // The paired module class TvRecommendationBindingModule_RcommendationsService carries this
    // method's name and binds the subcomponent for PreOreoRecommendationsService.
    @ContributesAndroidInjector
    PreOreoRecommendationsService rcommendationsService();

    @ContributesAndroidInjector
    RecommendationsService channelsRecommendationsService();
}
