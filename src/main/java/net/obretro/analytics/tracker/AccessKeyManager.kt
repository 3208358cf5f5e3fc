/*
 * Supplies the access key the tracker needs, returning the stored key when there is one and
 * otherwise fetching a new key from the API. A refresh takes one of two paths, chosen by the login
 * state at call time. The logged-in path trades the remember-me token for a full token set, and
 * the anonymous path gets only a key. Both paths save the resulting tokens before emitting the
 * key. Errors are retried with growing delays, and after the last retry the stream fails with
 * KeyNotFoundException.
 */
package net.obretro.analytics.tracker

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import net.obretro.api.AuthTokensStorage
import net.obretro.api.ObretroApiService
import net.obretro.api.UserLoginStatusManager
import net.obretro.model.AuthTokens
import net.obretro.model.raw.RawRefreshResult
import net.obretro.vendor.DeviceInfo

class AccessKeyManager(
        private val apiService: ObretroApiService,
        private val statusManager: UserLoginStatusManager,
        private val tokensStorage: AuthTokensStorage,
        private val deviceInfo: DeviceInfo
) {

    fun obtainKey() : Observable<String> {
        val tokens = tokensStorage.tokens
        // A stored key is returned without any expiry check or network call.
        if(tokens?.accessKey != null) {
            return Observable.just(tokens.accessKey)
        }

        return refreshKey()
    }

    fun refreshKey() : Observable<String> {
        // The source is chosen once here, so retries resubscribe to the same logged-in or
        // anonymous request even if the login state changes meanwhile.
        return getAccessKeySource()
                .retryWhen { errorsFlowable ->
                    val retryCount = AtomicInteger()
                    // The counter is created inside the retryWhen lambda, so each subscription
                    // gets its own count starting from zero.
                    errorsFlowable
                            .flatMap { error ->
                                // Up to 5 retries with exponential delay (3^n seconds)
                                if (retryCount.incrementAndGet() <= 5) {
                                    // The delay is 3 to the power of the attempt number: 3, 9, 27,
                                    // 81 and 243 seconds, about six minutes in all. The sixth
                                    // error ends the stream with KeyNotFoundException instead of
                                    // the original error.
                                    val delay = Math.pow(3.0, retryCount.toDouble()).toLong()
                                    debug("Retry count #$retryCount [$delay sec.]")
                                    Observable.timer(
                                            delay,
                                            TimeUnit.SECONDS, Schedulers.io())
                                } else {
                                    Observable.error(KeyNotFoundException())
                                }
                            }
                }
    }

    private fun getAccessKeySource() : Observable<String> {
        return if (statusManager.isLoggedIn)
            getUserAccessKey()
        else
            getAnonAccessKey()
    }

    private fun getUserAccessKey(): Observable<String> {
        val token = tokensStorage.tokens.rememberMeToken
        return apiService.refreshTokens(token, deviceInfo.deviceId)
                .flatMap {
                    val tokens = convertTokens(it)
                    // Tokens are saved before the key is checked, so a response without a key
                    // still overwrites the stored tokens.
                    tokensStorage.saveTokens(tokens)

                    if(tokens.accessKey != null) {
                        Observable.just(tokens.accessKey)
                    } else {
                        Observable.error(KeyNotFoundException())
                    }
                }
    }

    private fun getAnonAccessKey(): Observable<String> {
        return apiService.anonAccessKey(deviceInfo.deviceId)
                .flatMap {
                    val tokens = convertAnonTokens(it)
                    tokensStorage.saveTokens(tokens)

                    if(tokens.accessKey != null) {
                        Observable.just(tokens.accessKey)
                    } else {
                        Observable.error(KeyNotFoundException())
                    }
                }
    }

    private fun convertTokens(result: RawRefreshResult) : AuthTokens {
        val tokens = AuthTokens.Builder()
                .setAccessToken(result.tokens.accessToken)
                .setAccessTokenExpiresAt(result.tokens.accessTokenExpiresAt)
                .setRememberMeToken(result.tokens.rememberMeToken)
                .setRememberMeTokenExpiresAt(result.tokens.rememberMeTokenExpiresAt)
                .setAccessKey(result.extras.accessKey)
                .build()

        return tokens
    }

    private fun convertAnonTokens(result: RawRefreshResult) : AuthTokens {
        // Only the access key is set from the anonymous response; the other token fields are left
        // at whatever the builder gives them.
        val tokens = AuthTokens.Builder()
                .setAccessKey(result.extras.accessKey)
                .build()

        return tokens
    }
}
