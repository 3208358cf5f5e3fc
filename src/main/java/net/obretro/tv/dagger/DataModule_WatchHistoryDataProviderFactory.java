/*
 * Creates WatchHistoryProvider instances by passing the API service and configuration manager,
 * freshly requested from their providers, to DataModule.watchHistoryDataProvider on every get().
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.history.WatchHistoryProvider;

public final class DataModule_WatchHistoryDataProviderFactory implements Factory<WatchHistoryProvider> {
  private final DataModule module;
  private final Provider<ObretroApiService> apiServiceProvider;
  private final Provider<ConfigurationManager> configManagerProvider;

  /**
   * Stores references only, so neither provider is called until get(). The null checks are
   * asserts, which are skipped when assertions are disabled.
   */
  public DataModule_WatchHistoryDataProviderFactory(DataModule module, Provider<ObretroApiService> apiServiceProvider, Provider<ConfigurationManager> configManagerProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * The API service is requested before the configuration manager. A null from the module method
   * turns into NullPointerException with the message below.
   */
  @Override public WatchHistoryProvider get() {  
    return Preconditions.checkNotNull(
        module.watchHistoryDataProvider(apiServiceProvider.get(), configManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WatchHistoryProvider> create(DataModule module, Provider<ObretroApiService> apiServiceProvider, Provider<ConfigurationManager> configManagerProvider) {  
    return new DataModule_WatchHistoryDataProviderFactory(module, apiServiceProvider, configManagerProvider);
  }
}
