/*
 * Wraps API request streams so that auth tokens are refreshed before a request runs, and once more
 * after the server refuses access. Both transformers first wait for maybeRefreshTokens, then run
 * the request. A 403, whether it comes as a result code or, for a logged-in user, as an HTTP
 * error, drops the access token and retries after a new refresh. The refresh observable is cached
 * across calls. The invalidated flag, set when a refresh ends or access is refused, makes the next
 * call start a new check.
 */
package net.obretro.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.model.AuthTokens;
import net.obretro.model.converters.AuthTokensConverter;
import net.obretro.model.raw.RawRefreshResult;
import net.obretro.vendor.DeviceInfo;

import retrofit2.HttpException;

public final class AuthTokensManager {

    private final AuthTokensStorage tokensStorage;
    private final UserLoginStatusManager statusManager;
    private final DeviceInfo deviceInfo;

    /**
     * Set when a refresh completes or fails, or when tokens are dropped after a 403.
     * maybeRefreshTokens clears it together with the cached refresh.
     */
    private boolean invalidated;

    /**
     * A replaying refresh stream that overlapping callers share, so only one refresh request runs
     * until it is invalidated.
     */
    private ConnectableObservable<AuthTokens> tokensObservable;

    public AuthTokensManager(AuthTokensStorage storage, UserLoginStatusManager statusManager, DeviceInfo deviceInfo) {
        this.tokensStorage = storage;
        this.statusManager = statusManager;
        this.deviceInfo = deviceInfo;
    }

    ObservableTransformer<ApiResult, ApiResult> attachApiResultTokensManager(ObretroApi obretroApi) {
        return upstream -> {
            final Observable<ApiResult> request = upstream;
            // Putting the request behind the token check means it is subscribed only after any
            // refresh has emitted, and so after the new tokens are saved.
            return maybeRefreshTokens(obretroApi)
                    .flatMap(tokens -> request)
                    .flatMap(apiResult -> {
                        // A result body reporting code 403 is handled like an HTTP 403, but
                        // without the logged-in check.
                        if (apiResult.statusCode == 403) {
                            // Access deny
                            // 1. Make token refresh
                            // 2. Return call
                            invalidateTokens();
                            return refreshTokensAndRetry(obretroApi, request);
                        }
                        return Observable.just(apiResult);
                    })
                    .onErrorResumeNext(throwable -> {
                        // An HTTP 403 triggers a refresh and retry only for a logged-in user. Any
                        // other error, or a 403 while logged out, goes downstream unchanged.
                        if (isForbiddenError(throwable) && statusManager.isLoggedIn()) {
                            // The same for http call
                            invalidateTokens();
                            return refreshTokensAndRetry(obretroApi, request);
                        }
                        return Observable.error(throwable);
                    });
        };
    }

    <T> ObservableTransformer<ApiDataResult<T>, ApiDataResult<T>> attachTokensManager(ObretroApi obretroApi) {
        return upstream -> {
            final Observable<ApiDataResult<T>> request = upstream;
            // Follows the same flow as attachApiResultTokensManager, for envelopes that carry
            // data.
            return maybeRefreshTokens(obretroApi)
                    .flatMap(tokens -> request)
                    .flatMap(apiResult -> {
                        if (apiResult.statusCode == 403) {
                            // Access deny
                            // 1. Make token refresh
                            // 2. Return call
                            invalidateTokens();
                            return refreshTokensAndRetry(obretroApi, request);
                        }
                        return Observable.just(apiResult);
                    })
                    .onErrorResumeNext(throwable -> {
                        if (isForbiddenError(throwable) && statusManager.isLoggedIn()) {
                            // The same for http call
                            invalidateTokens();
                            return refreshTokensAndRetry(obretroApi, request);
                        }
                        return Observable.error(throwable);
                    });
        };
    }

    private <T extends ApiResult> ObservableSource<T> refreshTokensAndRetry(ObretroApi obretroApi, Observable<T> request) {
        // retry(0) adds no retries, so this simply subscribes to the request again behind a new
        // token check, re-running it if the source is cold.
        return maybeRefreshTokens(obretroApi).flatMap(tokens -> request.retry(0));
    }

    /**
     * Dropping the access token makes the next check request fresh ones; the remember-me token is
     * kept because the refresh request sends it.
     */
    private void invalidateTokens() {
        invalidated = true;
        tokensStorage.saveTokens(new AuthTokens.Builder(tokensStorage.getTokens()).setAccessToken(null).build());
    }

    private Observable<AuthTokens> maybeRefreshTokens(ObretroApi obretroApi) {
        // Dropping the cached refresh here forces a new token check after a refresh has finished
        // or failed, or after tokens were dropped.
        if (invalidated) {
            invalidated = false;
            tokensObservable = null;
        }

        if (tokensObservable != null) {
            return tokensObservable;
        }
        AuthTokens oldTokens = tokensStorage.getTokens();
        // A refresh runs only for a logged-in user whose stored tokens are missing, not logged in
        // or expired. Otherwise the stored tokens, or empty ones when none are stored, are emitted
        // at once.
        if (statusManager.isLoggedIn() && (oldTokens == null || !oldTokens.isLoggedIn() || oldTokens.isExpired())) {
            tokensObservable = obretroApi
                    .refreshTokens(oldTokens != null ? oldTokens.getRememberMeToken() : null, deviceInfo.getDeviceId())
                    .subscribeOn(Schedulers.io())
                    .map(result -> {
                        RawRefreshResult refreshResult = result.data;
                        AuthTokens newTokens;
                        if (refreshResult != null) {
                            newTokens = new AuthTokensConverter().convert(refreshResult.tokens);
                        } else {
                            // A refresh result with no data yields empty tokens, and doOnNext
                            // still saves them.
                            newTokens = new AuthTokens();
                        }
                        return newTokens;
                    })
                    .doOnNext(tokensStorage::saveTokens)
                    .doOnError(throwable -> invalidated = true)
                    .doOnComplete(() -> invalidated = true)
                    .share().replay();
            // connect starts the refresh right away, and replay gives later subscribers the same
            // tokens without a second request.
            tokensObservable.connect();
            return tokensObservable;
        }
        return Observable.just(oldTokens != null ? oldTokens : new AuthTokens());
    }

    private boolean isForbiddenError(Throwable throwable) {
        // Only Retrofit HTTP errors with status 403 count here; other exception types never match,
        // even if they carry a FORBIDDEN status.
        return throwable instanceof HttpException && ((HttpException) throwable).code() == 403;
    }
}
