/*
 * Supplies PremieresProvider instances by fetching the API service and configuration manager from
 * their providers and passing them to PremieresModule.premieresProvider. Every get() builds a
 * fresh provider, and nothing is cached.
 */
package net.obretro.catalogue.categories.premieres.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.premieres.PremieresProvider;

public final class PremieresModule_PremieresProviderFactory implements Factory<PremieresProvider> {
  private final PremieresModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public PremieresModule_PremieresProviderFactory(
      PremieresModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PremieresProvider get() {
    // The API service is read first and the configuration manager second, the order
    // PremieresModule.premieresProvider takes them.
    PremieresProvider result =
        premieresProvider(module, apiServiceProvider.get(), configManagerProvider.get());
    return result;
  }

  /**
   * Same as the constructor, with no checks on the stored arguments.
   */
  public static PremieresModule_PremieresProviderFactory create(
      PremieresModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new PremieresModule_PremieresProviderFactory(
        module, apiServiceProvider, configManagerProvider);
  }

  /**
   * Proxies {@link PremieresModule#premieresProvider(ObretroApiService, ConfigurationManager)}.
   */
  public static PremieresProvider premieresProvider(
      PremieresModule instance,
      ObretroApiService apiService,
      ConfigurationManager configManager) {
    // Turns a null return from the module into a NullPointerException with this message rather
    // than passing null on.
    return Preconditions.checkNotNull(
        instance.premieresProvider(apiService, configManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
