/*
 * Fills the four injected fields of CollectionDetailsFragment from their providers. injectMembers
 * asks each provider for a value in a fixed order: factory, navigator, background controller,
 * event tracker. It assigns each value through a static setter, and those setters can also be
 * called on their own. The fields are package-private, so this class, which is in the same
 * package, can assign them directly.
 */
package net.obretro.catalogue.atv.categories.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.catalogue.categories.collections.CollectionDetailsNavigator;
import net.obretro.commons.views.atv.BackgroundController;

public final class CollectionDetailsFragment_MembersInjector implements MembersInjector<CollectionDetailsFragment> {
  /**
   * One provider per injected field. Values are fetched on each injectMembers call, not at
   * construction.
   */
  private final Provider<CollectionDetailsController.Factory> factoryProvider;

  private final Provider<CollectionDetailsNavigator> navigatorProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public CollectionDetailsFragment_MembersInjector(
      Provider<CollectionDetailsController.Factory> factoryProvider,
      Provider<CollectionDetailsNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CollectionDetailsFragment> create(
      Provider<CollectionDetailsController.Factory> factoryProvider,
      Provider<CollectionDetailsNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new CollectionDetailsFragment_MembersInjector(factoryProvider, navigatorProvider, backgroundControllerProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(CollectionDetailsFragment instance) {
    // Each call fetches a value from every provider again for this instance.
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Each setter writes one field without checks, so a null value is stored as it is.
   */
  public static void injectFactory(CollectionDetailsFragment instance,
      CollectionDetailsController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNavigator(CollectionDetailsFragment instance,
      CollectionDetailsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackgroundController(CollectionDetailsFragment instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectEventTracker(CollectionDetailsFragment instance,
      ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
