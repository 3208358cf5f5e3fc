/*
 * Supplies an AgeRestrictionsManager to Dagger by taking one instance from each of three providers
 * and passing them to the module's ageRestrictionManager method. Nothing is cached in this class.
 * Each get() pulls fresh values from the providers and calls the module again, so any reuse must
 * come from how the providers are scoped.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.AgeRestrictionsManager;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;

public final class ApiCoreModule_AgeRestrictionManagerFactory implements Factory<AgeRestrictionsManager> {
  private final ApiCoreModule module;
  private final Provider<ObretroApiService> apiServiceProvider;
  private final Provider<ConfigurationManager> configurationManagerProvider;
  private final Provider<UserManager> userManagerProvider;

  public ApiCoreModule_AgeRestrictionManagerFactory(
      ApiCoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts run only when assertions are enabled at runtime. Otherwise a null argument is
    // stored as it is and fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert configurationManagerProvider != null;
    this.configurationManagerProvider = configurationManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AgeRestrictionsManager get() {
    // Providers are read left to right. If the module returns null, a NullPointerException with
    // the message below is thrown instead of returning null.
    return Preconditions.checkNotNull(
        module.ageRestrictionManager(
          apiServiceProvider.get(), configurationManagerProvider.get(), userManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgeRestrictionsManager> create(
      ApiCoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ApiCoreModule_AgeRestrictionManagerFactory(module, apiServiceProvider, configurationManagerProvider, userManagerProvider);
  }
}
