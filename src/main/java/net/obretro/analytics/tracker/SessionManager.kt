/*
 * Performs the session handshake once and shares its result. The first initSession sends the init
 * event through the EventEmitter on the io scheduler and relays the outcome into a cached
 * CompletableSubject. Later callers receive that subject until it is cleared. Failures retry with
 * growing delays unless the server answers unauthorized or the terminate flag is set. A failed run
 * clears the cache, and invalidate clears it and cancels the run.
 */
package net.obretro.analytics.tracker

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import net.obretro.api.ApiResultStatus
import net.obretro.api.ApiServerException

class SessionManager(
        private val initEventProvider: InitEventProvider,
        private val eventEmitter: EventEmitter
) {

    /**
     * Set from the start of an attempt until it fails or invalidate runs, and kept after success.
     */
    private var initSubject: CompletableSubject? = null
    private var initDisposable: Disposable? = null

    @Synchronized
    fun initSession(accessKey: String,
                    terminateOnInitError: Boolean = false): Completable {
        // Returning the cached subject, whether pending or completed, stops repeated or concurrent
        // calls from starting a second handshake.
        initSubject?.let {
            return it
        }

        val newSubject = CompletableSubject.create()

        debug("Initialize session...")

        initSubject = newSubject
        initDisposable = initEventProvider.initEvent
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { initEvent -> eventEmitter.emitEvent(initEvent, accessKey) }
                .retryWhen { errorFlowable ->
                    val retryCount = AtomicInteger()
                    // Each upstream error passes through here: a timer emission resubscribes the
                    // whole chain, and an error ends it. Retries 1 to 5 wait 3, 9, 27, 81 and 243
                    // seconds, 363 in total. The sixth error yields SessionInitializeError.
                    return@retryWhen errorFlowable.flatMap { error ->
                        if (terminateOnInitError) {
                            return@flatMap Flowable.error<Any>(SessionInitializeError())
                        }
                        if (error is ApiServerException) {
                            if (error.status == ApiResultStatus.UNAUTHORIZED) {
                                // The caller gets CorruptedKeyException in place of the server
                                // error, and no retry is made.
                                return@flatMap Flowable.error<Any>(CorruptedKeyException())
                            }
                        }
                        if (retryCount.incrementAndGet() <= 5) {
                            // Exponential backoff: 3^n seconds before the n-th retry.
                            val delay = Math.pow(3.0, retryCount.toDouble()).toLong()
                            debug("Retry count #$retryCount [$delay sec.]")
                            return@flatMap Flowable.timer(delay, TimeUnit.SECONDS, Schedulers.io())
                        } else {
                            return@flatMap Flowable.error<Any>(SessionInitializeError())
                        }
                    }
                }
                .doOnError {
                    debug("Couldn't initialize session")
                    // This runs before the subject is errored below, so a subscriber reacting to
                    // that error can start a fresh attempt. It locks the same monitor as the
                    // synchronized methods.
                    synchronized(this) { initSubject = null }
                }
                .subscribe(
                        Action { newSubject.onComplete() },
                        Consumer { newSubject.onError(it) }
                )
        return newSubject
    }

    @Synchronized
    fun invalidate() {
        val subject = initSubject
        initSubject = null
        initDisposable?.dispose()
        // Disposing never signals the subject, so a pending one is errored here to release its
        // waiters.
        if (subject != null && !subject.hasComplete() && !subject.hasThrowable()) {
            subject.onError(SessionInitializeError())
        }
    }
}
