/*
 * Dagger factory that builds an AccessKeyManager from ObretroTrackerModule using an API service,
 * the login status manager, the auth token storage and device info. The four providers are held
 * unresolved, so nothing is fetched until get(); the static accessKeyManager is the single place
 * where the module method is called and its result null-checked.
 */
package net.obretro.analytics.tracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.tracker.AccessKeyManager;
import net.obretro.api.AuthTokensStorage;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserLoginStatusManager;
import net.obretro.vendor.DeviceInfo;

public final class ObretroTrackerModule_AccessKeyManagerFactory implements Factory<AccessKeyManager> {
  private final ObretroTrackerModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<UserLoginStatusManager> loginStatusManagerProvider;

  private final Provider<AuthTokensStorage> tokensStorageProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public ObretroTrackerModule_AccessKeyManagerFactory(ObretroTrackerModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserLoginStatusManager> loginStatusManagerProvider,
      Provider<AuthTokensStorage> tokensStorageProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.loginStatusManagerProvider = loginStatusManagerProvider;
    this.tokensStorageProvider = tokensStorageProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public AccessKeyManager get() {
    // Providers are resolved left to right before the module runs, so if one of them throws, the
    // later ones are not touched and no AccessKeyManager is built. Each call resolves them again,
    // so repeated get() calls may see new instances unless those bindings are scoped.
    return accessKeyManager(module, apiServiceProvider.get(), loginStatusManagerProvider.get(), tokensStorageProvider.get(), deviceInfoProvider.get());
  }

  public static ObretroTrackerModule_AccessKeyManagerFactory create(ObretroTrackerModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserLoginStatusManager> loginStatusManagerProvider,
      Provider<AuthTokensStorage> tokensStorageProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new ObretroTrackerModule_AccessKeyManagerFactory(module, apiServiceProvider, loginStatusManagerProvider, tokensStorageProvider, deviceInfoProvider);
  }

  public static AccessKeyManager accessKeyManager(ObretroTrackerModule instance,
      ObretroApiService apiService, UserLoginStatusManager loginStatusManager,
      AuthTokensStorage tokensStorage, DeviceInfo deviceInfo) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.accessKeyManager(apiService, loginStatusManager, tokensStorage, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
