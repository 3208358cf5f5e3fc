/*
 * Produces an InteractiveConfigEndpointProvider from a ConfigurationManager through
 * InteractiveSettingsModule.interactiveConfigEndpointProvider. get() resolves the manager and
 * calls the static method, which throws NullPointerException if the module returns null. The type
 * it produces is the first input of InteractiveSettingsModule_InteractiveConfigProviderFactory.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.player.interactive.InteractiveConfigEndpointProvider;

public final class InteractiveSettingsModule_InteractiveConfigEndpointProviderFactory implements Factory<InteractiveConfigEndpointProvider> {
  private final InteractiveSettingsModule module;

  /**
   * Asked once per get(). The factory caches neither the manager nor the endpoint provider built
   * from it.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public InteractiveSettingsModule_InteractiveConfigEndpointProviderFactory(
      InteractiveSettingsModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public InteractiveConfigEndpointProvider get() {
    return interactiveConfigEndpointProvider(
        module,
        configurationManagerProvider.get());
  }

  public static InteractiveSettingsModule_InteractiveConfigEndpointProviderFactory create(
      InteractiveSettingsModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new InteractiveSettingsModule_InteractiveConfigEndpointProviderFactory(
        module,
        configurationManagerProvider);
  }

  /**
   * Can be called without a factory instance when a ConfigurationManager is already available. The
   * null check is the same as through get().
   */
  public static InteractiveConfigEndpointProvider interactiveConfigEndpointProvider(
      InteractiveSettingsModule instance,
      ConfigurationManager configurationManager) {
    return Preconditions.checkNotNull(
        instance.interactiveConfigEndpointProvider(configurationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
