/*
 * Builds an InteractiveConfigProvider from two inputs: an InteractiveConfigEndpointProvider, the
 * type made by InteractiveSettingsModule_InteractiveConfigEndpointProviderFactory, and an
 * ExternalApiService. get() resolves both and calls
 * InteractiveSettingsModule.interactiveConfigProvider. The static wrapper turns a null result into
 * a NullPointerException. No value is stored, so each get() asks both providers again.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.player.interactive.InteractiveConfigEndpointProvider;
import net.obretro.player.interactive.InteractiveConfigProvider;

public final class InteractiveSettingsModule_InteractiveConfigProviderFactory implements Factory<InteractiveConfigProvider> {
  private final InteractiveSettingsModule module;

  /**
   * The name has no Provider suffix, but this is still a Provider, and it is called on every
   * get().
   */
  private final Provider<InteractiveConfigEndpointProvider> interactiveConfigEndpointProvider;

  private final Provider<ExternalApiService> externalApiServiceProvider;

  public InteractiveSettingsModule_InteractiveConfigProviderFactory(
      InteractiveSettingsModule module,
      Provider<InteractiveConfigEndpointProvider> interactiveConfigEndpointProvider,
      Provider<ExternalApiService> externalApiServiceProvider) {
    this.module = module;
    this.interactiveConfigEndpointProvider = interactiveConfigEndpointProvider;
    this.externalApiServiceProvider = externalApiServiceProvider;
  }

  @Override
  public InteractiveConfigProvider get() {
    // The endpoint provider is resolved before the API service. If it throws,
    // externalApiServiceProvider is never called.
    return interactiveConfigProvider(
        module,
        interactiveConfigEndpointProvider.get(),
        externalApiServiceProvider.get());
  }

  public static InteractiveSettingsModule_InteractiveConfigProviderFactory create(
      InteractiveSettingsModule module,
      Provider<InteractiveConfigEndpointProvider> interactiveConfigEndpointProvider,
      Provider<ExternalApiService> externalApiServiceProvider) {
    return new InteractiveSettingsModule_InteractiveConfigProviderFactory(
        module,
        interactiveConfigEndpointProvider,
        externalApiServiceProvider);
  }

  public static InteractiveConfigProvider interactiveConfigProvider(
      InteractiveSettingsModule instance,
      InteractiveConfigEndpointProvider interactiveConfigEndpointProvider,
      ExternalApiService externalApiService) {
    // Both arguments go to the module unchanged and in this order. A null from the module becomes
    // a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.interactiveConfigProvider(
            interactiveConfigEndpointProvider, externalApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
