/*
 * Builds a MenuManager from an ObretroApiService and a DeviceInfo by delegating to
 * AppModule.menuManager, resolving both dependencies on each get() without caching the result.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.api.MenuManager;
import net.obretro.vendor.DeviceInfo;

public final class AppModule_MenuManagerFactory implements Factory<MenuManager> {
  private final AppModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public AppModule_MenuManagerFactory(AppModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public MenuManager get() {
    return menuManager(module, apiServiceProvider.get(), deviceInfoProvider.get());
  }

  public static AppModule_MenuManagerFactory create(AppModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // create only wraps the providers, and nothing is resolved until get() is called.
    return new AppModule_MenuManagerFactory(module, apiServiceProvider, deviceInfoProvider);
  }

  public static MenuManager menuManager(AppModule instance, ObretroApiService apiService, DeviceInfo deviceInfo) {
    // checkNotNull turns a null result from the module into a NullPointerException carrying the
    // @Provides message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.menuManager(apiService, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
