/*
 * Wraps AgeRestrictionModule.parentalControlStateManager as a Provider of
 * ParentalControlStateManager. It keeps the module and the providers for the API service and the
 * configuration manager. On each get it reads both providers in that order and builds the manager
 * through the module method. The singleton scope declared on the module method is not applied
 * inside this class: each get yields a new manager, so this class alone keeps no single instance.
 */
package net.obretro.parentalcontrol.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.parentalcontrol.ParentalControlStateManager;

public final class AgeRestrictionModule_ParentalControlStateManagerFactory implements Factory<ParentalControlStateManager> {
  private final AgeRestrictionModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public AgeRestrictionModule_ParentalControlStateManagerFactory(AgeRestrictionModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public ParentalControlStateManager get() {
    // A null from the module method becomes a NullPointerException carrying the message below, so
    // a broken module fails at the point of injection instead of later.
    return Preconditions.checkNotNull(
        module.parentalControlStateManager(apiServiceProvider.get(), configurationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgeRestrictionModule_ParentalControlStateManagerFactory create(AgeRestrictionModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new AgeRestrictionModule_ParentalControlStateManagerFactory(module, apiServiceProvider, configurationManagerProvider);
  }

  /** Proxies {@link AgeRestrictionModule#parentalControlStateManager(ObretroApiService, ConfigurationManager)}. */
  public static ParentalControlStateManager parentalControlStateManager(
      AgeRestrictionModule instance, ObretroApiService apiService, ConfigurationManager configurationManager) {
    // Same construction and null check, but with both dependencies supplied directly by the
    // caller.
    return Preconditions.checkNotNull(
        instance.parentalControlStateManager(apiService, configurationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
