/*
 * Supplies a UserProvider by resolving the API service provider and passing that service to the
 * module's userProvider method. A null result is rejected with a NullPointerException. The service
 * is resolved on each get() call, not at construction.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserProvider;

public final class ObretroUserModule_UserProviderFactory implements Factory<UserProvider> {
  private final ObretroUserModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  public ObretroUserModule_UserProviderFactory(
      ObretroUserModule module, Provider<ObretroApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserProvider get() {
    return userProvider(module, apiServiceProvider.get());
  }

  public static ObretroUserModule_UserProviderFactory create(
      ObretroUserModule module, Provider<ObretroApiService> apiServiceProvider) {
    return new ObretroUserModule_UserProviderFactory(module, apiServiceProvider);
  }

  /**
   * Can be called without a Provider when the service is already at hand, and applies the same
   * null check as get().
   */
  public static UserProvider userProvider(ObretroUserModule instance, ObretroApiService apiService) {
    return Preconditions.checkNotNull(instance.userProvider(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
