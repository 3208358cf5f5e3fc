/*
 * Wraps DataModule.watchHistoryController, so each get() fetches a WatchHistoryProvider and
 * returns the controller the module builds from it.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.categories.history.WatchHistoryController;
import net.obretro.catalogue.categories.history.WatchHistoryProvider;

public final class DataModule_WatchHistoryControllerFactory implements Factory<WatchHistoryController> {
  private final DataModule module;
  private final Provider<WatchHistoryProvider> providerProvider;

  /**
   * These asserts only fire when assertions are enabled.
   */
  public DataModule_WatchHistoryControllerFactory(DataModule module, Provider<WatchHistoryProvider> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  /**
   * No caching: each call asks the provider again and calls the module again. A null from the
   * module raises NullPointerException with the message below.
   */
  @Override public WatchHistoryController get() {  
    return Preconditions.checkNotNull(
        module.watchHistoryController(providerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WatchHistoryController> create(DataModule module, Provider<WatchHistoryProvider> providerProvider) {  
    return new DataModule_WatchHistoryControllerFactory(module, providerProvider);
  }
}
