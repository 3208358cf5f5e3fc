/*
 * Supplies AppInfo by calling the module's appInfo method. That method has no dependencies, so the
 * module instance is the only state here.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.vendor.AppInfo;

public final class BaseConfigurationModule_AppInfoFactory implements Factory<AppInfo> {
  private final BaseConfigurationModule module;

  public BaseConfigurationModule_AppInfoFactory(BaseConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppInfo get() {
    return appInfo(module);
  }

  public static BaseConfigurationModule_AppInfoFactory create(BaseConfigurationModule module) {
    return new BaseConfigurationModule_AppInfoFactory(module);
  }

  public static AppInfo appInfo(BaseConfigurationModule instance) {
    // A null from the module becomes a NullPointerException carrying this message, instead of a
    // null binding.
    return Preconditions.checkNotNull(
        instance.appInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
