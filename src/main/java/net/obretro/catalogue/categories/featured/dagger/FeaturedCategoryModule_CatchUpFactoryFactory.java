/*
 * Supplies CatchUpListController.Factory objects to Dagger by resolving five dependencies through
 * Providers and passing them to FeaturedCategoryModule.catchUpFactory. The constructor and create
 * only store the module and the providers, and nothing is resolved until get() runs. Each get()
 * call asks every provider again and asks the module for a new factory. The static catchUpFactory
 * proxy offers the same call for callers that already hold the resolved instances.
 */
package net.obretro.catalogue.categories.featured.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.featured.CatchUpListController;
import net.obretro.catalogue.categories.featured.FeaturedGroupProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class FeaturedCategoryModule_CatchUpFactoryFactory implements Factory<CatchUpListController.Factory> {
  /**
   * Module whose catchUpFactory method does the actual construction; get() calls it on every
   * invocation.
   */
  private final FeaturedCategoryModule module;

  private final Provider<FeaturedGroupProvider> featuredGroupProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PurchaseResultsNotifier> purchaseNotifierProvider;

  public FeaturedCategoryModule_CatchUpFactoryFactory(FeaturedCategoryModule module,
      Provider<FeaturedGroupProvider> featuredGroupProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider) {
    this.module = module;
    this.featuredGroupProvider = featuredGroupProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userManagerProvider = userManagerProvider;
    this.purchaseNotifierProvider = purchaseNotifierProvider;
  }

  /**
   * Providers are queried in parameter order: group provider, error converter, analytics, user
   * manager, purchase notifier. The module method then swaps the last two when building the
   * factory. A null result from the module raises a NullPointerException carrying the message
   * below instead of being handed to the injection site.
   */
  @Override
  public CatchUpListController.Factory get() {
    return Preconditions.checkNotNull(
        module.catchUpFactory(
            featuredGroupProvider.get(),
            errorInfoConverterProvider.get(),
            analyticsTrackerProvider.get(),
            userManagerProvider.get(),
            purchaseNotifierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Passes its six arguments straight to the constructor in the same order.
   */
  public static FeaturedCategoryModule_CatchUpFactoryFactory create(FeaturedCategoryModule module,
      Provider<FeaturedGroupProvider> featuredGroupProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider) {
    return new FeaturedCategoryModule_CatchUpFactoryFactory(module, featuredGroupProvider, errorInfoConverterProvider, analyticsTrackerProvider, userManagerProvider, purchaseNotifierProvider);
  }

  /** Proxies {@link FeaturedCategoryModule#catchUpFactory}. */
  public static CatchUpListController.Factory catchUpFactory(
      FeaturedCategoryModule instance,
      FeaturedGroupProvider featuredGroupProvider,
      ErrorInfoConverter errorInfoConverter,
      FirebaseAnalyticsTracker analyticsTracker,
      UserManager userManager,
      PurchaseResultsNotifier purchaseNotifier) {
    // Applies the same null check as get(), so a direct call with resolved instances fails the
    // same way when the module returns null.
    return Preconditions.checkNotNull(
        instance.catchUpFactory(
            featuredGroupProvider,
            errorInfoConverter,
            analyticsTracker,
            userManager,
            purchaseNotifier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
