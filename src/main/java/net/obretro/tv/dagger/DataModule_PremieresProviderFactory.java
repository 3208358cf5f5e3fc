/*
 * Builds the PremieresProvider. get() pulls the API service and the configuration manager from
 * their Providers and passes them to DataModule's premieresProvider method, and the static helper
 * rejects a null result.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.premieres.PremieresProvider;

public final class DataModule_PremieresProviderFactory implements Factory<PremieresProvider> {
  private final DataModule module;

  /**
   * Yields the API service, which is the module's first argument.
   */
  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public DataModule_PremieresProviderFactory(DataModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PremieresProvider get() {
    // The API service is resolved before the configuration manager, matching the module method's
    // parameter order. This class caches nothing.
    return premieresProvider(module, apiServiceProvider.get(), configManagerProvider.get());
  }

  public static DataModule_PremieresProviderFactory create(DataModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new DataModule_PremieresProviderFactory(module, apiServiceProvider, configManagerProvider);
  }

  public static PremieresProvider premieresProvider(DataModule instance, ObretroApiService apiService,
      ConfigurationManager configurationManager) {
    // Throws NullPointerException with the message below if the module returns null, so injected
    // PremieresProvider values are never null.
    return Preconditions.checkNotNull(
        instance.premieresProvider(apiService, configurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
