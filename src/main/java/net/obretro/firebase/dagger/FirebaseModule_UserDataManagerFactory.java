/*
 * Adapts the module's user data manager method to Dagger's Factory interface. It holds the module
 * plus one Provider for each dependency, and resolves none of them until get() runs. get() then
 * pulls a value from every provider and passes them to the static userDataManager, which calls the
 * module and rejects a null result.
 */
package net.obretro.firebase.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.UserManager;
import net.obretro.firebase.FirebaseUserDataManager;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;

public final class FirebaseModule_UserDataManagerFactory implements Factory<FirebaseUserDataManager> {
  private final FirebaseModule module;

  /**
   * Providers are stored rather than values, so dependencies are looked up on each get() call and
   * not at construction.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ApiKey> apiKeyProvider;

  private final Provider<FirebaseAnalyticsTracker> trackerProvider;

  public FirebaseModule_UserDataManagerFactory(FirebaseModule module,
      Provider<UserManager> userManagerProvider, Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<ApiKey> apiKeyProvider,
      Provider<FirebaseAnalyticsTracker> trackerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FirebaseUserDataManager get() {
    // Each call asks every provider anew, so a non-scoped dependency yields a fresh instance each
    // time; the arguments follow the module method's order of user manager, app info, device info,
    // API key and tracker.
    return userDataManager(module, userManagerProvider.get(), appInfoProvider.get(), deviceInfoProvider.get(), apiKeyProvider.get(), trackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it keeps the same argument order.
   */
  public static FirebaseModule_UserDataManagerFactory create(FirebaseModule module,
      Provider<UserManager> userManagerProvider, Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<ApiKey> apiKeyProvider,
      Provider<FirebaseAnalyticsTracker> trackerProvider) {
    return new FirebaseModule_UserDataManagerFactory(module, userManagerProvider, appInfoProvider, deviceInfoProvider, apiKeyProvider, trackerProvider);
  }

  /**
   * Lets callers that already hold the dependency values invoke the module method directly,
   * without going through providers.
   */
  public static FirebaseUserDataManager userDataManager(FirebaseModule instance,
      UserManager userManager, AppInfo appInfo, DeviceInfo deviceInfo, ApiKey apiKey,
      FirebaseAnalyticsTracker tracker) {
    // A null from the module raises NullPointerException with this message instead of leaking into
    // the graph.
    return Preconditions.checkNotNull(instance.userDataManager(userManager, appInfo, deviceInfo, apiKey, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
