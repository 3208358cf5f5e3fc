/*
 * Fills the three @Inject fields of StoreListActivity from providers. injectMembers asks each
 * provider for a value and assigns it straight to the package-private field, which is why those
 * fields are not private. The static inject methods allow each field to be set on its own.
 */
package net.obretro.purchase.atv.stores;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.purchase.stores.StoreListController;
import net.obretro.purchase.stores.StoreListNavigator;

public final class StoreListActivity_MembersInjector implements MembersInjector<StoreListActivity> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks each provider again.
   */
  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<StoreListNavigator> navigatorProvider;

  private final Provider<StoreListController.Factory> factoryProvider;

  public StoreListActivity_MembersInjector(
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<StoreListNavigator> navigatorProvider,
      Provider<StoreListController.Factory> factoryProvider) {
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<StoreListActivity> create(
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<StoreListNavigator> navigatorProvider,
      Provider<StoreListController.Factory> factoryProvider) {
    return new StoreListActivity_MembersInjector(backgroundControllerProvider, navigatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(StoreListActivity instance) {
    // Fields are assigned in the order background controller, navigator, factory, and none of them
    // is read until onCreate continues after injection.
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectBackgroundController(StoreListActivity instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectNavigator(StoreListActivity instance, StoreListNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFactory(StoreListActivity instance,
      StoreListController.Factory factory) {
    instance.factory = factory;
  }
}
