/*
 * Fills the three injected fields of CollectionListFragment (controller factory, navigator,
 * background controller) from their providers. injectMembers fetches a value from each provider in
 * that order and assigns it through a static setter, and those setters can also be called on their
 * own. The fields are package-private, so this class, which is in the same package, can write
 * them.
 */
package net.obretro.catalogue.atv.categories.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.collections.CollectionListController;
import net.obretro.catalogue.categories.collections.CollectionListNavigator;
import net.obretro.commons.views.atv.BackgroundController;

public final class CollectionListFragment_MembersInjector implements MembersInjector<CollectionListFragment> {
  /**
   * Values are fetched from these providers on each injectMembers call, not at construction.
   */
  private final Provider<CollectionListController.Factory> factoryProvider;

  private final Provider<CollectionListNavigator> navigatorProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  public CollectionListFragment_MembersInjector(
      Provider<CollectionListController.Factory> factoryProvider,
      Provider<CollectionListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CollectionListFragment> create(
      Provider<CollectionListController.Factory> factoryProvider,
      Provider<CollectionListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    return new CollectionListFragment_MembersInjector(factoryProvider, navigatorProvider, backgroundControllerProvider);
  }

  @Override
  public void injectMembers(CollectionListFragment instance) {
    // Each injection gets fresh values from the providers for the given instance.
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  /**
   * Each setter writes one field without checks, so a null value is stored as it is.
   */
  public static void injectFactory(CollectionListFragment instance,
      CollectionListController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNavigator(CollectionListFragment instance,
      CollectionListNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackgroundController(CollectionListFragment instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }
}
