package net.obretro.api.advert.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.api.ExternalApiService;
import net.obretro.api.advert.eid3.Eid3Provider;
import net.obretro.api.advert.lpdid.LpdIdDataManager;
import net.obretro.api.advert.weborama.WeboramaDataManager;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

/**
 * Dagger module that provides three singleton advert components. The Weborama and LPD data
 * managers are built through their own static create methods from the Context and the external API
 * service, with Gson also passed to Weborama. Eid3Provider is constructed directly from platform,
 * device, app and advertising-id sources.
 */
@Module
public class AdvertCoreModule {

    @Singleton
    @Provides
    WeboramaDataManager weboramaDataManager(Context context, Gson gson, ExternalApiService externalApiService) {
        return WeboramaDataManager.create(context, gson, externalApiService);
    }

    @Singleton
    @Provides
    LpdIdDataManager lpdIdDataManager(Context context, ExternalApiService externalApiService) {
        return LpdIdDataManager.create(context, externalApiService);
    }

    @Singleton
    @Provides
    Eid3Provider eid3Provider(Platform platform, DeviceInfo deviceInfo, AppInfo appInfo,
                              AdvertisingIdProvider advertisingIdProvider) {
        return new Eid3Provider(platform, deviceInfo, appInfo, advertisingIdProvider);
    }
}
