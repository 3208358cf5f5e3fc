/*
 * Builds a SupportManager from a UserManager, a ConfigurationManager and an AppInfo by calling
 * AppModule.supportInfoManager on each get(). The three dependencies are fetched from their
 * providers in parameter order and passed on unchanged. The module's result must not be null.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.tv.support.SupportManager;
import net.obretro.vendor.AppInfo;

public final class AppModule_SupportInfoManagerFactory implements Factory<SupportManager> {
  private final AppModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  /**
   * AppInfo is the one dependency from the vendor package, and like the others it is resolved only
   * when get() runs.
   */
  private final Provider<AppInfo> appInfoProvider;

  public AppModule_SupportInfoManagerFactory(AppModule module,
      Provider<UserManager> userManagerProvider, Provider<ConfigurationManager> configManagerProvider,
      Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SupportManager get() {
    return supportInfoManager(module, userManagerProvider.get(), configManagerProvider.get(), appInfoProvider.get());
  }

  public static AppModule_SupportInfoManagerFactory create(AppModule module,
      Provider<UserManager> userManagerProvider, Provider<ConfigurationManager> configManagerProvider,
      Provider<AppInfo> appInfoProvider) {
    // create only stores the three providers, and none of them is called until get().
    return new AppModule_SupportInfoManagerFactory(module, userManagerProvider, configManagerProvider, appInfoProvider);
  }

  public static SupportManager supportInfoManager(AppModule instance, UserManager userManager,
      ConfigurationManager configManager, AppInfo appInfo) {
    // checkNotNull turns a null SupportManager into a NullPointerException with the @Provides
    // message.
    return Preconditions.checkNotNull(instance.supportInfoManager(userManager, configManager, appInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
