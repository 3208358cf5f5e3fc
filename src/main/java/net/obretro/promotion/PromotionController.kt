/*
 * Drives a promotion web page by sending State values to a bound PromotionView and reacting to
 * named messages the page sends back. On the first bind while Idle, it asks the view to load the
 * promotion URL and starts a five-second timer that closes the screen unless a later message
 * cancels it. A "loaded" message restarts that timer and sends an "init" call built from the
 * configuration, locale, platform and vendor, and "start" stops the timer. Names beginning with
 * "rotatorTracker" or "eventTracker" are forwarded to the tracking URLs or to the event tracker,
 * and every message is dropped while the controller isn't started.
 */
package net.obretro.promotion

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import io.reactivex.functions.Consumer
import java.util.Timer
import java.util.TimerTask
import net.obretro.analytics.tracker.ObretroEventTracker
import net.obretro.analytics.tracker.PageView
import net.obretro.analytics.tracker.RawEventFactory
import net.obretro.api.ConfigurationManager
import net.obretro.api.LocaleProvider
import net.obretro.commons.controllers.ControllerFactory1
import net.obretro.commons.controllers.RxController
import net.obretro.commons.navigation.NavigationManager
import net.obretro.model.Configuration
import net.obretro.model.promotion.Promotion
import net.obretro.vendor.Platform
import net.obretro.vendor.Vendor

/**
 * Milliseconds, as Timer.schedule takes them, so 5000 gives the page five seconds.
 */
private const val STATE_LOADED_TIMEOUT = 5000L

class PromotionController(
        private val context: Context,
        private val navigationManager: NavigationManager,
        private val configurationManager: ConfigurationManager,
        private val rotatorTracker: RotatorTracker,
        private val eventTracker: ObretroEventTracker,
        private val localeProvider: LocaleProvider,
        private val platform: Platform,
        private val vendor: Vendor,
        private val appUrlScheme: String,
        private val promotion: Promotion
) : RxController<PromotionView>() {

    /**
     * Parsed once at construction, and empty when the tracking data isn't a JSON object.
     */
    private val trackMap = buildTrackingMap(promotion.trackingData)
    private var timeoutTimer: Timer? = null
    /**
     * Only Idle makes bindView load the page, so a view bound again after "loaded" or "start"
     * keeps its page and gets no new timer.
     */
    private var status: Status = Status.Idle


    override fun bindView(view: PromotionView?) {
        super.bindView(view)
        if (status == Status.Idle) {
            // The view must be non-null here, since a null view throws.
            view!!.setState(State.Load(promotion.url))
            startTimeoutTimer()
        }
    }

    override fun start() {
        super.start()
        trackStartscreenView()
    }

    override fun unbindView() {
        // Cancelled first so that no timeout fires after the view is released.
        cancelTimeoutTimer()
        super.unbindView()
    }

    fun onMessageReceived(name: String, data: String? = null) {
        if (!isStarted) return
        debug("Message received. name=$name,  data=$data")
        // Null or non-object data becomes an empty JsonObject, so the handlers never see null.
        onEventReceived(Event.Message(name, buildData(data)))
    }

    private fun onEventReceived(event: Event) {
        if (event is Event.Message) {
            when (event.name) {
                "loaded" -> {
                    status = Status.Loaded
                    cancelTimeoutTimer()
                    // Restarting gives the page a further full timeout, counted from "loaded", to
                    // send "start".
                    startTimeoutTimer()
                    // The init call needs the configuration's landings base URL, so it is sent
                    // only when the configuration emits.
                    addStoppableSubscription(
                            configurationManager.getConfiguration().subscribe(Consumer<Configuration> {
                                view.setState(State.Call("init", buildInitData(it)))
                            }))
                }
                "start" -> {
                    status = Status.Started
                    view.setState(State.Started)
                    cancelTimeoutTimer()
                }
                "close" -> {
                    cancelTimeoutTimer()
                    view.setState(State.Close)
                }
                "navigate" -> {
                    // An absent or non-primitive "href", for example when the message data failed
                    // to parse into an empty object, gives an empty string.
                    val href = (event.data.get("href") as? JsonPrimitive)?.asString ?: ""
                    // URLs the navigation manager rejects leave the screen open and unchanged.
                    if (navigationManager.isNavigationUrl(href)) {
                        navigationManager.navigate(context, href)
                        view.setState(State.Close)
                    }
                }
            }
            // Names look like "rotatorTracker:click"; the part after the first colon picks the
            // tracking URLs. A name with no colon is ignored.
            if (event.name.startsWith("rotatorTracker")) {
                val trackName = event.name.split(":").getOrNull(1)
                val trackList = trackName?.let { trackMap[it] }
                // Unknown keys and empty lists send no requests.
                if (trackList != null && trackList.isNotEmpty()) {
                    rotatorTracker.trackUrls(trackList)
                }
            } else if (event.name.startsWith("eventTracker")) {
                // "eventTracker:purchase:x" gives "purchase", which becomes the raw event type
                // with the message data as its payload.
                val eventTypeName = event.name.split(":").getOrNull(1)
                if (eventTypeName != null) trackCustomEvent(eventTypeName, event.data)
            }
        }
    }

    // Closes the screen if the page doesn't report back in time.
    private fun startTimeoutTimer() {
        // This overwrites timeoutTimer without cancelling the old one, so callers cancel first.
        // TimerTask.run executes on the Timer's own thread, so setState is called off the calling
        // thread.
        timeoutTimer = Timer().apply {
            schedule(object: TimerTask() {
                override fun run() {
                    view.setState(State.Close)
                }
            }, STATE_LOADED_TIMEOUT)
        }
    }

    private fun cancelTimeoutTimer() {
        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    /**
     * For example, {"click":["a","b"],"view":"c","x":{}} gives click→[a,b] and view→[c]. The
     * object value x is dropped.
     */
    private fun buildTrackingMap(data: String): Map<String, List<String>> {
        return try {
            JsonParser().parse(data).asJsonObject.run {
                keySet().filter {
                    get(it) is JsonArray || get(it) is JsonPrimitive
                }.map {
                    it to when {
                        get(it) is JsonArray -> {
                            (get(it) as JsonArray).map { element -> element.asString }
                        }
                        get(it) is JsonPrimitive -> {
                            listOf((get(it) as JsonPrimitive).asString)
                        }
                        else -> {
                            listOf()
                        }
                    }
                }.toMap()
            }
        } catch (th: Throwable) {
            // Any failure, including an array element that isn't a primitive, empties the whole
            // map.
            mapOf<String, List<String>>()
        }
    }

    private fun buildData(data: String?) = try {
        // A null string throws here and is caught like any parse error.
        JsonParser().parse(data!!).asJsonObject
    } catch (th: Throwable) {
        JsonObject()
    }

    private fun trackStartscreenView() {
        eventTracker.trackEvent(PageView.startscreen(
                pageCode = promotion.type,
                trackingMeta = promotion.trackingMeta,
                targetType = "campaign", feedType = "landing",
                feedAlgorithm = "rotator"))
    }

    private fun trackCustomEvent(eventType: String, data: JsonObject) {
        eventTracker.trackEvent(RawEventFactory.raw(eventType, data = data))
    }

    /**
     * Gson drops null fields by default, so a null partner or endpointPath is absent from the init
     * JSON.
     */
    private fun buildInitData(config: Configuration): String = Gson().toJson(InitData(
            lang = localeProvider.getLocale().language,
            urlScheme = appUrlScheme,
            trackingData = promotion.trackingData,
            platform = platform.name,
            partner = vendor.vendorName,
            type = promotion.type,
            endpointPath = config.landingsBaseUrl
    ))

    /**
     * Commands for the view: load a URL, mark the page started, call a page function with JSON
     * data, or close.
     */
    sealed class State {
        data class Load(val url: String): State()
        object Started: State()
        data class Call(val func: String, val data: String): State()
        object Close: State()
    }

    sealed class Event {
        data class Message(val name: String, val data: JsonObject): Event()
    }

    enum class Status {
        Idle, Loaded, Started
    }

    /**
     * Holds the shared dependencies so that a controller can be made for each promotion.
     */
    class Factory(
            private val context: Context,
            private val navigationManager: NavigationManager,
            private val configurationManager: ConfigurationManager,
            private val rotatorTracker: RotatorTracker,
            private val eventTracker: ObretroEventTracker,
            private val localeProvider: LocaleProvider,
            private val platform: Platform,
            private val vendor: Vendor,
            private val appUrlScheme: String
    ) : ControllerFactory1<Promotion, PromotionController> {

        override fun createController(promotion: Promotion) = PromotionController(
                context, navigationManager, configurationManager, rotatorTracker, eventTracker,
                localeProvider, platform, vendor, appUrlScheme, promotion
        )

    }

    /**
     * Gson uses these property names as JSON keys, so renaming one changes what the page receives.
     */
    private data class InitData(
        val lang: String,
        val urlScheme: String,
        val trackingData: String,
        val platform: String,
        val partner: String?,
        val type: String,
        val endpointPath: String?
    )
}
