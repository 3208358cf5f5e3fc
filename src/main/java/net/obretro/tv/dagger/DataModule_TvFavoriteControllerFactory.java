/*
 * Builds FavoriteChannelsController objects on demand. The constructor keeps a DataModule and two
 * providers, and each get() pulls one value from each provider and passes them to
 * DataModule.tvFavoriteController.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.FavoriteManager;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsController;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;

public final class DataModule_TvFavoriteControllerFactory implements Factory<FavoriteChannelsController> {
  private final DataModule module;
  private final Provider<FavoriteChannelsProvider> providerProvider;
  private final Provider<FavoriteManager> favoriteManagerProvider;

  public DataModule_TvFavoriteControllerFactory(DataModule module, Provider<FavoriteChannelsProvider> providerProvider, Provider<FavoriteManager> favoriteManagerProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // here and fails later, in get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert favoriteManagerProvider != null;
    this.favoriteManagerProvider = favoriteManagerProvider;
  }

  /**
   * Nothing is cached, so every call runs the module method again. A null result throws
   * NullPointerException with the message below rather than reaching the caller.
   */
  @Override public FavoriteChannelsController get() {  
    return Preconditions.checkNotNull(
        module.tvFavoriteController(providerProvider.get(), favoriteManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoriteChannelsController> create(DataModule module, Provider<FavoriteChannelsProvider> providerProvider, Provider<FavoriteManager> favoriteManagerProvider) {  
    return new DataModule_TvFavoriteControllerFactory(module, providerProvider, favoriteManagerProvider);
  }
}
