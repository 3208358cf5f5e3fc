/*
 * Dagger module, built on BaseConfigurationModule, that supplies the Android TV platform
 * description, its capability flags and the API key. Each binding is a singleton. The key is taken
 * from the ApiKeyProvider binding, so the key provider is built first and asked for the key once.
 */
package net.obretro.tv.platform;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.tv.dagger.BaseConfigurationModule;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.ApiKeyProvider;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;
import net.obretro.vendor.PlatformType;

@dagger.Module(includes = BaseConfigurationModule.class)
public class AndroidTvBaseConfigurationModule {
    @Provides
    @Singleton
    public TvPlatformCapabilities platformCapabilities() {
        // The Android TV preset turns recommendations on and does not require the title to be
        // absent.
        return TvPlatformCapabilities.createAndroidTvCapabilities();
    }

    @Provides
    @Singleton
    public Platform platform() {
        return new Platform(PlatformType.TV, "AndroidTV", "android_tv", 3,
                "android_tv", "ANDROIDTV");
    }

    @Provides @Singleton
    ApiKeyProvider apiKeyProvider(Context context, DeviceInfo deviceInfo) {
        return new UhdEnabledApiKeyProvider(context, deviceInfo);
    }

    @Provides @Singleton
    ApiKey apiKey(ApiKeyProvider apiKeyProvider) {
        return apiKeyProvider.getApiKey();
    }
}
