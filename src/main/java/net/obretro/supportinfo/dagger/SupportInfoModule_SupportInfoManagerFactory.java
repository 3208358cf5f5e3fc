/*
 * Dagger factory for SupportInfoManager. create stores the module and three providers, and get
 * reads the user manager, configuration manager and app info from them on every call before
 * handing them to the static helper. The helper calls the module's @Provides method and rejects a
 * null result, so callers of get never receive null.
 */
package net.obretro.supportinfo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.supportinfo.SupportInfoManager;
import net.obretro.vendor.AppInfo;

public final class SupportInfoModule_SupportInfoManagerFactory implements Factory<SupportInfoManager> {
  private final SupportInfoModule module;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ConfigurationManager> configManagerProvider;
  private final Provider<AppInfo> appInfoProvider;

  public SupportInfoModule_SupportInfoManagerFactory(SupportInfoModule module,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SupportInfoManager get() {
    // Nothing is cached, so each get yields a new manager from the module.
    return supportInfoManager(module, userManagerProvider.get(), configManagerProvider.get(), appInfoProvider.get());
  }

  public static SupportInfoModule_SupportInfoManagerFactory create(SupportInfoModule module,
      Provider<UserManager> userManagerProvider, Provider<ConfigurationManager> configManagerProvider,
      Provider<AppInfo> appInfoProvider) {
    return new SupportInfoModule_SupportInfoManagerFactory(module, userManagerProvider, configManagerProvider, appInfoProvider);
  }

  public static SupportInfoManager supportInfoManager(SupportInfoModule instance,
      UserManager userManager, ConfigurationManager configManager, AppInfo appInfo) {
    // Dagger's checkNotNull throws NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(instance.supportInfoManager(userManager, configManager, appInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
