/*
 * Sends tracked analytics events to a backend one at a time, in queue order, under a four-state
 * lifecycle kept in an atomic reference. trackEvent drops repeats and events that arrive after
 * termination, and uses show and hide events to start and stop a five-minute alive timer. It then
 * offers each event to the queue, which starts a single polling chain. That chain peeks at the
 * head event, sets up an access key and session when needed, emits the event and removes it.
 * Emission failures move the state, and each state change starts or stops the polling, the timer,
 * the user-change subscription and the session.
 */
package net.obretro.analytics.tracker

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import net.obretro.api.ApiErrorException
import net.obretro.api.ApiIOException
import net.obretro.api.ApiServerException
import net.obretro.api.UserLoginStatusManager
import net.obretro.api.UserManager

class ObretroEventTrackerImpl(
    private val userManager: UserManager,
    private val accessKeyManager: AccessKeyManager,
    internal val sessionManager: SessionManager,
    private val eventEmitter: EventEmitter,
    private val eventQueue: EventQueue,
    private val userLoginStatusManager: UserLoginStatusManager
) : ObretroEventTracker {

    /**
     * The tracker starts uninitialized, so the first polled event triggers the key request and
     * session setup before anything is emitted.
     */
    private val state = AtomicReference<State>(State.Uninitialized())
    /**
     * Only the most recently offered event is kept, so only back-to-back equal events count as
     * duplicates.
     */
    private val lastEvent: AtomicReference<ObretroEvent> = AtomicReference()
    /**
     * Polling runs only while this flag is true, so at most one polling chain is started.
     */
    private val polling = AtomicBoolean()
    private val inForeground = AtomicBoolean()
    private var userChangesDisposable: Disposable? = null
    private var pollingDisposable: Disposable? = null
    private var intervalDisposable: Disposable? = null

    init {
        startObserveUserChanges()
    }

    private fun startObserveUserChanges() {
        debug("Start observe user state changes")
        // The current login status comes first, and skip(1) drops it, so only a real change resets
        // the tracker. For example, a current status of true followed by emissions true, false
        // yields true, false after distinctUntilChanged, and only false reaches the subscriber.
        userChangesDisposable = userManager.userStateChanges
            .subscribeOn(Schedulers.io())
            .map { it.isLogged }
            .startWith(userLoginStatusManager.isLoggedIn)
            .distinctUntilChanged()
            .skip(1)
            .subscribe { isLogged ->
                debug("On user login state changed: $isLogged")
                clearEventQueue()
                stopEventPolling()
                invalidateSession()
                // If the state is already Uninitialized(false), this call returns early, so
                // invalidateSession on the previous line is what always ends the session.
                setCurrentState(State.Uninitialized())
            }
    }

    override fun trackEvent(event: ObretroEvent) {
        if (lastEvent.get() == event) {
            debug("Couldn't enqueue event. Event duplicate")
            return
        }
        if (state.get() is State.Terminated) {
            debug("Couldn't enqueue event. Tracker is terminated")
            return
        }

        // Foreground tracking is updated before the queue offer and regardless of whether the
        // offer succeeds.
        maybeTrackAliveEvents(event)
        enqueueEvent(event)
    }

    private fun maybeTrackAliveEvents(event: ObretroEvent) {
        if (event is AppShowEvent) {
            inForeground.set(true)
            maybeStartAliveEventTimer()
        } else if (event is AppHideEvent) {
            inForeground.set(false)
            stopAliveEventTimer()
        }
    }

    private fun enqueueEvent(event: ObretroEvent) {
        debug("Enqueue event $event")

        eventQueue.offer(event)
            .doOnError { debug("Couldn't enqueue event", it) }
            .onErrorComplete()
            .doOnComplete {
                // Polling starts only after the offer chain has completed, so the head peeked by
                // polling is never earlier than this event's insertion.
                lastEvent.set(event)
                maybeStartEventPolling()
            }
            .subscribe()
    }

    private fun maybeStartAliveEventTimer() {
        // A timer that is still running is kept, so repeated show events do not stack several
        // intervals.
        if (intervalDisposable?.isDisposed?.not() == true) return
        if (!inForeground.get()) return

        debug("Start alive interval timer")
        // The first alive event arrives five minutes after start. Alive events go through
        // trackEvent, so they are subject to the duplicate and termination checks.
        intervalDisposable = Observable.interval(5, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .doOnNext { trackEvent(AliveEvent()) }
            .subscribe()
    }

    private fun stopAliveEventTimer() {
        debug("Stop alive event timer")
        intervalDisposable?.dispose()
    }

    private fun maybeStartEventPolling() {
        if (!polling.compareAndSet(false, true)) return

        debug("Start event polling")
        // Processes the head of the queue again and again while events remain
        pollingDisposable = eventQueue.peek()
            .flatMapCompletable { processEvent(event = it) }
            .repeatWhen { completions ->
                // The handler completes once the queue is empty at a completion, so peek is not
                // called on an empty queue; repeatUntil then completes the chain and resets the
                // polling flag.
                completions.takeWhile { eventQueue.hasEvents() }.map { Null }
            }
            .repeatUntil { !eventQueue.hasEvents() || state.get() is State.Terminated }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .doOnComplete { stopEventPolling() }
            .subscribe()
    }

    /**
     * A forced refresh replaces the key, while obtainKey may return an existing one. A missing key
     * terminates the tracker, and the error still reaches the caller.
     */
    internal fun requestAccessKey(forceKeyRefresh: Boolean = false): Observable<String> = with(accessKeyManager) {
        return@with if (forceKeyRefresh) refreshKey() else obtainKey()
    }.doOnError { e ->
        if (e is KeyNotFoundException) {
            debug("Couldn't obtain access key. Terminate tracker")
            setCurrentState(State.Terminated)
        }
    }

    /**
     * In Interrupted, only the state is restored, and the head event stays queued for the next
     * repeat. Setting Initialized inside the Uninitialized branch does not start a second poller,
     * because the polling flag is already set. The defer builds the emission only after that state
     * change.
     */
    private fun processEvent(event: ObretroEvent, skipRetryFlow: Boolean = false): Completable = when (val s = state.get()) {
        is State.Uninitialized ->
            requestAccessKey(s.forceKeyRefresh)
                .concatMapCompletable { initializeSession(it) }
                .andThen(Completable.fromAction { setCurrentState(State.Initialized) })
                .andThen(Completable.defer { doEmitEvent(event, skipRetryFlow) })

        is State.Initialized -> doEmitEvent(event, skipRetryFlow)

        is State.Interrupted -> Completable.fromAction { setCurrentState(State.Initialized) }

        else -> Completable.complete()
    }

    /**
     * The retry path used after 401 and 403 swallows any further failure, so a failed emission
     * there leaves the event at the head and does not start another re-initialization.
     */
    private fun doEmitEvent(event: ObretroEvent, skipRetryFlow: Boolean = false): Completable =
        requestAccessKey().flatMapCompletable { accessKey ->
            if (skipRetryFlow) {
                eventEmitter.emitEvent(event, accessKey)
                    .andThen(eventQueue.remove())
                    .onErrorComplete()
            } else {
                eventEmitter.emitEvent(event, accessKey)
                    .andThen(eventQueue.remove())
                    .compose(handleEmissionError(event))
            }
        }

    /**
     * A corrupted key gets exactly one retry, with a force-refreshed key. A
     * SessionInitializeError, from either attempt, terminates the tracker.
     */
    private fun initializeSession(accessKey: String) = sessionManager
        .initSession(accessKey)
        .onErrorResumeNext { e ->
            if (e is CorruptedKeyException) {
                debug("Access key is corrupted. Refresh key and retry")
                requestAccessKey(forceKeyRefresh = true).flatMapCompletable {
                    sessionManager.initSession(it, true)
                }
            } else {
                Completable.error(e)
            }
        }
        .doOnError {
            if (it is SessionInitializeError) {
                setCurrentState(State.Terminated)
            }
        }

    /**
     * Uninitialized is a data class, so Uninitialized(true) and Uninitialized(false) count as
     * different states, and the transition and its side effects still run.
     */
    private fun setCurrentState(newState: State) {
        if (state.get() == newState) return

        debug("State changed: ${state.get()} -> $newState")

        state.set(newState)
        when (state.get()) {
            is State.Interrupted -> {
                stopAliveEventTimer()
                stopEventPolling()
            }

            is State.Terminated -> {
                stopObserveUserChanges()
                stopAliveEventTimer()
                stopEventPolling()
                clearEventQueue()
            }

            is State.Initialized -> {
                // Returning to Initialized resumes polling that an interruption had stopped. The
                // timer restarts only if the app is in the foreground.
                maybeStartEventPolling()
                maybeStartAliveEventTimer()
            }

            is State.Uninitialized -> {
                invalidateSession()
            }
        }
    }

    private fun invalidateSession() {
        debug("Invalidate session...")
        sessionManager.invalidate()
    }

    private fun stopObserveUserChanges() {
        debug("Stop observe user state changes")
        userChangesDisposable?.dispose()
    }

    private fun clearEventQueue() {
        debug("Clear event queue")
        // Clearing the last event lets an event equal to it be queued again after a reset.
        lastEvent.set(null)
        eventQueue.clearEvents()
            .onErrorComplete()
            .subscribe()
    }

    private fun stopEventPolling() {
        debug("Stop event polling")
        // The flag is cleared before disposal, so a later maybeStartEventPolling can begin a fresh
        // chain.
        polling.set(false)
        pollingDisposable?.dispose()
    }

    private fun handleEmissionError(event: ObretroEvent) = CompletableTransformer { upstream ->
        upstream.onErrorResumeNext { e ->
            when (e) {
                is ApiServerException -> handleServerError(event, e)
                is ApiIOException -> handleNetworkError()
                else -> handleUnknownError(e)
            }
        }
    }

    /**
     * No removal happens here, so the event that failed to send stays at the head. Interrupted
     * stops polling until the next tracked event restarts it.
     */
    internal fun handleNetworkError(): CompletableSource = Completable.fromAction {
        debug("Emission error: 'Network' ")
        setCurrentState(State.Interrupted)
    }

    internal fun handleServerError(event: ObretroEvent, error: ApiServerException): Completable =
        when (error.status.code) {
            // A rejected event is removed so it cannot block the queue. A failed removal is
            // ignored.
            400 -> {
                debug("Emission error: '400 Bad Request'. Drop invalid event")
                eventQueue.remove().onErrorComplete()
            }

            // Forcing a key refresh, which also invalidates the session, then reprocessing through
            // the Uninitialized branch re-creates the session with a new key before the one retry.
            401 -> {
                debug("Emission error: '401 Unauthorized'. Refresh access key and re-init session...")
                setCurrentState(State.Uninitialized(forceKeyRefresh = true))
                processEvent(event, skipRetryFlow = true)
            }

            // The session is rebuilt with the existing key, and the event gets a single retry.
            403 -> {
                debug("Emission error: '403 Forbidden'. Re-init session...")
                setCurrentState(State.Uninitialized())
                processEvent(event, skipRetryFlow = true)
            }

            // fromAction delays termination until this completable is subscribed in the error
            // chain.
            500 -> {
                debug("Emission error: '500 Internal server error'")
                Completable.fromAction { setCurrentState(State.Terminated) }
            }

            else -> handleUnknownError(error)
        }

    /**
     * The head event is always dropped first. Errors that are not ApiErrorException terminate the
     * tracker, while ApiErrorException only interrupts it.
     */
    internal fun handleUnknownError(error: Throwable): Completable {
        debug("Emission error: 'Unknown'", error)
        return eventQueue.remove()
            .onErrorComplete()
            .doOnComplete {
                if (error !is ApiErrorException) {
                    setCurrentState(State.Terminated)
                } else {
                    setCurrentState(State.Interrupted)
                }
            }
    }

    /**
     * Uninitialized carries whether the next key request must refresh the key. The other three
     * states hold no data.
     */
    sealed class State {
        data class Uninitialized(val forceKeyRefresh: Boolean = false) : State()
        object Initialized : State()
        object Interrupted : State()
        object Terminated : State()
    }
}
