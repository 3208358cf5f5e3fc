/*
 * Declares how the featured-category screen's objects are built for Dagger. Two providers wrap the
 * API service, configuration and subscription managers, and three controller factories plus a
 * slider ad tracker are built on top of them. FeaturedGroupProvider feeds both the group
 * controller factory and the catch-up factory, while FeaturedCategoryProvider and SliderAdTracker
 * feed the category controller factory. None of the methods carries a scope annotation, so Dagger
 * calls a method again for every request and each consumer receives its own new instance.
 */
package net.obretro.catalogue.categories.featured.dagger;

import dagger.Provides;

import javax.inject.Named;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.MenuManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.api.event.EventTracker;
import net.obretro.catalogue.categories.featured.CatchUpListController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryProvider;
import net.obretro.catalogue.categories.featured.FeaturedGroupController;
import net.obretro.catalogue.categories.featured.FeaturedGroupProvider;
import net.obretro.catalogue.categories.featured.SliderAdTracker;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.errors.TransformErrorInfoConverter;

/**
 * Holds no state, and every method only forwards its arguments to a constructor, so the dependency
 * graph is defined entirely by the parameter lists below.
 */
@dagger.Module
public class FeaturedCategoryModule {

    @Provides
    FeaturedGroupController.Factory featuredGroupController(FeaturedGroupProvider featuredGroupProvider,
                                                            ErrorInfoConverter errorInfoConverter,
                                                            FirebaseAnalyticsTracker analyticsTracker) {
        return new FeaturedGroupController.Factory(featuredGroupProvider, errorInfoConverter, analyticsTracker);
    }

    @Provides
    FeaturedGroupProvider featuredGroupProvider(ObretroApiService apiService,
                                                ConfigurationManager configManager,
                                                SubscriptionsManager subscriptionsManager) {
        return new FeaturedGroupProvider(apiService, configManager, subscriptionsManager);
    }

    /**
     * Parameters arrive with userManager before purchaseNotifier, but the
     * CatchUpListController.Factory constructor receives them the other way round. Keep this call
     * in step with the constructor if either signature changes.
     */
    @Provides
    CatchUpListController.Factory catchUpFactory(FeaturedGroupProvider featuredGroupProvider,
                                                 ErrorInfoConverter errorInfoConverter,
                                                 FirebaseAnalyticsTracker analyticsTracker,
                                                 UserManager userManager,
                                                 PurchaseResultsNotifier purchaseNotifier) {
        return new CatchUpListController.Factory(
                featuredGroupProvider, errorInfoConverter, analyticsTracker, purchaseNotifier, userManager);
    }

    @Provides
    SliderAdTracker sliderAdTracker(@Named("default-event-tracker") EventTracker eventTracker) {
        return new SliderAdTracker(eventTracker);
    }

    /**
     * Unlike the group and catch-up factories, this one takes a TransformErrorInfoConverter rather
     * than an ErrorInfoConverter. It is also the only consumer of sliderAdTracker in this module.
     */
    @Provides
    FeaturedCategoryController.Factory featuredCategoryController(FeaturedCategoryProvider featuredCategoryProvider,
                                                                  TransformErrorInfoConverter errorInfoConverter,
                                                                  UserManager userManager,
                                                                  PurchaseResultsNotifier purchaseNotifier,
                                                                  FirebaseAnalyticsTracker analyticsTracker,
                                                                  SliderAdTracker sliderAdTracker) {
        return new FeaturedCategoryController.Factory(featuredCategoryProvider,
                errorInfoConverter, userManager, purchaseNotifier, analyticsTracker, sliderAdTracker);
    }

    @Provides
    FeaturedCategoryProvider featuredCategoryProvider(ObretroApiService apiService,
                                                      ConfigurationManager configManager,
                                                      MenuManager menuManager,
                                                      SubscriptionsManager subscriptionsManager) {
        return new FeaturedCategoryProvider(apiService, configManager, menuManager, subscriptionsManager);
    }
}
