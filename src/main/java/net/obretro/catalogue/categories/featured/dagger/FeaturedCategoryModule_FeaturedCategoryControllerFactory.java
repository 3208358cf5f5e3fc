/*
 * Supplies FeaturedCategoryController.Factory objects to Dagger by resolving six dependencies,
 * including the SliderAdTracker and a TransformErrorInfoConverter, and handing them to
 * FeaturedCategoryModule.featuredCategoryController. Construction only records the module and the
 * providers. The dependencies are pulled when get() runs, once per call, and each call yields
 * whatever new factory the module builds. The static featuredCategoryController method lets a
 * caller that already has the six instances run the same module call with the same null check.
 */
package net.obretro.catalogue.categories.featured.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.featured.FeaturedCategoryController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryProvider;
import net.obretro.catalogue.categories.featured.SliderAdTracker;
import net.obretro.errors.TransformErrorInfoConverter;

public final class FeaturedCategoryModule_FeaturedCategoryControllerFactory implements Factory<FeaturedCategoryController.Factory> {
  private final FeaturedCategoryModule module;

  private final Provider<FeaturedCategoryProvider> featuredCategoryProvider;

  /**
   * Typed as TransformErrorInfoConverter, not the plain ErrorInfoConverter that the group and
   * catch-up factories use, so the component must bind that exact type.
   */
  private final Provider<TransformErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PurchaseResultsNotifier> purchaseNotifierProvider;

  private final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Backed by the module's unscoped sliderAdTracker binding, so each get() here can receive a
   * fresh SliderAdTracker wrapping the named event tracker.
   */
  private final Provider<SliderAdTracker> sliderTrackerProvider;

  public FeaturedCategoryModule_FeaturedCategoryControllerFactory(FeaturedCategoryModule module,
      Provider<FeaturedCategoryProvider> featuredCategoryProvider,
      Provider<TransformErrorInfoConverter> errorInfoConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<SliderAdTracker> sliderTrackerProvider) {
    this.module = module;
    this.featuredCategoryProvider = featuredCategoryProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.userManagerProvider = userManagerProvider;
    this.purchaseNotifierProvider = purchaseNotifierProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sliderTrackerProvider = sliderTrackerProvider;
  }

  /**
   * Argument order is featured category provider, error converter, user manager, purchase
   * notifier, analytics, slider tracker. This matches both the module method and the factory
   * constructor it calls. A null from the module becomes a NullPointerException with the message
   * below.
   */
  @Override
  public FeaturedCategoryController.Factory get() {
    return Preconditions.checkNotNull(
        module.featuredCategoryController(
            featuredCategoryProvider.get(),
            errorInfoConverterProvider.get(),
            userManagerProvider.get(),
            purchaseNotifierProvider.get(),
            analyticsTrackerProvider.get(),
            sliderTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; it forwards all seven arguments unchanged.
   */
  public static FeaturedCategoryModule_FeaturedCategoryControllerFactory create(FeaturedCategoryModule module,
      Provider<FeaturedCategoryProvider> featuredCategoryProvider,
      Provider<TransformErrorInfoConverter> errorInfoConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<SliderAdTracker> sliderTrackerProvider) {
    return new FeaturedCategoryModule_FeaturedCategoryControllerFactory(module, featuredCategoryProvider, errorInfoConverterProvider, userManagerProvider, purchaseNotifierProvider, analyticsTrackerProvider, sliderTrackerProvider);
  }

  /** Proxies {@link FeaturedCategoryModule#featuredCategoryController}. */
  public static FeaturedCategoryController.Factory featuredCategoryController(
      FeaturedCategoryModule instance,
      FeaturedCategoryProvider featuredCategoryProvider,
      TransformErrorInfoConverter errorInfoConverter,
      UserManager userManager,
      PurchaseResultsNotifier purchaseNotifier,
      FirebaseAnalyticsTracker analyticsTracker,
      SliderAdTracker sliderAdTracker) {
    // Runs the module method directly on the given instance, skipping the providers, yet still
    // rejects a null result.
    return Preconditions.checkNotNull(
        instance.featuredCategoryController(
            featuredCategoryProvider,
            errorInfoConverter,
            userManager,
            purchaseNotifier,
            analyticsTracker,
            sliderAdTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
