/*
 * Binds the player's stream, channel and schedule providers to QA wrapper types, each built around
 * a new instance of the API-backed implementation. None of these bindings is scoped, so each
 * injection builds a new wrapper and a new inner object.
 */
package net.obretro.player2.dagger;

import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.model2.SecureType;
import net.obretro.player2.api.StreamProvider;
import net.obretro.player2.api.StreamProviderImpl;
import net.obretro.player2.api.tv.ChannelsProvider;
import net.obretro.player2.api.tv.ChannelsProviderImpl;
import net.obretro.player2.api.tv.epg.DefaultScheduleProvider;
import net.obretro.player2.api.tv.epg.ScheduleCache;
import net.obretro.player2.api.tv.epg.ScheduleProvider;
import net.obretro.player2.fake.QaChannelsProvider;
import net.obretro.player2.fake.QaScheduleProvider;
import net.obretro.player2.fake.QaStreamProvider;
import net.obretro.vendor.DeviceInfo;

@dagger.Module
public class QaPlayerCoreModule extends BasePlayerCoreModule {

    @Provides
    StreamProvider streamProvider(ObretroApiService apiService, DeviceInfo deviceInfo) {
        // The DRM choice prefers Widevine modular when the device supports both. If neither is
        // supported, secureType stays null and is passed to StreamProviderImpl as it is.
        SecureType secureType = null;
        if (deviceInfo.isWidevineModularDrmSupported()) {
            secureType = SecureType.WIDEVINE_MODULAR;
        } else if (deviceInfo.isPlayreadyDrmSupported()) {
            secureType = SecureType.PLAYREADY;
        }

        return new QaStreamProvider(new StreamProviderImpl(apiService, secureType));
    }

    @Provides
    ChannelsProvider channelsProvider(ObretroApiService apiService, ConfigurationManager configManager, ScheduleCache scheduleCache) {
        return new QaChannelsProvider(new ChannelsProviderImpl(apiService, configManager, scheduleCache));
    }

    @Provides
    ScheduleProvider scheduleProvider(ObretroApiService apiService, ScheduleCache scheduleCache) {
        // The same scheduleCache instance goes both to the wrapper and to the
        // DefaultScheduleProvider it encloses.
        return new QaScheduleProvider(scheduleCache, new DefaultScheduleProvider(apiService, scheduleCache));
    }
}
