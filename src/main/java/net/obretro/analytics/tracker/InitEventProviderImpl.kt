/*
 * Builds the startup event by pairing one configuration, one user state and one subscription list
 * at a time. It combines them with device, OS, platform, app and network readings taken at that
 * moment. zip emits only once all three sources have produced their next item, so there are only
 * as many events as the shortest source yields, and an error from any source ends the stream. Each
 * read of the getter builds a new Observable.
 */
package net.obretro.analytics.tracker

import io.reactivex.Observable
import io.reactivex.functions.Function3
import java.util.Locale
import net.obretro.api.ConfigurationManager
import net.obretro.api.NetworkStateProvider
import net.obretro.api.SubscriptionsManager
import net.obretro.api.UserManager
import net.obretro.api.UserState
import net.obretro.model.Configuration
import net.obretro.model.billing.DomainSubscription
import net.obretro.vendor.AppInfo
import net.obretro.vendor.DeviceInfo
import net.obretro.vendor.OperationSystem
import net.obretro.vendor.Platform

internal class InitEventProviderImpl(private val userManager: UserManager,
                                     private val configurationManager: ConfigurationManager,
                                     private val subscriptionManager: SubscriptionsManager,
                                     private val networkStateProvider: NetworkStateProvider,
                                     private val operationSystem: OperationSystem,
                                     private val platform: Platform,
                                     private val deviceInfo: DeviceInfo,
                                     private val appInfo: AppInfo
) : InitEventProvider {

    override val initEvent: Observable<InitEvent>
        get() {

            // A user counts as a subscriber (1) only when logged in and holding at least one
            // subscription with isBought set. Being logged out, or having an empty subscription
            // list, gives 0.
            return Observable.zip(configurationManager.configuration,
                    userManager.gerUserState(),
                    subscriptionManager.subscriptions,
                    Function3<Configuration, UserState, List<DomainSubscription>, InitEvent> { configuration, userState, subscriptions ->

                        val isSubscriber = if (!userState.isLogged || !subscriptions.any { it.isBought }) 0 else 1

                        val platformType = platform.obretroTrackerName
                        val manufacturer = deviceInfo.manufacturer
                        val model = deviceInfo.model
                        val os = operationSystem.name
                        val osVersion = operationSystem.version
                        // Keeps only digits and dots, so "2.5.1-beta" becomes "2.5.1", but "1.0
                        // (42)" becomes "1.042".
                        val appVersion = appInfo.versionName.filter { it.isDigit() || it == '.' }
                        val geoCode = configuration.geo
                        val hdrSupported = deviceInfo.isHdrSupported()
                        val uhdSupported = deviceInfo.isUhdSupported()
                        val screenWidth = deviceInfo.screenWidth
                        val screenHeight = deviceInfo.screenHeight
                        // Null when no network mode is read; the English locale keeps lowercasing
                        // independent of the device language.
                        val networkType = networkStateProvider.readNetworkMode()?.toLowerCase(Locale.ENGLISH)

                        // Arguments are positional, so their order must match the DeviceData
                        // constructor.
                        val device = DeviceData(
                                manufacturer, model, os, osVersion, appVersion, geoCode,
                                hdrSupported, uhdSupported, screenHeight, screenWidth, networkType
                        )

                        InitEvent(isSubscriber, platformType, device)
                    }
            )
        }
}
