/*
 * Adapts AgeRestrictionModule.ageRestrictionManager to the javax.inject Provider interface, so a
 * component can ask for an AgeRestrictionsManager on demand. It holds the module instance and one
 * provider per dependency. Each get call resolves the four dependencies in argument order and
 * passes them to the module method. A null result is rejected with a NullPointerException rather
 * than handed on. The static create method builds an instance, and the static proxy runs the
 * module method on values already in hand, with the same null check.
 */
package net.obretro.parentalcontrol.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.ParentalControlStateManager;

public final class AgeRestrictionModule_AgeRestrictionManagerFactory implements Factory<AgeRestrictionsManager> {
  private final AgeRestrictionModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ParentalControlStateManager> parentalControlStateManagerProvider;

  public AgeRestrictionModule_AgeRestrictionManagerFactory(AgeRestrictionModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ParentalControlStateManager> parentalControlStateManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.parentalControlStateManagerProvider = parentalControlStateManagerProvider;
  }

  /**
   * No caching happens here: each call reaches the module method again, which constructs a new
   * manager every time.
   */
  @Override
  public AgeRestrictionsManager get() {
    return Preconditions.checkNotNull(
        module.ageRestrictionManager(
            apiServiceProvider.get(),
            configurationManagerProvider.get(),
            userManagerProvider.get(),
            parentalControlStateManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, with identical arguments; it offers a static way to obtain the
   * factory.
   */
  public static AgeRestrictionModule_AgeRestrictionManagerFactory create(AgeRestrictionModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ParentalControlStateManager> parentalControlStateManagerProvider) {
    return new AgeRestrictionModule_AgeRestrictionManagerFactory(
        module, apiServiceProvider, configurationManagerProvider, userManagerProvider, parentalControlStateManagerProvider);
  }

  /** Proxies {@link AgeRestrictionModule#ageRestrictionManager(ObretroApiService, ConfigurationManager, UserManager, ParentalControlStateManager)}. */
  public static AgeRestrictionsManager ageRestrictionManager(AgeRestrictionModule instance,
      ObretroApiService apiService, ConfigurationManager configurationManager, UserManager userManager, ParentalControlStateManager parentalControlStateManager) {
    // Skips the providers entirely, so the caller must already hold the state manager and the
    // other three values.
    return Preconditions.checkNotNull(
        instance.ageRestrictionManager(apiService, configurationManager, userManager, parentalControlStateManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
