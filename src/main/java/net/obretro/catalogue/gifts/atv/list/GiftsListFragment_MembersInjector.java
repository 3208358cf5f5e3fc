/*
 * Fills GiftsListFragment's two package-private injected fields, the controller factory and the
 * navigator, from separate Providers. injectMembers takes one value from each provider per call,
 * factory first. It hands each value to its static setter, which only assigns the field. create is
 * a static wrapper around the constructor.
 */
package net.obretro.catalogue.gifts.atv.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.gifts.list.GiftsController;
import net.obretro.catalogue.gifts.list.GiftsNavigator;

public final class GiftsListFragment_MembersInjector implements MembersInjector<GiftsListFragment> {
  private final Provider<GiftsController.Factory> factoryProvider;

  private final Provider<GiftsNavigator> navigatorProvider;

  public GiftsListFragment_MembersInjector(Provider<GiftsController.Factory> factoryProvider,
      Provider<GiftsNavigator> navigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GiftsListFragment> create(
      Provider<GiftsController.Factory> factoryProvider,
      Provider<GiftsNavigator> navigatorProvider) {
    return new GiftsListFragment_MembersInjector(factoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(GiftsListFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The static setters can inject one field directly from an already obtained value, without going
   * through a Provider.
   */
  public static void injectFactory(GiftsListFragment instance,
      GiftsController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNavigator(GiftsListFragment instance,
      GiftsNavigator navigator) {
    instance.navigator = navigator;
  }
}
