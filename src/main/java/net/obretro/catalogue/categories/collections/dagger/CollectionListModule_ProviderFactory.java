/*
 * Exposes the module's provider method as a Dagger Factory for CollectionListProvider. It keeps
 * the module and a Provider for the API service. Each get resolves the service and calls the
 * static provider helper, which rejects a null result.
 */
package net.obretro.catalogue.categories.collections.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.categories.collections.CollectionListProvider;

public final class CollectionListModule_ProviderFactory implements Factory<CollectionListProvider> {
  private final CollectionListModule module;
  private final Provider<ObretroApiService> apiServiceProvider;

  public CollectionListModule_ProviderFactory(CollectionListModule module,
      Provider<ObretroApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CollectionListProvider get() {    
    // Resolves the service on every call, so each get yields a newly constructed
    // CollectionListProvider.
    return provider(module, apiServiceProvider.get());
  }

  public static CollectionListModule_ProviderFactory create(CollectionListModule module,
      Provider<ObretroApiService> apiServiceProvider) {
    return new CollectionListModule_ProviderFactory(module, apiServiceProvider);
  }

  public static CollectionListProvider provider(CollectionListModule instance,
      ObretroApiService apiService) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provider(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
