/*
 * Includes AndroidTvBaseConfigurationModule's bindings and adds one singleton AppDebugConfig,
 * built from the stable-release preset.
 */
package net.obretro.tv.dagger;

import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.tv.platform.AndroidTvBaseConfigurationModule;
import net.obretro.tv.utils.AppDebugConfig;

@dagger.Module(includes = AndroidTvBaseConfigurationModule.class)
public class ConfigurationModule {
    @Provides
    @Singleton
    public AppDebugConfig appDebugConfig() {
        return AppDebugConfig.createStableReleaseConfig();
    }

}
