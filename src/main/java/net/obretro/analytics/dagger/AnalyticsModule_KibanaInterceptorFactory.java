/*
 * Dagger factory that builds the KibanaInterceptor from seven inputs: platform, operating system,
 * app info, device info, API key, user manager and configuration manager. Each input comes from
 * its own provider field. get resolves them all and passes them, in the same order, to the
 * module's kibanaInterceptor method, which forwards them to the KibanaInterceptor constructor.
 * Adding or reordering a dependency means changing the module method, the constructor, create, get
 * and the static kibanaInterceptor together.
 */
package net.obretro.analytics.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.kibana.KibanaInterceptor;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;

public final class AnalyticsModule_KibanaInterceptorFactory
    implements Factory<KibanaInterceptor> {
  private final AnalyticsModule module;

  private final Provider<Platform> platformProvider;

  private final Provider<OperationSystem> operationSystemProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ApiKey> apiKeyProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public AnalyticsModule_KibanaInterceptorFactory(
      AnalyticsModule module,
      Provider<Platform> platformProvider,
      Provider<OperationSystem> operationSystemProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ApiKey> apiKeyProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.operationSystemProvider = operationSystemProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.userManagerProvider = userManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public KibanaInterceptor get() {
    // Providers are resolved in declaration order, platform first and configuration manager last,
    // each time get is called.
    return kibanaInterceptor(
        module,
        platformProvider.get(),
        operationSystemProvider.get(),
        appInfoProvider.get(),
        deviceInfoProvider.get(),
        apiKeyProvider.get(),
        userManagerProvider.get(),
        configurationManagerProvider.get());
  }

  public static AnalyticsModule_KibanaInterceptorFactory create(
      AnalyticsModule module,
      Provider<Platform> platformProvider,
      Provider<OperationSystem> operationSystemProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ApiKey> apiKeyProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new AnalyticsModule_KibanaInterceptorFactory(
        module,
        platformProvider,
        operationSystemProvider,
        appInfoProvider,
        deviceInfoProvider,
        apiKeyProvider,
        userManagerProvider,
        configurationManagerProvider);
  }

  public static KibanaInterceptor kibanaInterceptor(
      AnalyticsModule instance,
      Platform platform,
      OperationSystem operationSystem,
      AppInfo appInfo,
      DeviceInfo deviceInfo,
      ApiKey apiKey,
      UserManager userManager,
      ConfigurationManager configurationManager) {
    // A null interceptor from the module throws NullPointerException with this message instead of
    // being passed on to the Kibana tracker.
    return Preconditions.checkNotNull(
        instance.kibanaInterceptor(
            platform,
            operationSystem,
            appInfo,
            deviceInfo,
            apiKey,
            userManager,
            configurationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
