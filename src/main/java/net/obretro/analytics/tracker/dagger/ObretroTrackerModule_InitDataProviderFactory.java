/*
 * Dagger factory that builds an InitEventProvider through ObretroTrackerModule.initDataProvider,
 * so the binding method is named initDataProvider although its type is InitEventProvider. It
 * gathers eight inputs: user, configuration, subscription and network state, plus operating
 * system, platform, device and app info. get() resolves every provider in declaration order, and
 * the static initDataProvider calls the module and throws NullPointerException on null.
 */
package net.obretro.analytics.tracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.tracker.InitEventProvider;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.NetworkStateProvider;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;

public final class ObretroTrackerModule_InitDataProviderFactory implements Factory<InitEventProvider> {
  private final ObretroTrackerModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SubscriptionsManager> subscriptionManagerProvider;

  /**
   * The field networkStateProvider is a Provider of NetworkStateProvider, while in the static
   * initDataProvider a parameter with the same name is the resolved NetworkStateProvider itself;
   * keep the two apart when editing.
   */
  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<OperationSystem> operationSystemProvider;

  private final Provider<Platform> platformProvider;

  /**
   * DeviceInfo is also an input of the AccessKeyManager factory, so both consumers see the same
   * instance only if its binding is scoped.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppInfo> appInfoProvider;

  public ObretroTrackerModule_InitDataProviderFactory(ObretroTrackerModule module,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SubscriptionsManager> subscriptionManagerProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<OperationSystem> operationSystemProvider, Provider<Platform> platformProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkStateProvider = networkStateProvider;
    this.operationSystemProvider = operationSystemProvider;
    this.platformProvider = platformProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public InitEventProvider get() {
    // All eight providers are resolved before the module runs, so an exception from any of them
    // aborts the build and leaves the remaining providers untouched.
    return initDataProvider(module, userManagerProvider.get(), configurationManagerProvider.get(), subscriptionManagerProvider.get(), networkStateProvider.get(), operationSystemProvider.get(), platformProvider.get(), deviceInfoProvider.get(), appInfoProvider.get());
  }

  public static ObretroTrackerModule_InitDataProviderFactory create(ObretroTrackerModule module,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SubscriptionsManager> subscriptionManagerProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<OperationSystem> operationSystemProvider, Provider<Platform> platformProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppInfo> appInfoProvider) {
    return new ObretroTrackerModule_InitDataProviderFactory(module, userManagerProvider, configurationManagerProvider, subscriptionManagerProvider, networkStateProvider, operationSystemProvider, platformProvider, deviceInfoProvider, appInfoProvider);
  }

  public static InitEventProvider initDataProvider(ObretroTrackerModule instance,
      UserManager userManager, ConfigurationManager configurationManager,
      SubscriptionsManager subscriptionsManager, NetworkStateProvider networkStateProvider,
      OperationSystem operationSystem, Platform platform, DeviceInfo deviceInfo,
      AppInfo appInfo) {
    // Argument order matches the module method's parameters; every type differs, so a reordering
    // fails to compile instead of mixing up inputs.
    return Preconditions.checkNotNull(instance.initDataProvider(userManager, configurationManager, subscriptionsManager, networkStateProvider, operationSystem, platform, deviceInfo, appInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
