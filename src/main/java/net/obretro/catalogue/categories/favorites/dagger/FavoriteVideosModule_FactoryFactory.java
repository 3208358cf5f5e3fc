/*
 * Wraps the module's factory method as a Dagger Factory for FavoriteVideosController.Factory. It
 * stores the module and Providers for the videos provider, error converter, user manager and
 * favourite manager. get resolves the four in order and passes them through the static factory
 * helper, which calls the module and fails on a null result. Storing Providers, not values, defers
 * resolution until get is called.
 */
package net.obretro.catalogue.categories.favorites.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.FavoriteManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosController;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class FavoriteVideosModule_FactoryFactory implements Factory<FavoriteVideosController.Factory> {
  private final FavoriteVideosModule module;
  private final Provider<FavoriteVideosProvider> providerProvider;
  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<FavoriteManager> favoriteManagerProvider;

  public FavoriteVideosModule_FactoryFactory(FavoriteVideosModule module,
      Provider<FavoriteVideosProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.userManagerProvider = userManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
  }

  @Override
  public FavoriteVideosController.Factory get() {    
    // Every call resolves all four dependencies afresh, and the module constructs with new, so no
    // factory instance is shared between calls.
    return factory(module, providerProvider.get(), errorInfoConverterProvider.get(), userManagerProvider.get(), favoriteManagerProvider.get());
  }

  /**
   * Forwards its five arguments unchanged to the constructor.
   */
  public static FavoriteVideosModule_FactoryFactory create(FavoriteVideosModule module,
      Provider<FavoriteVideosProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider) {
    return new FavoriteVideosModule_FactoryFactory(module, providerProvider, errorInfoConverterProvider, userManagerProvider, favoriteManagerProvider);
  }

  /**
   * Static so callers with concrete dependencies can reach the module without building this
   * wrapper.
   */
  public static FavoriteVideosController.Factory factory(FavoriteVideosModule instance,
      FavoriteVideosProvider provider, ErrorInfoConverter errorInfoConverter,
      UserManager userManager, FavoriteManager favoriteManager) {
    // checkNotNull throws NullPointerException with this message when the non-@Nullable module
    // method returns null.
    return Preconditions.checkNotNull(instance.factory(provider, errorInfoConverter, userManager, favoriteManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
