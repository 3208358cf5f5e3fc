/*
 * Supplies a KibanaInterceptor to Dagger from seven dependencies: platform, OS, app and device
 * descriptors, the API key, the user manager and the configuration manager. Each comes from its
 * own provider, and all seven are fetched on every get(). They are passed to the module's
 * kibanaInterceptor method in the same order as the constructor parameters, and the result is
 * checked for null before it is returned. create() and the public constructor take identical
 * arguments, so adding a dependency means changing the fields, both signatures and the module call
 * together.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.api.kibana.KibanaInterceptor;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;

public final class ApiServiceModule_KibanaInterceptorFactory implements Factory<KibanaInterceptor> {
  private final ApiServiceModule module;
  private final Provider<Platform> platformProvider;
  private final Provider<OperationSystem> operationSystemProvider;
  private final Provider<AppInfo> appInfoProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<ApiKey> apiKeyProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public ApiServiceModule_KibanaInterceptorFactory(
      ApiServiceModule module,
      Provider<Platform> platformProvider,
      Provider<OperationSystem> operationSystemProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ApiKey> apiKeyProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    // These asserts are active only when assertions are enabled. In normal runs a null provider is
    // kept and fails only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert operationSystemProvider != null;
    this.operationSystemProvider = operationSystemProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert apiKeyProvider != null;
    this.apiKeyProvider = apiKeyProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert configurationManagerProvider != null;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public KibanaInterceptor get() {
    // Providers are read in the order listed, so any work done while creating these dependencies
    // happens for the platform first and the configuration manager last. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.kibanaInterceptor(
            platformProvider.get(),
            operationSystemProvider.get(),
            appInfoProvider.get(),
            deviceInfoProvider.get(),
            apiKeyProvider.get(),
            userManagerProvider.get(),
            configurationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KibanaInterceptor> create(
      ApiServiceModule module,
      Provider<Platform> platformProvider,
      Provider<OperationSystem> operationSystemProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ApiKey> apiKeyProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new ApiServiceModule_KibanaInterceptorFactory(
        module,
        platformProvider,
        operationSystemProvider,
        appInfoProvider,
        deviceInfoProvider,
        apiKeyProvider,
        userManagerProvider,
        configurationManagerProvider);
  }
}
