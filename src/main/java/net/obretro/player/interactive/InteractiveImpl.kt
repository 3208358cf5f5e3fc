/*
 * Drives one interactive overlay hosted in the view's WebView through a state machine: prepare()
 * loads it, start/stop/enable/disable/action become commands for the WebView, and events coming
 * back from the WebView move the state forward and show or hide elements. Commands go through
 * commandProcessor, whose queued actions are run once loading reports READY and dropped on release
 * or error. Container state (timing, video state, view and safe rects) is either sent at once as
 * TIME, RESIZE or UPDATE, or kept in containerState and attached to the next outgoing command.
 * Listeners are told about start, stop, fullscreen elements and errors.
 */
package net.obretro.player.interactive

import android.graphics.Rect
import android.util.Log
import android.view.MotionEvent
import net.obretro.model.advert.VideoState
import net.obretro.model.player.PlayerContentType
import net.obretro.player.interactive.events.ErrorEvent
import net.obretro.player.interactive.events.HideElementEvent
import net.obretro.player.interactive.events.InteractiveEvent
import net.obretro.player.interactive.events.InteractiveEventType
import net.obretro.player.interactive.events.ShowElementEvent
import net.obretro.player.interactive.utils.InteractiveInputEventParser
import net.obretro.player.interactive.utils.InteractiveWebViewEventListener
import net.obretro.player.interactive.utils.LoggingInteractiveWebViewListener

internal class InteractiveImpl(
        private val loader: InteractiveLoader,
        private val dataBuilderFactory: InteractiveDataBuilder.Factory,
        private val eventParser: InteractiveInputEventParser,
        override val updateInterval: Long,
        private val debugSettings: InteractiveDebugSettings,
        private val view: InteractiveView
) : Interactive {


    /**
     * Container state waiting to be delivered; a later updateState replaces it rather than
     * merging, and sendWebViewEventInternal clears it after attaching it once.
     */
    private var containerState: ContainerState? = null
    /**
     * Non-null only while a FULLSCREEN element is shown; handleSystemBack and stop/onStop/hide
     * paths rely on it to know what to dismiss.
     */
    private var fullScreenElement: InteractiveElement? = null

    private val commandProcessor = CommandProcessor(this)
    private val virtualLayout = InteractiveVirtualLayout(this, view.webView)

    private val listeners = mutableListOf<Interactive.Listener>()

    // current state of FSM
    private var interactiveState = InteractiveState.IDLE

    /**
     * Changed only inside the ENABLE and DISABLE command actions, so it reflects commands that
     * have actually been sent to the WebView.
     */
    private var _isEnabled = true

    /**
     * Built only when logging is on; init and release add and remove it together with
     * webViewListener.
     */
    private val webViewLoggingListener = if (debugSettings.isLoggingEnabled) {
        LoggingInteractiveWebViewListener(TAG, debugSettings.loggingSettings)
    } else {
        null
    }

    /**
     * Turns raw WebView messages into InteractiveEvent objects through eventParser and routes them
     * to handleEvent.
     */
    private val webViewListener = object : InteractiveWebViewEventListener(eventParser) {
        override fun onEventReceived(event: InteractiveEvent) {
            handleEvent(event)
        }
    }

    /**
     * Applies the debug flags to the WebView and registers the listeners as soon as the object
     * exists, before prepare() is called.
     */
    init {
        with(view.webView) {
            isDebugEnabled = debugSettings.isWebViewDebugEnabled
            isDebugOverlayVisible = debugSettings.isWebViewDebugOverlayVisible
            if (debugSettings.isWebStorageResetEnabled) {
                clearWebStorage()
            }
        }
        if (webViewLoggingListener != null) {
            view.webView.addListener(webViewLoggingListener)
        }
        view.webView.addListener(webViewListener)
    }

    override var isEnabled: Boolean
        get() = if (isReady()) {
            _isEnabled
        } else {
            // Until the interactive is ready, it counts as enabled unless a DISABLE command
            // is still waiting in the queue, so that setEnabled(true) doesn't queue a
            // redundant ENABLE event.
            !commandProcessor.containsPendingDisable()
        }
        set(value) {
        onEnabledChanged(value)
    }

    /**
     * Sets PENDING_START inside the command action, so the state changes when the command runs
     * rather than when start() is called; STARTED is only reached once the WebView answers.
     */
    override fun start(objectId: Int, contentType: PlayerContentType?) {
        log("start(), internal state = $interactiveState, object id = $objectId")

        if (isReleased()) return

        process(InteractiveEventType.START) {
            interactiveState = InteractiveState.PENDING_START
            val dataBuilder = newBuilder().objectId(objectId).also {
                contentType?.let(it::contentType)
            }
            sendWebViewEventInternal(it, dataBuilder)
        }
    }

    /**
     * Local cleanup (layout reset, fullscreen hide, dropping timing and video state) runs in every
     * state; only the STOP command is skipped when already stopped, released or failed.
     */
    override fun stop() {
        log("stop(), internal state = $interactiveState, is enabled = $isEnabled")

        virtualLayout.reset()
        fullScreenElement?.let(this::hideFullscreenElement)
        clearPlaybackPendingState()
        if (!isReleased() && !isStopped() && !hasError()) {
            process(InteractiveEventType.STOP) {
                interactiveState = InteractiveState.PENDING_STOP
                sendWebViewEventInternal(it)
            }
        }
    }

    /**
     * RELEASED is set first so every later call sees isReleased() and does nothing; pending
     * commands and container state are discarded.
     */
    override fun release() {
        log("release(), internal state = $interactiveState, is enabled = $isEnabled")

        interactiveState = InteractiveState.RELEASED
        commandProcessor.clearQueue()
        containerState = null
        view.webView.isDebugEnabled = false
        if (webViewLoggingListener != null) {
            view.webView.removeListener(webViewLoggingListener)
        }
        view.webView.removeListener(webViewListener)
    }

    /**
     * Passes the pending container state, which may be null, to a new updater.
     */
    override fun update(): Interactive.Updater {
        return InteractiveUpdaterImpl(this, containerState)
    }

    override fun action(element: InteractiveElement, eventType: InteractiveElementEventType) {
        log("action(), internal state = $interactiveState, element id = '${element.id}', " +
                "event type = '$eventType'")

        if (!isReleased() && !isStopped() && !hasError()) {
            process(InteractiveEventType.ACTION) {
                val dataBuilder = newBuilder().elementEvent(element, eventType)
                sendWebViewEventInternal(it, dataBuilder)
            }
        }
    }

    /**
     * Same guards as action(), but the payload is a system event code rather than an element
     * event.
     */
    private fun systemAction(eventCode: String) {
        log("systemAction(), internal state = $interactiveState, " +
                "code = '$eventCode'")

        if (!isReleased() && !isStopped() && !hasError()) {
            process(InteractiveEventType.ACTION) {
                val dataBuilder = newBuilder().systemEvent(eventCode)
                sendWebViewEventInternal(it, dataBuilder)
            }
        }
    }

    /**
     * Touches are routed to the virtual layout only while the interactive is live; otherwise false
     * tells the caller the event was not consumed.
     */
    override fun handleTouchEvent(event: MotionEvent): Boolean {
        if (!isReleased() && !isStopped() && !hasError()) {
            return virtualLayout.handleTouchEvent(event)
        }
        return false
    }

    /**
     * Back is consumed only while a fullscreen element is shown: it is hidden locally, "back" is
     * reported to the interactive, and true is returned; with no such element the result is false.
     */
    override fun handleSystemBack(): Boolean {
        val result = fullScreenElement?.let {
            hideFullscreenElement(it)
            systemAction("back")
            true
        } ?: false
        return result
    }

    /**
     * The action receives the event type as its argument, which the callers forward to
     * sendWebViewEventInternal.
     */
    private fun process(eventType: InteractiveEventType,
                        action: (InteractiveEventType) -> Unit) {
        log("process(), internal state = $interactiveState, is enabled = $isEnabled")
        commandProcessor.process(eventType, action)
    }

    internal fun prepare() {
        log("prepare()")
        interactiveState = InteractiveState.PREPARE
        loadInteractive()
    }

    /**
     * On success the state becomes READY before executeQueue, so queued actions run in a ready
     * state; on failure the shared onError path sets ERROR and clears the queue.
     */
    private fun loadInteractive() {
        loader.load(view, object : InteractiveLoader.Listener {
            override fun onInteractiveLoaded() {
                log("loadInteractive() -> onInteractiveLoaded(), " +
                        "internal state = $interactiveState, is enabled = $isEnabled")
                interactiveState = InteractiveState.READY
                commandProcessor.executeQueue()
            }

            override fun onError(error: Throwable) {
                log("loadInteractive() -> onError(), " +
                        "internal state = $interactiveState, is enabled = $isEnabled")
                this@InteractiveImpl.onError(error)
            }
        })
    }

    private fun onEnabledChanged(enabled: Boolean) {
        if (enabled) {
            enable()
        } else {
            disable()
        }
    }

    private fun enable() {
        log("enable(), internal state = $interactiveState, is enabled = $isEnabled, " +
                "WebView visible = ${view.webView.isVisible}")
        // Before loading finishes, isEnabled is false only if a DISABLE is pending, so ENABLE is
        // queued only to cancel that DISABLE. The WebView is not shown here; that waits for the
        // ENABLED event or onStart.
        if (!isReleased() && (!isEnabled && !hasError())) {
            process(InteractiveEventType.ENABLE) {
                _isEnabled = true
                sendWebViewEventInternal(it)
            }
        }
    }

    private fun disable() {
        log("disable(), internal state = $interactiveState, is enabled = $isEnabled, " +
                "WebView visible = ${view.webView.isVisible}")

        // Hiding happens at once, before the DISABLE command is processed, so the overlay
        // disappears even while the command is still queued.
        if (view.webView.isVisible) {
            // Check that WebView is visible to avoid entering this branch several times
            hideWebViewAndOverridenElements()
        }

        if (!isReleased() && isEnabled && !hasError()) {
            process(InteractiveEventType.DISABLE) {
                _isEnabled = false
                sendWebViewEventInternal(it)
            }
        }
    }

    /**
     * The safe rect reaches the virtual layout in every state. Example: while PREPARE, isReady()
     * is false, so the state is stored and later sent with the START command; once PENDING_START
     * or STARTED, it is sent right away. RELEASED counts as ready, hence the separate isReleased
     * check.
     */
    internal fun updateState(containerState: ContainerState) {
        containerState.safeRect?.let { virtualLayout.safeRect = it }
        if (!isReleased() && isReady() && !isStopped()) {
            updateStateInternal(containerState)
        } else {
            this.containerState = containerState
        }
    }

    private fun updateStateInternal(containerState: ContainerState) {
        // Chooses the smallest event: TIME carries only timing and video state, RESIZE only rects,
        // UPDATE both.
        val (eventType, eventData) = when {
            containerState.isTimeOnly -> {
                InteractiveEventType.TIME to newBuilder()
                        .also { dataBuilder ->
                            attachTimeState(dataBuilder, containerState)
                        }.build()
            }
            containerState.isViewOnly -> {
                InteractiveEventType.RESIZE to newBuilder()
                        .also { dataBuilder ->
                            attachViewState(dataBuilder, containerState)
                        }.build()
            }
            else -> {
                InteractiveEventType.UPDATE to newBuilder()
                        .also { dataBuilder ->
                            attachState(dataBuilder, containerState)
                        }.build()
            }
        }
        view.webView.sendEvent(eventType, eventData)
    }

    /**
     * Overridden elements are native views standing in for interactive elements; they are hidden
     * along with the WebView so none stay on screen.
     */
    private fun hideWebViewAndOverridenElements() {
        view.webView.isVisible = false
        fullScreenElement?.let(this::hideFullscreenElement)
        
        for (elementId in view.overridenElementIds) {
            view.getElement(elementId)?.isVisible = false
        }
    }

    /**
     * Keeps the pending rects but drops timing and video state, so stale playback data from before
     * a stop or error is never sent.
     */
    private fun clearPlaybackPendingState() {
        containerState = containerState?.copy(timing = null,
                videoState = null)
    }

    private fun sendWebViewEventInternal(eventType: InteractiveEventType,
                                         dataBuilder: InteractiveDataBuilder? = null) {
        // Any pending container state is merged into this command's payload and then cleared, so
        // it is delivered exactly once.
        val builder = dataBuilder ?: newBuilder()
        containerState?.let {
            attachState(builder, it)
            containerState = null
        }
        val eventData = builder.build()
        view.webView.sendEvent(eventType, eventData)
    }

    private fun attachState(dataBuilder: InteractiveDataBuilder, containerState: ContainerState) {
        attachTimeState(dataBuilder, containerState)
        attachViewState(dataBuilder, containerState)
    }

    /**
     * Position and duration are added only when timing exists; each missing field is simply left
     * out of the payload.
     */
    private fun attachTimeState(dataBuilder: InteractiveDataBuilder, containerState: ContainerState) {
        containerState.timing?.let {
            dataBuilder.position(it.position)
                    .duration(it.duration)
        }
        containerState.videoState?.let(dataBuilder::videoState)
    }

    private fun attachViewState(dataBuilder: InteractiveDataBuilder, containerState: ContainerState) {
        containerState.viewRect?.let(dataBuilder::viewRect)
        containerState.safeRect?.let(dataBuilder::safeRect)
    }

    private fun newBuilder() = dataBuilderFactory.create()

    override fun addListener(listener: Interactive.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: Interactive.Listener) {
        listeners.remove(listener)
    }

    /**
     * RELEASED, PENDING_START, STARTED, PENDING_STOP and STOPPED all count as ready; callers add
     * their own isReleased and isStopped checks.
     */
    internal fun isReady() = !needsPrepare() && !isPreparing() && !hasError()
    internal fun needsPrepare() = interactiveState == InteractiveState.IDLE
    private fun isPreparing() = interactiveState == InteractiveState.PREPARE
    private fun hasError() = interactiveState == InteractiveState.ERROR
    /**
     * PENDING_STOP counts as stopped, so commands and live updates stop as soon as stop is
     * requested, without waiting for the STOPPED event.
     */
    private fun isStopped() = interactiveState == InteractiveState.PENDING_STOP ||
            interactiveState == InteractiveState.STOPPED
    private fun isReleased() = interactiveState == InteractiveState.RELEASED

    private fun handleEvent(event: InteractiveEvent) {
        when (event) {
            is ShowElementEvent -> showElement(event.element)
            is HideElementEvent -> hideElement(event.element)
            is ErrorEvent -> onError(event)
            else -> handleGenericEvent(event)
        }
    }

    /**
     * Only STARTED, STOPPED and ENABLED change anything here; every other event type is just
     * logged.
     */
    private fun handleGenericEvent(event: InteractiveEvent) {
        when (event.type) {
            InteractiveEventType.STARTED -> onStart()
            InteractiveEventType.STOPPED -> onStop()
            InteractiveEventType.ENABLED -> {
                if (!view.webView.isVisible) {
                    showWebView()
                }
            }
            else -> log("handleGenericEvent(), ignoring event of type ${event.type}")
        }
    }

    private fun onStart() {
        log("onStart(), internal state = $interactiveState, is enabled = $isEnabled")
        interactiveState = InteractiveState.STARTED

        // Showing the WebView here covers the case where it was disabled and enabled again through
        // the API before starting, which produces no ENABLED event from the interactive.
        if (isEnabled && !view.webView.isVisible) {
            // If the interactive was disabled by API call, the event will not be triggered by actual
            // interactive, so we need to trigger it on our own when the interactive receives START
            // command
            showWebView()
        }

        for (listener in listeners) {
            listener.onInteractiveStarted()
        }
    }

    /**
     * Does the same local cleanup as stop(), because the interactive may stop on its own without
     * stop() having been called.
     */
    private fun onStop() {
        log("onStop(), internal state = $interactiveState, is enabled = $isEnabled")

        interactiveState = InteractiveState.STOPPED
        virtualLayout.reset()
        fullScreenElement?.let(this::hideFullscreenElement)
        clearPlaybackPendingState()

        for (listener in listeners) {
            listener.onInteractiveStopped()
        }
    }

    private fun showElement(element: InteractiveElement) {
        log("showElement(), element: id = '${element.id}', " +
                "type = ${element.type}, position = ${element.rect}")

        // Order decides the target: FULLSCREEN type goes to listeners even if a native view has
        // the same id; next a native view with that id; otherwise the virtual layout.
        when {
            element.type == InteractiveElementType.FULLSCREEN -> showFullscreenElement(element)
            view.hasElement(element.id) -> showOverridenElement(element)
            else -> virtualLayout.addElement(element)
        }
    }

    private fun showFullscreenElement(element: InteractiveElement) {
        fullScreenElement = element
        for (listener in listeners) {
            listener.onShowFullscreenElement(element)
        }
    }

    private fun showOverridenElement(element: InteractiveElement) {
        view.getElement(element.id)?.isVisible = true
    }

    private fun hideElement(element: InteractiveElement) {
        log("hideElement(), element: id = '${element.id}', " +
                "type = ${element.type}")

        when {
            element.type == InteractiveElementType.FULLSCREEN -> hideFullscreenElement(element)
            view.hasElement(element.id) -> hideOverridenElement(element)
            else -> virtualLayout.removeElement(element)
        }
    }

    /**
     * Listeners are notified before the field is cleared, so during the callback the element is
     * still recorded as shown.
     */
    private fun hideFullscreenElement(element: InteractiveElement) {
        for (listener in listeners) {
            listener.onHideFullscreenElement(element)
        }
        fullScreenElement = null
    }

    private fun hideOverridenElement(element: InteractiveElement) {
        view.getElement(element.id)?.isVisible = false
    }

    private fun showWebView() {
        view.webView.isVisible = true
    }

    /**
     * Every error, fatal or not, moves to ERROR, which blocks further commands, touches and
     * updates until the object is released.
     */
    private fun onError(error: Throwable) {
        log("onError(), error: $error", error)
        interactiveState = InteractiveState.ERROR
        commandProcessor.clearQueue()
        clearPlaybackPendingState()

        if (view.webView.isVisible) {
            hideWebViewAndOverridenElements()
        }

        for (listener in listeners) {
            listener.onError(error)
        }
    }

    /**
     * Wraps the reported fatal flag and message in an exception so WebView errors and load errors
     * reach listeners the same way.
     */
    private fun onError(errorEvent: ErrorEvent) {
        onError(InteractiveException(errorEvent.isFatal,
                errorEvent.message))
    }

    /**
     * Logs nothing unless logging is enabled, and uses error level for all messages so they stay
     * visible.
     */
    private fun log(message: String, error: Throwable? = null) {
        if (debugSettings.isLoggingEnabled) {
            if (error != null) {
                Log.e(TAG, message, error)
            } else {
                Log.e(TAG, message)
            }
        }
    }

    /**
     * Holds the shared configuration and builds a separate instance for each InteractiveView.
     */
    class Factory(private val loader: InteractiveLoader,
                  private val dataBuilderFactory: InteractiveDataBuilder.Factory,
                  private val eventParser: InteractiveInputEventParser,
                  private val updateInterval: Long,
                  private val debugSettings: InteractiveDebugSettings): Interactive.Factory {
        override fun create(view: InteractiveView): Interactive {
            return InteractiveImpl(loader,
                    dataBuilderFactory,
                    eventParser,
                    updateInterval,
                    debugSettings,
                    view)
        }
    }

    companion object {
        internal const val TAG = "Interactive"
    }
}
