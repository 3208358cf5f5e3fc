/*
 * Produces MainDataProvider instances by reading the user, menu and gift providers and passing the
 * results to MainModule.mainDataProvider. get resolves all three providers on every call and goes
 * back to the module each time. The static mainDataProvider method does the forwarding and rejects
 * a null return.
 */
package net.obretro.tv.categories.main.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.MenuManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.gifts.core.GiftsProvider;
import net.obretro.tv.categories.main.MainDataProvider;

public final class MainModule_MainDataProviderFactory implements Factory<MainDataProvider> {
  private final MainModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MenuManager> menuManagerProvider;

  /**
   * Despite its name, this field is a Provider; its get() returns the GiftsProvider that is passed
   * to the module.
   */
  private final Provider<GiftsProvider> giftsProvider;

  public MainModule_MainDataProviderFactory(
      MainModule module,
      Provider<UserManager> userManagerProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<GiftsProvider> giftsProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.menuManagerProvider = menuManagerProvider;
    this.giftsProvider = giftsProvider;
  }

  @Override
  public MainDataProvider get() {
    // The dependencies are read in the order user, menu, gifts. With MainModule as shown, each
    // call builds a separate MainDataProvider.
    return mainDataProvider(
        module, userManagerProvider.get(), menuManagerProvider.get(), giftsProvider.get());
  }

  public static MainModule_MainDataProviderFactory create(
      MainModule module,
      Provider<UserManager> userManagerProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<GiftsProvider> giftsProvider) {
    return new MainModule_MainDataProviderFactory(
        module, userManagerProvider, menuManagerProvider, giftsProvider);
  }

  /**
   * Static so code that already holds the three dependencies can obtain a data provider directly,
   * still under the null check.
   */
  public static MainDataProvider mainDataProvider(
      MainModule instance,
      UserManager userManager,
      MenuManager menuManager,
      GiftsProvider giftsProvider) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.mainDataProvider(userManager, menuManager, giftsProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
