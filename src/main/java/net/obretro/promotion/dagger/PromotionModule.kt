/*
 * Supplies the promotion screen's dependencies: a start-screen provider chosen by whether WebView
 * is available, the controller factory and the rotator tracker. None of the bindings is scoped, so
 * each injection builds new instances.
 */
package net.obretro.promotion.dagger

import android.content.Context
import android.content.SharedPreferences
import androidx.webkit.WebViewCompat
import dagger.Module
import dagger.Provides
import javax.inject.Named
import net.obretro.analytics.tracker.ObretroEventTracker
import net.obretro.api.ConfigurationManager
import net.obretro.api.ExternalApiService
import net.obretro.api.LocaleProvider
import net.obretro.api.ObretroApiService
import net.obretro.commons.navigation.NavigationManager
import net.obretro.promotion.EmptyStartScreenProvider
import net.obretro.promotion.PromotionActivity
import net.obretro.promotion.PromotionController
import net.obretro.promotion.RotatorTracker
import net.obretro.promotion.StartScreenProvider
import net.obretro.promotion.StartScreenProviderImpl
import net.obretro.vendor.DeviceInfo
import net.obretro.vendor.Platform
import net.obretro.vendor.Vendor

@Module
class PromotionModule {

    @Provides
    fun startScreenProvider(
            context: Context,
            apiService: ObretroApiService,
            sharedPreferences: SharedPreferences,
            deviceInfo: DeviceInfo) : StartScreenProvider {
        // getCurrentWebViewPackage returns null when the device has no WebView provider; in that
        // case EmptyStartScreenProvider is bound in place of StartScreenProviderImpl.
        val webViewPackage = WebViewCompat.getCurrentWebViewPackage(context)
        return if (webViewPackage != null)
            StartScreenProviderImpl(apiService, sharedPreferences, deviceInfo)
        else
            EmptyStartScreenProvider()
    }

    /**
     * Passes every dependency straight to the factory, with the activity itself as its context; a
     * String named app_nav_scheme must be bound in the component graph for this to resolve.
     */
    @Provides
    fun promotionControllerFactory(
            context: PromotionActivity,
            navigationManager: NavigationManager,
            configurationManager: ConfigurationManager,
            rotatorTracker: RotatorTracker,
            eventTracker: ObretroEventTracker,
            localeProvider: LocaleProvider,
            platform: Platform,
            vendor: Vendor,
            @Named("app_nav_scheme") appUrlScheme: String): PromotionController.Factory {
        return PromotionController.Factory(context, navigationManager, configurationManager, rotatorTracker, eventTracker, localeProvider, platform, vendor, appUrlScheme)
    }

    @Provides
    fun rotatorTracker(apiService: ExternalApiService) : RotatorTracker {
        // A new tracker is built on each injection, using the external API service rather than the
        // app's own API service.
        return RotatorTracker(apiService)
    }
}
