/*
 * Makes API calls wait for a token and retries once with a fresh token after a 401. getToken
 * serves a stored token or starts one shared, replayed fetch whose completion or error sets the
 * invalidated flag, so the next getToken drops that cached fetch. A 401, seen either in a result's
 * status code or in an HttpException, clears storage and resubscribes upstream after a new token
 * arrives.
 */
package net.obretro.api.interactive

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers

import net.obretro.api.ApiDataResult
import net.obretro.api.ApiResult

import retrofit2.HttpException

private const val FAILED_AUTH_RESPONSE_CODE = 401

class InteractiveTokenManager(
        private val tokenProvider: InteractiveTokenProvider,
        private val tokenStorage: InteractiveTokenStorage
) {
    /**
     * Set when a fetch ends or a 401 is seen; getToken consumes it by clearing tokenObservable.
     */
    private var invalidated: Boolean = false
    private var tokenObservable: ConnectableObservable<String>? = null

    fun <T> attachTokenManager(): ObservableTransformer<ApiDataResult<T>, ApiDataResult<T>> {
        return ObservableTransformer { upstream ->
            getToken()
                    // we must not handle token observable error
                    // error is handled below
                    .flatMap { upstream }
                    .flatMap { result ->
                        if (result.statusCode == FAILED_AUTH_RESPONSE_CODE) {
                            invalidateAndRetry(upstream)
                        } else {
                            Observable.just(result)
                        }
                    }
                    .onErrorResumeNext(Function<Throwable, Observable<ApiDataResult<T>>> { throwable ->
                        if (isForbiddenError(throwable)) {
                            invalidateAndRetry(upstream)
                        } else Observable.error(throwable)
                    })
        }
    }

    fun isForbiddenError(throwable: Throwable): Boolean {
        return throwable is HttpException && throwable.code() == FAILED_AUTH_RESPONSE_CODE
    }

    private fun getToken(): Observable<String> {
        if (invalidated) {
            invalidated = false
            tokenObservable = null
        }

        // While tokenObservable is set, callers arriving during a fetch join it instead of
        // starting another request.
        var observable: Observable<String>? = tokenObservable
        if (observable == null) {
            observable = getTokenInternal()
        }
        return observable
    }

    private fun getTokenInternal(): Observable<String> {
        val token = tokenStorage.getToken()
        if (!token.isNullOrEmpty()) {
            return Observable.just(token)
        }

        val result = tokenProvider
                .getInteractiveToken()
                .toObservable()
                .doOnNext { tokenStorage.saveToken(it) }
                .doOnError { invalidated = true }
                .doOnComplete { invalidated = true }
                .subscribeOn(Schedulers.io())
                .share()
                .replay()

        tokenObservable = result
        // connect() starts the fetch at once on the io scheduler, and replay() still hands the
        // token to later subscribers.
        result.connect()

        return result
    }

    private fun invalidateToken() {
        invalidated = true
        tokenStorage.clear()
    }

    private fun <T : ApiResult> invalidateAndRetry(upstream: Observable<T>): Observable<T> {
        invalidateToken()
        // Upstream is subscribed afresh once the new token arrives; retry(0) adds no further
        // retries and this result is not rechecked, so a second 401 passes through.
        return getToken().flatMap { upstream.retry(0) }
    }
}
