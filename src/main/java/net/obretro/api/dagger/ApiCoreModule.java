/*
 * Declares the Dagger bindings for the API layer's core singletons. These are token storage and
 * tracking-hash storage, both backed by SharedPreferences, plus configuration, favorites, playback
 * state and device tracking info. Each @Provides method builds one implementation from its
 * injected arguments, and @Singleton makes the component reuse the first instance. Several
 * bindings take the same ObretroApiService, LocaleProvider and SharedPreferences from elsewhere in
 * the graph. deviceTrackingInfoManager consumes the TrackingInfoHashStorage bound here, so it
 * receives that same scoped storage instance.
 */
package net.obretro.api.dagger;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.api.AuthTokensStorage;
import net.obretro.api.AuthTokensStorageImpl;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ConfigurationManagerImpl;
import net.obretro.api.DeviceTrackingInfoManager;
import net.obretro.api.FavoriteManager;
import net.obretro.api.LocaleProvider;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.TrackingInfoHashStorage;
import net.obretro.api.TrackingInfoHashStorageImpl;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;

@Module
public class ApiCoreModule {

    /**
     * Package-private, unlike the other bindings, so only code in this package, such as its
     * factory's static helper, can call it directly.
     */
    @Provides
    @Singleton
    AuthTokensStorage authTokensStorage(SharedPreferences prefs) {
        return new AuthTokensStorageImpl(prefs);
    }

    @Provides
    @Singleton
    public ConfigurationManager configurationManager(ObretroApiService obretroApiService,
                                                     LocaleProvider localeProvider) {
        return new ConfigurationManagerImpl(obretroApiService, localeProvider);
    }

    @Provides
    @Singleton
    public FavoriteManager favoriteManager(ObretroApiService obretroApiService) {
        return new FavoriteManager(obretroApiService);
    }

    /**
     * Takes no dependencies, so its factory needs no providers and only holds the module.
     */
    @Provides
    @Singleton
    public PlaybackStateManager playbackStateManager() {
        return new PlaybackStateManager();
    }

    @Provides
    @Singleton
    public TrackingInfoHashStorage trackingInfoHashStorage(SharedPreferences prefs) {
        return new TrackingInfoHashStorageImpl(prefs);
    }

    /**
     * Seven of these eight arguments come from other bindings. The hash storage comes from
     * trackingInfoHashStorage above, so it is the same singleton any other consumer of that
     * binding gets.
     */
    @Provides
    @Singleton
    public DeviceTrackingInfoManager deviceTrackingInfoManager(ObretroApiService obretroApiService,
                                                               DeviceInfo info,
                                                               AppInfo appInfo,
                                                               Platform platform,
                                                               OperationSystem os,
                                                               LocaleProvider localeProvider,
                                                               Gson gson,
                                                               TrackingInfoHashStorage trackingInfoHashStorage) {
        return new DeviceTrackingInfoManager(obretroApiService, info, appInfo, platform, os,
                localeProvider, gson, trackingInfoHashStorage);
    }
}
