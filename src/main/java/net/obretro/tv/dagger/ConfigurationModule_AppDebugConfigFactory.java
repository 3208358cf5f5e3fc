/*
 * Supplies AppDebugConfig by calling ConfigurationModule's appDebugConfig method. That method
 * takes no inputs, so only the module instance is stored.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.tv.utils.AppDebugConfig;

public final class ConfigurationModule_AppDebugConfigFactory implements Factory<AppDebugConfig> {
  private final ConfigurationModule module;

  public ConfigurationModule_AppDebugConfigFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppDebugConfig get() {
    // Each call goes back to the module, because this class keeps no instance between calls.
    return appDebugConfig(module);
  }

  public static ConfigurationModule_AppDebugConfigFactory create(ConfigurationModule module) {
    return new ConfigurationModule_AppDebugConfigFactory(module);
  }

  public static AppDebugConfig appDebugConfig(ConfigurationModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.appDebugConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
