/*
 * Wraps the module's provider method as a Dagger Factory for CollectionDetailsProvider. It keeps
 * the module plus Providers for the API service, the configuration manager and the subscriptions
 * manager. On each get it resolves all three and passes them, in the module method's parameter
 * order, through the static provider helper. That helper calls the module and turns a null return
 * into an immediate failure instead of letting it reach an injection site.
 */
package net.obretro.catalogue.categories.collections.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.SubscriptionsManager;
import net.obretro.catalogue.categories.collections.CollectionDetailsProvider;

public final class CollectionDetailsModule_ProviderFactory implements Factory<CollectionDetailsProvider> {
  private final CollectionDetailsModule module;
  private final Provider<ObretroApiService> apiServiceProvider;
  private final Provider<ConfigurationManager> configManagerProvider;
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  public CollectionDetailsModule_ProviderFactory(CollectionDetailsModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configManagerProvider = configManagerProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  @Override
  public CollectionDetailsProvider get() {    
    // The three dependencies are resolved on every call, and the module method always constructs
    // with new, so two calls yield two distinct providers.
    return provider(module, apiServiceProvider.get(), configManagerProvider.get(), subscriptionsManagerProvider.get());
  }

  /**
   * Static entry point that the graph uses instead of the constructor; it simply forwards its four
   * arguments.
   */
  public static CollectionDetailsModule_ProviderFactory create(CollectionDetailsModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    return new CollectionDetailsModule_ProviderFactory(module, apiServiceProvider, configManagerProvider, subscriptionsManagerProvider);
  }

  /**
   * Usable directly with concrete dependencies, bypassing the Provider fields entirely.
   */
  public static CollectionDetailsProvider provider(CollectionDetailsModule instance,
      ObretroApiService apiService, ConfigurationManager configManager,
      SubscriptionsManager subscriptionsManager) {
    // A null from the module throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(instance.provider(apiService, configManager, subscriptionsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
