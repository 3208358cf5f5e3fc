/*
 * Dagger Factory that supplies GiftsNavigator inside the fragment subcomponent by calling
 * NavigationModule.giftsNavigator. Each get() takes the fragment and AuthNavigation from their
 * providers and passes them through the static helper, which also rejects a null result. Nothing
 * is cached here, and the module method constructs a new AtvGiftsNavigator on each call, so every
 * get() yields a fresh navigator.
 */
package net.obretro.catalogue.gifts.atv.list.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.gifts.atv.list.GiftsListFragment;
import net.obretro.catalogue.gifts.list.GiftsNavigator;
import net.obretro.navigation.AuthNavigation;

public final class GiftsFragmentBindingModule_NavigationModule_GiftsNavigatorFactory implements Factory<GiftsNavigator> {
  private final GiftsFragmentBindingModule.NavigationModule module;

  private final Provider<GiftsListFragment> giftsListFragmentProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  public GiftsFragmentBindingModule_NavigationModule_GiftsNavigatorFactory(GiftsFragmentBindingModule.NavigationModule module,
      Provider<GiftsListFragment> giftsListFragmentProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    this.module = module;
    this.giftsListFragmentProvider = giftsListFragmentProvider;
    this.authNavigationProvider = authNavigationProvider;
  }

  @Override
  public GiftsNavigator get() {
    // Both providers are resolved on every call, fragment first and then auth navigation, before
    // the module method runs.
    return giftsNavigator(module, giftsListFragmentProvider.get(), authNavigationProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point alongside the static
   * giftsNavigator helper.
   */
  public static GiftsFragmentBindingModule_NavigationModule_GiftsNavigatorFactory create(
      GiftsFragmentBindingModule.NavigationModule module,
      Provider<GiftsListFragment> giftsListFragmentProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    return new GiftsFragmentBindingModule_NavigationModule_GiftsNavigatorFactory(module, giftsListFragmentProvider, authNavigationProvider);
  }

  public static GiftsNavigator giftsNavigator(GiftsFragmentBindingModule.NavigationModule instance,
      GiftsListFragment giftsListFragment, AuthNavigation authNavigation) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than letting null reach an injection site.
    return Preconditions.checkNotNull(instance.giftsNavigator(giftsListFragment, authNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
