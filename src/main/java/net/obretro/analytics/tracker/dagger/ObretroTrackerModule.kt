/*
 * Wires the working analytics tracker for Dagger. The tracker receives the session manager,
 * emitter, queue and key manager. The session manager needs its own emitter and an init event
 * provider built from device, app, user and network sources. Only the tracker is a singleton;
 * every other binding here builds a new object on each injection.
 */
package net.obretro.analytics.tracker.dagger

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import net.obretro.analytics.R
import net.obretro.analytics.tracker.AccessKeyManager
import net.obretro.analytics.tracker.AppLifecycleObserver
import net.obretro.analytics.tracker.EventEmitter
import net.obretro.analytics.tracker.EventQueue
import net.obretro.analytics.tracker.InitEventProvider
import net.obretro.analytics.tracker.InitEventProviderImpl
import net.obretro.analytics.tracker.ObretroEventTracker
import net.obretro.analytics.tracker.ObretroEventTrackerImpl
import net.obretro.analytics.tracker.RuntimeEventQueue
import net.obretro.analytics.tracker.SessionManager
import net.obretro.api.AuthTokensStorage
import net.obretro.api.ConfigurationManager
import net.obretro.api.ExternalApiService
import net.obretro.api.ObretroApiService
import net.obretro.api.NetworkStateProvider
import net.obretro.api.SubscriptionsManager
import net.obretro.api.UserLoginStatusManager
import net.obretro.api.UserManager
import net.obretro.vendor.AppInfo
import net.obretro.vendor.DeviceInfo
import net.obretro.vendor.OperationSystem
import net.obretro.vendor.Platform

@Module
class ObretroTrackerModule {

    /**
     * As a singleton, every dependant shares one tracker, along with the SessionManager and
     * EventQueue handed to it at creation.
     */
    @Provides
    @Singleton
    fun eventTracker(userManager: UserManager,
                     accessKeyManager: AccessKeyManager,
                     sessionManager: SessionManager,
                     eventEmitter: EventEmitter,
                     eventQueue: EventQueue,
                     userLoginStatusManager: UserLoginStatusManager): ObretroEventTracker {
        return ObretroEventTrackerImpl(
                userManager,
                accessKeyManager,
                sessionManager,
                eventEmitter,
                eventQueue,
                userLoginStatusManager
        )
    }

    /**
     * The qualifier keeps this URL apart from other String bindings. The value is read from the
     * event_tracker_url resource on each injection.
     */
    @Provides
    @Named("event_tracker_url")
    fun baseUrl(context: Context): String {
        return context.getString(R.string.event_tracker_url)
    }

    @Provides
    fun accessKeyManager(apiService: ObretroApiService,
                         loginStatusManager: UserLoginStatusManager,
                         tokensStorage: AuthTokensStorage,
                         deviceInfo: DeviceInfo): AccessKeyManager {
        return AccessKeyManager(
                apiService,
                loginStatusManager,
                tokensStorage,
                deviceInfo
        )
    }

    /**
     * Because this is unscoped, the tracker and its SessionManager each hold a separate
     * EventEmitter aimed at the same base URL.
     */
    @Provides
    fun eventEmitter(apiService: ExternalApiService,
                     @Named("event_tracker_url") baseUrl: String,
                     gson: Gson): EventEmitter {
        return EventEmitter(baseUrl, apiService, gson)
    }

    /**
     * A new RuntimeEventQueue is built per injection, so queued events are shared only through the
     * singleton tracker.
     */
    @Provides
    fun eventQueue(): EventQueue {
        return RuntimeEventQueue()
    }

    /**
     * A SessionManager injected anywhere other than the tracker keeps its own cached handshake,
     * apart from the tracker's.
     */
    @Provides
    fun sessionManager(initEventProvider: InitEventProvider,
                       eventEmitter: EventEmitter): SessionManager {
        return SessionManager(initEventProvider, eventEmitter)
    }

    /**
     * Supplies the provider that SessionManager subscribes to, combining user, configuration,
     * subscription, network, system, platform, device and app sources.
     */
    @Provides
    fun initDataProvider(userManager: UserManager,
                         configurationManager: ConfigurationManager,
                         subscriptionManager: SubscriptionsManager,
                         networkStateProvider: NetworkStateProvider,
                         operationSystem: OperationSystem,
                         platform: Platform,
                         deviceInfo: DeviceInfo,
                         appInfo: AppInfo): InitEventProvider {

        return InitEventProviderImpl(
                userManager,
                configurationManager,
                subscriptionManager,
                networkStateProvider,
                operationSystem,
                platform,
                deviceInfo,
                appInfo
        )
    }

    /**
     * Each observer instance is new, yet all of them report to the same singleton tracker.
     */
    @Provides
    fun appLifecycleObserver(eventTracker: ObretroEventTracker): AppLifecycleObserver {
        return AppLifecycleObserver(eventTracker)
    }
}
