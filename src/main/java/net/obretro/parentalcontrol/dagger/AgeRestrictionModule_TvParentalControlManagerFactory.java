/*
 * Turns AgeRestrictionModule.tvParentalControlManager into a Provider that a component can call
 * for a TvParentalControlManager. On each get, its four dependency providers are read in the order
 * of the module method's parameters. The module method then builds the manager around those
 * values. The state manager provider is the link to the parental control state, the same type the
 * age restrictions manager receives. Null results are refused with a NullPointerException, both
 * through get and through the static proxy.
 */
package net.obretro.parentalcontrol.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.parentalcontrol.ParentalControlStateManager;
import net.obretro.parentalcontrol.TvParentalControlManager;

public final class AgeRestrictionModule_TvParentalControlManagerFactory implements Factory<TvParentalControlManager> {
  private final AgeRestrictionModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Whether the state manager here is the same object the age restrictions manager gets depends on
   * what this provider returns, not on this class.
   */
  private final Provider<ParentalControlStateManager> parentalControlStateManagerProvider;

  public AgeRestrictionModule_TvParentalControlManagerFactory(AgeRestrictionModule module,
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

  @Override
  public TvParentalControlManager get() {
    // Every call builds a fresh TvParentalControlManager; nothing is cached on this object.
    return Preconditions.checkNotNull(
        module.tvParentalControlManager(
            apiServiceProvider.get(),
            configurationManagerProvider.get(),
            userManagerProvider.get(),
            parentalControlStateManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static AgeRestrictionModule_TvParentalControlManagerFactory create(AgeRestrictionModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ParentalControlStateManager> parentalControlStateManagerProvider) {
    return new AgeRestrictionModule_TvParentalControlManagerFactory(
        module, apiServiceProvider, configurationManagerProvider, userManagerProvider, parentalControlStateManagerProvider);
  }

  /** Proxies {@link AgeRestrictionModule#tvParentalControlManager(ObretroApiService, ConfigurationManager, UserManager, ParentalControlStateManager)}. */
  public static TvParentalControlManager tvParentalControlManager(
      AgeRestrictionModule instance, ObretroApiService apiService, ConfigurationManager configurationManager, UserManager userManager, ParentalControlStateManager parentalControlStateManager) {
    // For callers already holding all four values; the providers are bypassed.
    return Preconditions.checkNotNull(
        instance.tvParentalControlManager(apiService, configurationManager, userManager, parentalControlStateManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
