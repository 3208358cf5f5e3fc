/*
 * Dagger factory for AboutModule.navigator. On each call, get takes the current fragment and the
 * terms navigation from their providers and passes them to the module method. Nothing is cached,
 * so each get creates a new navigator around the fragment's current activity. The static navigator
 * method checks the result and turns a null from the module into a NullPointerException with the
 * given message.
 */
package net.obretro.tv.about.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.navigation.TosNavigation;
import net.obretro.tv.about.AboutFragment;
import net.obretro.tv.about.AboutNavigator;

public final class AboutModule_NavigatorFactory implements Factory<AboutNavigator> {
  private final AboutModule module;

  private final Provider<AboutFragment> fragmentProvider;

  private final Provider<TosNavigation> tosNavigationProvider;

  public AboutModule_NavigatorFactory(
      AboutModule module,
      Provider<AboutFragment> fragmentProvider,
      Provider<TosNavigation> tosNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.tosNavigationProvider = tosNavigationProvider;
  }

  @Override
  public AboutNavigator get() {
    // Because the activity is read inside the module method, calling get before the fragment is
    // attached would pass a null activity into the navigator.
    return navigator(module, fragmentProvider.get(), tosNavigationProvider.get());
  }

  public static AboutModule_NavigatorFactory create(
      AboutModule module,
      Provider<AboutFragment> fragmentProvider,
      Provider<TosNavigation> tosNavigationProvider) {
    return new AboutModule_NavigatorFactory(module, fragmentProvider, tosNavigationProvider);
  }

  public static AboutNavigator navigator(
      AboutModule instance, AboutFragment aboutFragment, TosNavigation tosNavigation) {
    return Preconditions.checkNotNull(instance.navigator(aboutFragment, tosNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
