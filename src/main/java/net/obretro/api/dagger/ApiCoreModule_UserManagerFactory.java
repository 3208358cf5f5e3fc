/*
 * Supplies a UserManager to Dagger by taking one service and one device-info instance from their
 * providers and passing them to the module's userManager method. create() is the static entry
 * point, and each get() repeats the call without caching.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.vendor.DeviceInfo;

public final class ApiCoreModule_UserManagerFactory implements Factory<UserManager> {
  private final ApiCoreModule module;
  private final Provider<ObretroApiService> apiServiceProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public ApiCoreModule_UserManagerFactory(
      ApiCoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public UserManager get() {
    // A null module result is rejected with NullPointerException, so users of this binding always
    // receive a non-null UserManager.
    return Preconditions.checkNotNull(
        module.userManager(apiServiceProvider.get(), deviceInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserManager> create(
      ApiCoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ApiCoreModule_UserManagerFactory(module, apiServiceProvider, deviceInfoProvider);
  }
}
