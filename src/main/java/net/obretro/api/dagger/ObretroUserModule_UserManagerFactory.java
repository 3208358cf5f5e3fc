/*
 * Builds a UserManager for dependency injection by taking one value from each of six providers and
 * passing them, with the module, to the module's userManager method. The providers are stored at
 * construction and resolved only when get() runs, so each get() call fetches current values and
 * creates whatever the module returns; any scoping is left to the providers and the caller. If the
 * module returns null, an exception is thrown instead.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.AuthTokensStorage;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserLoginStatusManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserProvider;
import net.obretro.api.interactive.InteractiveTokenStorage;
import net.obretro.vendor.DeviceInfo;

public final class ObretroUserModule_UserManagerFactory implements Factory<UserManager> {
  /**
   * Module instance whose userManager method does the construction; in this class it is only used
   * through the static userManager method.
   */
  private final ObretroUserModule module;

  /**
   * On each call to get(), every provider field below is read with get() once, in declaration
   * order, matching the order of the userManager parameters.
   */
  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<UserLoginStatusManager> loginStatusManagerProvider;

  private final Provider<AuthTokensStorage> authTokensStorageProvider;

  private final Provider<InteractiveTokenStorage> interactiveTokenStorageProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public ObretroUserModule_UserManagerFactory(
      ObretroUserModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserProvider> userProvider,
      Provider<UserLoginStatusManager> loginStatusManagerProvider,
      Provider<AuthTokensStorage> authTokensStorageProvider,
      Provider<InteractiveTokenStorage> interactiveTokenStorageProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userProvider = userProvider;
    this.loginStatusManagerProvider = loginStatusManagerProvider;
    this.authTokensStorageProvider = authTokensStorageProvider;
    this.interactiveTokenStorageProvider = interactiveTokenStorageProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public UserManager get() {
    return userManager(
        module,
        apiServiceProvider.get(),
        userProvider.get(),
        loginStatusManagerProvider.get(),
        authTokensStorageProvider.get(),
        interactiveTokenStorageProvider.get(),
        deviceInfoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same module and six providers.
   */
  public static ObretroUserModule_UserManagerFactory create(
      ObretroUserModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<UserProvider> userProvider,
      Provider<UserLoginStatusManager> loginStatusManagerProvider,
      Provider<AuthTokensStorage> authTokensStorageProvider,
      Provider<InteractiveTokenStorage> interactiveTokenStorageProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ObretroUserModule_UserManagerFactory(module, apiServiceProvider, userProvider, loginStatusManagerProvider, authTokensStorageProvider, interactiveTokenStorageProvider, deviceInfoProvider);
  }

  /**
   * Does the work of get() on dependencies that are already resolved. Preconditions.checkNotNull
   * throws a NullPointerException with the given message if the module returns null, so get()
   * never hands out null.
   */
  public static UserManager userManager(
      ObretroUserModule instance,
      ObretroApiService apiService,
      UserProvider userProvider,
      UserLoginStatusManager loginStatusManager,
      AuthTokensStorage authTokensStorage,
      InteractiveTokenStorage interactiveTokenStorage,
      DeviceInfo deviceInfo) {
    return Preconditions.checkNotNull(instance.userManager(apiService, userProvider, loginStatusManager, authTokensStorage, interactiveTokenStorage, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
