/*
 * Exposes ApiServiceModule.forbiddenStatusResolver, which supplies AuthTokensManager, as a
 * Factory. It holds providers for token storage, the login status manager and device info. get
 * resolves all three and passes them through the static helper, which calls the module and throws
 * if it returns null. A single AuthTokensManager results only from the component's scoping,
 * because the module constructs a new one on each call.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.AuthTokensManager;
import net.obretro.api.AuthTokensStorage;
import net.obretro.api.UserLoginStatusManager;
import net.obretro.vendor.DeviceInfo;

public final class ApiServiceModule_ForbiddenStatusResolverFactory
    implements Factory<AuthTokensManager> {
  private final ApiServiceModule module;

  /**
   * Named tokensStorageProvider here while the module parameter is authTokensStorage; only the
   * type links them.
   */
  private final Provider<AuthTokensStorage> tokensStorageProvider;

  private final Provider<UserLoginStatusManager> userLoginStatusManagerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public ApiServiceModule_ForbiddenStatusResolverFactory(
      ApiServiceModule module,
      Provider<AuthTokensStorage> tokensStorageProvider,
      Provider<UserLoginStatusManager> userLoginStatusManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.tokensStorageProvider = tokensStorageProvider;
    this.userLoginStatusManagerProvider = userLoginStatusManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public AuthTokensManager get() {
    // Arguments follow the module method's parameter order. Their three types are distinct, so a
    // misordering would fail to compile.
    return forbiddenStatusResolver(
        module,
        tokensStorageProvider.get(),
        userLoginStatusManagerProvider.get(),
        deviceInfoProvider.get());
  }

  /**
   * Equivalent to the constructor, with dependencies in the same order.
   */
  public static ApiServiceModule_ForbiddenStatusResolverFactory create(
      ApiServiceModule module,
      Provider<AuthTokensStorage> tokensStorageProvider,
      Provider<UserLoginStatusManager> userLoginStatusManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ApiServiceModule_ForbiddenStatusResolverFactory(
        module, tokensStorageProvider, userLoginStatusManagerProvider, deviceInfoProvider);
  }

  /**
   * Static path that lets a component build the manager without a factory object. The null check
   * turns a null return into an immediate NullPointerException with the message below.
   */
  public static AuthTokensManager forbiddenStatusResolver(
      ApiServiceModule instance,
      AuthTokensStorage authTokensStorage,
      UserLoginStatusManager userLoginStatusManager,
      DeviceInfo deviceInfo) {
    return Preconditions.checkNotNull(
        instance.forbiddenStatusResolver(authTokensStorage, userLoginStatusManager, deviceInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
