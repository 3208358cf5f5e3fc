/*
 * Exposes a TosNavigation as the general Navigation type: get() fetches the TosNavigation and
 * hands it to AppModule.navigation, and the module's result is returned after a null check.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.commons.navigation.Navigation;
import net.obretro.navigation.TosNavigation;

public final class AppModule_NavigationFactory implements Factory<Navigation> {
  private final AppModule module;

  private final Provider<TosNavigation> tosNavigationProvider;

  public AppModule_NavigationFactory(AppModule module,
      Provider<TosNavigation> tosNavigationProvider) {
    this.module = module;
    this.tosNavigationProvider = tosNavigationProvider;
  }

  @Override
  public Navigation get() {
    // Each get() makes a new call to the module, and any reuse comes from scoping outside this
    // class.
    return navigation(module, tosNavigationProvider.get());
  }

  public static AppModule_NavigationFactory create(AppModule module,
      Provider<TosNavigation> tosNavigationProvider) {
    return new AppModule_NavigationFactory(module, tosNavigationProvider);
  }

  public static Navigation navigation(AppModule instance, TosNavigation tosNavigation) {
    // A null from AppModule.navigation raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.navigation(tosNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
