/*
 * Fills the @Inject fields of FeaturedCategoryFragment from Dagger providers. It keeps one
 * Provider per field; injectMembers calls get() on each provider and assigns the result through
 * static helpers that write the fragment's package-private fields directly, which works because
 * both classes share a package. Whether a call yields a new or a shared instance depends on how
 * each binding is scoped.
 */
package net.obretro.catalogue.atv.featured;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.catalogue.categories.featured.CatchUpListController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryNavigator;
import net.obretro.catalogue.categories.featured.FeaturedGroupController;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;

public final class FeaturedCategoryFragment_MembersInjector implements MembersInjector<FeaturedCategoryFragment> {
  /**
   * Each provider supplies the value for exactly one field of the fragment and is asked for it
   * again at every injection.
   */
  private final Provider<FeaturedGroupController.Factory> groupControllerFactoryProvider;

  private final Provider<CatchUpListController.Factory> catchUpListControllerFactoryProvider;

  private final Provider<ControllerStorage> controllerStorageProvider;

  private final Provider<FeaturedCategoryController.Factory> featuredFactoryProvider;

  private final Provider<FeaturedCategoryNavigator> navigatorProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public FeaturedCategoryFragment_MembersInjector(
      Provider<FeaturedGroupController.Factory> groupControllerFactoryProvider,
      Provider<CatchUpListController.Factory> catchUpListControllerFactoryProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<FeaturedCategoryController.Factory> featuredFactoryProvider,
      Provider<FeaturedCategoryNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.groupControllerFactoryProvider = groupControllerFactoryProvider;
    this.catchUpListControllerFactoryProvider = catchUpListControllerFactoryProvider;
    this.controllerStorageProvider = controllerStorageProvider;
    this.featuredFactoryProvider = featuredFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FeaturedCategoryFragment> create(
      Provider<FeaturedGroupController.Factory> groupControllerFactoryProvider,
      Provider<CatchUpListController.Factory> catchUpListControllerFactoryProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<FeaturedCategoryController.Factory> featuredFactoryProvider,
      Provider<FeaturedCategoryNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new FeaturedCategoryFragment_MembersInjector(groupControllerFactoryProvider, catchUpListControllerFactoryProvider, controllerStorageProvider, featuredFactoryProvider, navigatorProvider, backgroundControllerProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(FeaturedCategoryFragment instance) {
    // Each call writes a different field, so their order has no effect on the result.
    injectGroupControllerFactory(instance, groupControllerFactoryProvider.get());
    injectCatchUpListControllerFactory(instance, catchUpListControllerFactoryProvider.get());
    injectControllerStorage(instance, controllerStorageProvider.get());
    injectFeaturedFactory(instance, featuredFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * These helpers can set a single field without a full injector; they rely on the fragment's
   * fields not being private.
   */
  public static void injectGroupControllerFactory(FeaturedCategoryFragment instance,
      FeaturedGroupController.Factory groupControllerFactory) {
    instance.groupControllerFactory = groupControllerFactory;
  }

  public static void injectCatchUpListControllerFactory(FeaturedCategoryFragment instance,
      CatchUpListController.Factory catchUpListControllerFactory) {
    instance.catchUpListControllerFactory = catchUpListControllerFactory;
  }

  public static void injectControllerStorage(FeaturedCategoryFragment instance,
      ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }

  public static void injectFeaturedFactory(FeaturedCategoryFragment instance,
      FeaturedCategoryController.Factory featuredFactory) {
    instance.featuredFactory = featuredFactory;
  }

  public static void injectNavigator(FeaturedCategoryFragment instance,
      FeaturedCategoryNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackgroundController(FeaturedCategoryFragment instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectEventTracker(FeaturedCategoryFragment instance,
      ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
