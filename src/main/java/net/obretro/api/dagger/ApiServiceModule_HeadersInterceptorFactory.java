/*
 * Builds the OkHttp Interceptor by resolving the platform, device info, app info, user agent
 * string and locale provider, then passing them to ApiServiceModule.headersInterceptor. The
 * instance get() path and the static headersInterceptor path end in the same null check, so a
 * component may call either one. Nothing is cached here, so every get() resolves all five inputs
 * again and asks the module for a new interceptor unless the component scopes the binding.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.LocaleProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

import okhttp3.Interceptor;

public final class ApiServiceModule_HeadersInterceptorFactory
        implements Factory<Interceptor> {
  private final ApiServiceModule module;

  private final Provider<Platform> platformProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<LocaleProvider> localeProvider;

  public ApiServiceModule_HeadersInterceptorFactory(
      ApiServiceModule module,
      Provider<Platform> platformProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<String> userAgentProvider,
      Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
    this.userAgentProvider = userAgentProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Interceptor get() {
    // The providers are called left to right, as Java evaluates arguments, so platform is built
    // before device info and so on. A throwing provider stops the later ones from running.
    return headersInterceptor(
        module,
        platformProvider.get(), 
        deviceInfoProvider.get(), 
        appInfoProvider.get(), 
        userAgentProvider.get(), 
        localeProvider.get());
  }

  public static ApiServiceModule_HeadersInterceptorFactory create(
      ApiServiceModule module,
      Provider<Platform> platformProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<String> userAgentProvider,
      Provider<LocaleProvider> localeProvider) {
    return new ApiServiceModule_HeadersInterceptorFactory(module, platformProvider, deviceInfoProvider, appInfoProvider, userAgentProvider, localeProvider);
  }

  public static Interceptor headersInterceptor(
      ApiServiceModule module,
      Platform platform,
      DeviceInfo deviceInfo,
      AppInfo appInfo,
      String userAgent,
      LocaleProvider localeProvider) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.headersInterceptor(platform, deviceInfo, appInfo, userAgent, localeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
