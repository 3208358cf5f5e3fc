/*
 * Produces a NavigationManager from a Navigation and a String scheme by passing both to
 * AppModule.navigationManger on each get(), and rejects a null result.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;

public final class AppModule_NavigationMangerFactory implements Factory<NavigationManager> {
  private final AppModule module;

  private final Provider<Navigation> navigationProvider;

  /**
   * The String binding wired here is decided where create is called, not in this class.
   */
  private final Provider<String> schemeProvider;

  public AppModule_NavigationMangerFactory(AppModule module,
      Provider<Navigation> navigationProvider, Provider<String> schemeProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.schemeProvider = schemeProvider;
  }

  @Override
  public NavigationManager get() {
    // Navigation is fetched before the scheme, matching the parameter order of navigationManger.
    return navigationManger(module, navigationProvider.get(), schemeProvider.get());
  }

  public static AppModule_NavigationMangerFactory create(AppModule module,
      Provider<Navigation> navigationProvider, Provider<String> schemeProvider) {
    return new AppModule_NavigationMangerFactory(module, navigationProvider, schemeProvider);
  }

  public static NavigationManager navigationManger(AppModule instance, Navigation navigation, String scheme) {
    // checkNotNull throws NullPointerException with the @Provides message if the module returns
    // null.
    return Preconditions.checkNotNull(instance.navigationManger(navigation, scheme), "Cannot return null from a non-@Nullable @Provides method");
  }
}
