/*
 * Fetches one start-screen promotion and tells the server only on first launch; any error or
 * five-second timeout gives an empty result.
 */
package net.obretro.promotion

import android.content.SharedPreferences
import io.reactivex.Maybe
import io.reactivex.Observable
import net.obretro.api.ObretroApiService
import net.obretro.model.converters.PromotionConverter
import net.obretro.model.promotion.Promotion
import net.obretro.vendor.DeviceInfo
import java.util.concurrent.TimeUnit

class StartScreenProviderImpl(
        private val apiService: ObretroApiService,
        private val sharedPrefs: SharedPreferences,
        private val deviceInfo: DeviceInfo
) : StartScreenProvider {

    override fun getStartScreen(): Maybe<Promotion> {
        // The flag is stored when this method is called, before any request, so even a failed
        // first request makes later calls send false.
        val wasAlreadyLaunched = sharedPrefs.getBoolean(FIRST_START_KEY, false)
        if (!wasAlreadyLaunched) {
            sharedPrefs.edit().putBoolean(FIRST_START_KEY, true).apply()
        }

        // An empty list gives an empty Maybe; with several items, only the first is emitted.
        return apiService.startScreen(!wasAlreadyLaunched, deviceInfo.deviceId)
                .timeout(5, TimeUnit.SECONDS)
                .flatMap { Observable.fromIterable(it) }
                .map { PromotionConverter().convert(it) }
                .firstElement()
                .onErrorComplete()
    }

    companion object {
        private const val FIRST_START_KEY = "net.obretro.promotion.first_start"
    }
}
