/*
 * Fills the @Inject fields of FavoriteChannelsFragment. It holds one Provider per field, and
 * injectMembers asks each provider for a value and assigns it through a static setter. The fields
 * are assigned in the order factory, navigator, background controller. The fragment's fields are
 * package-private and this class is in the same package, so the setters can write them directly
 * without reflection.
 */
package net.obretro.catalogue.atv.categories.favorite.tv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelNavigator;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsController;
import net.obretro.commons.views.atv.BackgroundController;

public final class FavoriteChannelsFragment_MembersInjector implements MembersInjector<FavoriteChannelsFragment> {
  private final Provider<FavoriteChannelsController.Factory> factoryProvider;

  private final Provider<FavoriteChannelNavigator> navigatorProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  public FavoriteChannelsFragment_MembersInjector(
      Provider<FavoriteChannelsController.Factory> factoryProvider,
      Provider<FavoriteChannelNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  public static MembersInjector<FavoriteChannelsFragment> create(
      Provider<FavoriteChannelsController.Factory> factoryProvider,
      Provider<FavoriteChannelNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    // Static entry point that is equivalent to the constructor.
    return new FavoriteChannelsFragment_MembersInjector(factoryProvider, navigatorProvider, backgroundControllerProvider);
  }

  @Override
  public void injectMembers(FavoriteChannelsFragment instance) {
    // Each provider's get() is called once per injection, so the fragment receives whatever
    // instances the providers' scopes hand out.
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  /**
   * Static so the field can be set with an already-resolved value, with no provider involved.
   */
  public static void injectFactory(FavoriteChannelsFragment instance,
      FavoriteChannelsController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNavigator(FavoriteChannelsFragment instance,
      FavoriteChannelNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackgroundController(FavoriteChannelsFragment instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }
}
