/*
 * Supplies AppType by calling the module's appType method. The only state held is the module
 * instance, because the binding has no inputs.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.vendor.AppType;

public final class BaseConfigurationModule_AppTypeFactory implements Factory<AppType> {
  private final BaseConfigurationModule module;

  public BaseConfigurationModule_AppTypeFactory(BaseConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppType get() {
    return appType(module);
  }

  public static BaseConfigurationModule_AppTypeFactory create(BaseConfigurationModule module) {
    return new BaseConfigurationModule_AppTypeFactory(module);
  }

  public static AppType appType(BaseConfigurationModule instance) {
    // Rejects a null module result with NullPointerException, so injection never hands out a null
    // AppType.
    return Preconditions.checkNotNull(
        instance.appType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
