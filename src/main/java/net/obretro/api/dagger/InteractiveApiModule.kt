/*
 * Dagger module that wires the interactive-token classes as singletons: SharedPreferences-backed
 * token storage, a provider that fetches tokens through the API service, a manager that combines
 * provider and storage, and an OkHttp interceptor that reads the same storage. Because the storage
 * is one shared instance, tokens saved by the manager are the ones the interceptor attaches.
 */
package net.obretro.api.dagger

import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.obretro.api.DeviceTrackingInfoManager
import net.obretro.api.ObretroApiService
import net.obretro.api.interactive.InteractiveTokenInterceptor
import net.obretro.api.interactive.InteractiveTokenManager
import net.obretro.api.interactive.InteractiveTokenProvider
import net.obretro.api.interactive.InteractiveTokenProviderImpl
import net.obretro.api.interactive.InteractiveTokenStorage
import net.obretro.api.interactive.InteractiveTokenStorageImpl
import net.obretro.vendor.DeviceInfo

@Module
class InteractiveApiModule {

    @Provides
    @Singleton
    fun interactiveTokenStorage(prefs: SharedPreferences): InteractiveTokenStorage {
        return InteractiveTokenStorageImpl(prefs)
    }

    @Provides
    @Singleton
    fun interactiveTokenProvider(
        apiService: ObretroApiService,
        deviceTrackingInfoManager: DeviceTrackingInfoManager,
        deviceInfo: DeviceInfo
    ): InteractiveTokenProvider {
        return InteractiveTokenProviderImpl(apiService, deviceTrackingInfoManager, deviceInfo)
    }

    @Provides
    @Singleton
    fun interactiveTokenManager(
        tokenProvider: InteractiveTokenProvider,
        tokenStorage: InteractiveTokenStorage
    ): InteractiveTokenManager {
        return InteractiveTokenManager(tokenProvider, tokenStorage)
    }
    
    @Provides
    @Singleton
    fun interactiveTokenInterceptor(tokenStorage: InteractiveTokenStorage): InteractiveTokenInterceptor {
        return InteractiveTokenInterceptor(tokenStorage)
    }
}
