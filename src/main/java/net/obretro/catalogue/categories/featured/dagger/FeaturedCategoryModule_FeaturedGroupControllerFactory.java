/*
 * Supplies FeaturedGroupController.Factory objects to Dagger from a FeaturedGroupProvider, an
 * ErrorInfoConverter and the Firebase analytics tracker. Only the module and three providers are
 * stored at construction. Each get() resolves the three dependencies and calls
 * FeaturedCategoryModule.featuredGroupController again. The static featuredGroupController method
 * runs that module call on already-resolved instances with the same null check.
 */
package net.obretro.catalogue.categories.featured.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.catalogue.categories.featured.FeaturedGroupController;
import net.obretro.catalogue.categories.featured.FeaturedGroupProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class FeaturedCategoryModule_FeaturedGroupControllerFactory implements Factory<FeaturedGroupController.Factory> {
  private final FeaturedCategoryModule module;

  /**
   * Resolves through the module's unscoped featuredGroupProvider binding, so the
   * FeaturedGroupProvider given here is a separate instance from the one the catch-up factory
   * receives.
   */
  private final Provider<FeaturedGroupProvider> featuredGroupProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  public FeaturedCategoryModule_FeaturedGroupControllerFactory(FeaturedCategoryModule module,
      Provider<FeaturedGroupProvider> featuredGroupProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.featuredGroupProvider = featuredGroupProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Providers are read in the order group provider, error converter, analytics tracker, matching
   * the module method. A null result is rejected with a NullPointerException carrying the message
   * below.
   */
  @Override
  public FeaturedGroupController.Factory get() {
    return Preconditions.checkNotNull(
        module.featuredGroupController(
            featuredGroupProvider.get(),
            errorInfoConverterProvider.get(),
            analyticsTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturedCategoryModule_FeaturedGroupControllerFactory create(FeaturedCategoryModule module,
      Provider<FeaturedGroupProvider> featuredGroupProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider) {
    return new FeaturedCategoryModule_FeaturedGroupControllerFactory(module, featuredGroupProvider, errorInfoConverterProvider, analyticsTrackerProvider);
  }

  /** Proxies {@link FeaturedCategoryModule#featuredGroupController}. */
  public static FeaturedGroupController.Factory featuredGroupController(
      FeaturedCategoryModule instance,
      FeaturedGroupProvider featuredGroupProvider,
      ErrorInfoConverter errorInfoConverter,
      FirebaseAnalyticsTracker analyticsTracker) {
    // Checks the module's return value just as get() does.
    return Preconditions.checkNotNull(
        instance.featuredGroupController(
            featuredGroupProvider,
            errorInfoConverter,
            analyticsTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
