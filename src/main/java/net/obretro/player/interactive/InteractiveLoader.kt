/*
 * Drives one interactive page from start to a ready state. load attaches a web view listener and
 * fetches the config on an IO thread, handing the result to the main thread. onConfigLoaded loads
 * the page URL, the page's LOADED event triggers a CREATE message carrying the config and
 * overridden element ids, and READY ends the sequence. ERROR, any other event type or a failed
 * config fetch end it with an error instead. Both outcomes call clean before notifying the
 * listener, so later events from that page are no longer handled here.
 */
package net.obretro.player.interactive

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import net.obretro.model.InteractiveConfig
import net.obretro.player.interactive.events.InteractiveEvent
import net.obretro.player.interactive.events.InteractiveEventType
import net.obretro.player.interactive.utils.InteractiveInputEventParser
import net.obretro.player.interactive.utils.InteractiveWebViewEventListener

class InteractiveLoader(
        private val configProvider: InteractiveConfigProvider,
        private val dataBuilderFactory: InteractiveDataBuilder.Factory,
        private val eventParser: InteractiveInputEventParser
) {

    companion object {
        const val TAG = "InteractiveLoader"
        const val DEBUG = false
    }

    interface Listener {
        fun onInteractiveLoaded()
        fun onError(error: Throwable)
    }

    class Factory(
            private val configProvider: InteractiveConfigProvider,
            private val dataBuilderFactory: InteractiveDataBuilder.Factory,
            private val eventParser: InteractiveInputEventParser
    ) {
        fun create(): InteractiveLoader =
                InteractiveLoader(configProvider, dataBuilderFactory, eventParser)
    }

    /**
     * Set by load and read by every later step; clean uses its initialized state to tell whether
     * loading ever began.
     */
    private lateinit var view: InteractiveView
    private var listener: Listener? = null

    private lateinit var config: InteractiveConfig

    private val webViewListener = object : InteractiveWebViewEventListener(eventParser) {
        override fun onEventReceived(event: InteractiveEvent) {
            handleEvent(event)
        }
    }

    /**
     * Holds the config subscription so that cancel or completion can drop a config result that has
     * not arrived yet.
     */
    private var compositeDisposable = CompositeDisposable()


    /**
     * The listener is attached before the config request starts, so the page's LOADED event cannot
     * arrive while nothing is listening.
     */
    fun load(view: InteractiveView, listener: Listener? = null) {
        this.view = view
        view.webView.addListener(webViewListener)

        this.listener = listener

        // The fetch runs on the IO scheduler and delivers on the main thread, where the web view
        // is touched.
        compositeDisposable.add(configProvider.getInteractiveConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { config -> onConfigLoaded(config) },
                        { e -> handleError(e) }
                ))
    }

    fun cancel() {
        clean()
    }

    private fun clean() {
        // nothing to clean up if loading was never started
        if (!this::view.isInitialized) return

        // clear disposes the pending fetch but leaves the container usable, so a later load can
        // add a new subscription.
        compositeDisposable.clear()

        view.webView.removeListener(webViewListener)
    }

    /**
     * The config is kept because create needs it later, when the page reports LOADED.
     */
    private fun onConfigLoaded(config: InteractiveConfig) {
        this.config = config

        view.webView.load(config.interactiveUrl)
    }

    private fun onInteractiveLoaded() {
        create()
    }

    /**
     * The CREATE payload combines the config's own data with the ids of the native element views
     * that the page should treat as overridden.
     */
    private fun create() {
        val dataBuilder = dataBuilderFactory.create()
                .config(config.config)
                .overrides(view.overridenElementIds.toList())

        view.webView.sendEvent(InteractiveEventType.CREATE, dataBuilder.build())
    }

    private fun onInteractiveCreated() {
        handleSuccess()
    }

    /**
     * The web view listener is removed before the callback, so a listener reacting to success does
     * not receive further loader events.
     */
    private fun handleSuccess() {
        clean()

        listener?.onInteractiveLoaded()
    }

    private fun handleError(error: Throwable) {
        clean()

        listener?.onError(error)
    }

    /**
     * Only LOADED, READY and ERROR are expected during loading; any other type ends the load with
     * an error.
     */
    private fun handleEvent(event: InteractiveEvent) {
        when (event.type) {

            InteractiveEventType.LOADED -> {
                onInteractiveLoaded()
            }

            InteractiveEventType.READY -> {
                onInteractiveCreated()
            }

            InteractiveEventType.ERROR -> {
                // An ERROR event is expected to carry a Throwable as its payload.
                val error = event.payload as Throwable
                handleError(error)
            }

            else -> {
                val error = Exception("Unexpected event of type ${event.type} received " +
                        "during interactive initialization phase.")
                handleError(error)
            }
        }
    }

}
