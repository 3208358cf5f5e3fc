/*
 * Builds the networking stack: a shared 1 MiB HTTP disk cache, two OkHttpClient instances told
 * apart by @Named qualifiers, the API services on top of them, and two event trackers. The first
 * client adds headers, auth tokens and request signing. The second adds headers and an interactive
 * token instead. Both share the one Cache, cookie jar and header interceptor. ObretroApiService
 * gets the token manager and its named client; ExternalApiService gets the other client. Both
 * event trackers send through that one ExternalApiService, and every binding here is @Singleton.
 */
package net.obretro.api.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import net.obretro.api.ApiConfig;
import net.obretro.api.ApiServiceUtils;
import net.obretro.api.AuthTokensManager;
import net.obretro.api.AuthTokensStorage;
import net.obretro.api.ExternalApiService;
import net.obretro.api.ExternalApiServiceImpl;
import net.obretro.api.LocaleProvider;
import net.obretro.api.ObretroApiService;
import net.obretro.api.ObretroApiServiceImpl;
import net.obretro.api.UserLoginStatusManager;
import net.obretro.api.event.EventTracker;
import net.obretro.api.event.EventTrackerImpl;
import net.obretro.api.http.HeadersInterceptor;
import net.obretro.api.http.SigningInterceptor;
import net.obretro.api.http.TokensInterceptor;
import net.obretro.api.interactive.InteractiveTokenInterceptor;
import net.obretro.api.interactive.InteractiveTokenManager;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@Module
public class ApiServiceModule {

    /**
     * 1024 * 1024 = 1,048,576 bytes. OkHttp evicts cached responses beyond this size, and both
     * clients draw on this one budget because they share the Cache.
     */
    private static final long CACHE_SIZE_IN_BYTES = 1024 * 1024;
    /**
     * Used for both the connect and read timeouts of both clients. Write and call timeouts stay at
     * OkHttp's defaults.
     */
    private static final long TIMEOUT_IN_SECONDS = 20;

    @Provides @Singleton
    Cache cache(Context context) {
        // Lives in the app cache directory, which the system may clear. OkHttp expects only one
        // Cache per directory at a time, so the singleton scope matters here.
        return new Cache(context.getCacheDir(), CACHE_SIZE_IN_BYTES);
    }

    @Provides @Singleton
    ApiConfig obretroApiConfig(@Named("api-base-url") String baseUrl, ApiKey apiKey) {
        return new ApiConfig(baseUrl, apiKey);
    }

    @Provides @Singleton
    TokensInterceptor tokensInterceptor(AuthTokensStorage authTokensStorage) {
        return new TokensInterceptor(authTokensStorage);
    }

    /**
     * Interceptors run in the order added: headers, then tokens, then signing. The signing
     * interceptor therefore sees the request after the other two have changed it, and moving it
     * earlier would leave their additions out of what it sees.
     */
    @Provides @Singleton @Named("obretro-api-service-http-client")
    OkHttpClient obretroApiServiceHttpClient(ApiConfig config, Cache cache, CookieJar cookieJar,
                                            Interceptor headersInterceptor, TokensInterceptor tokensInterceptor) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .cookieJar(cookieJar)
                .addInterceptor(headersInterceptor)
                .addInterceptor(tokensInterceptor)
                .addInterceptor(new SigningInterceptor(config))
                .connectTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Bound as a plain unqualified Interceptor, so both clients receive this same header
     * interceptor through that type.
     */
    @Provides @Singleton
    Interceptor headersInterceptor(Platform platform, DeviceInfo deviceInfo, AppInfo appInfo,
                                   @Named("user-agent") String userAgent, LocaleProvider localeProvider) {
        return new HeadersInterceptor(platform, deviceInfo, appInfo, userAgent, localeProvider);
    }

    @Provides @Singleton
    Gson gson() {
        // The single Gson built by ApiServiceUtils.createGson is injected into both API services
        // below.
        return ApiServiceUtils.createGson();
    }

    /**
     * Binds AuthTokensManager despite the method name.
     * ApiServiceModule_ForbiddenStatusResolverFactory takes its name from this method, so renaming
     * the method renames that class too.
     */
    @Provides @Singleton
    AuthTokensManager forbiddenStatusResolver(AuthTokensStorage authTokensStorage,
                                              UserLoginStatusManager userLoginStatusManager,
                                              DeviceInfo deviceInfo) {
        return new AuthTokensManager(authTokensStorage, userLoginStatusManager, deviceInfo);
    }

    @Provides @Singleton
    ObretroApiService obretroApiService(ApiConfig config,
                                      AuthTokensManager authTokensManager,
                                      @Named("obretro-api-service-http-client") OkHttpClient httpClient,
                                      Gson gson) {
        return new ObretroApiServiceImpl(config, authTokensManager, httpClient, gson);
    }

    /**
     * Shares the cache, cookie jar and header interceptor with the first client. It adds the
     * interactive token interceptor in place of the token and signing interceptors.
     */
    @Provides @Singleton @Named("external-api-service-http-client")
    OkHttpClient externalApiServiceHttpClient(Cache cache, Interceptor headersInterceptor,
                                               InteractiveTokenInterceptor interactiveTokenInterceptor,
                                               CookieJar cookieJar) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .cookieJar(cookieJar)
                .addInterceptor(headersInterceptor)
                .addInterceptor(interactiveTokenInterceptor)
                .connectTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    @Provides @Singleton
    ExternalApiService externalApiService(@Named("external-api-service-http-client") OkHttpClient httpClient,
                                          Gson gson,
                                          InteractiveTokenManager manager) {
        return new ExternalApiServiceImpl(httpClient, gson, manager);
    }

    /**
     * Both EventTracker bindings have the same type, so every injection site must name
     * "default-event-tracker" or "sequential-event-tracker".
     */
    @Provides @Singleton @Named("default-event-tracker")
    EventTracker defaultEventTracker(ExternalApiService externalApiService) {
        return EventTrackerImpl.defaultTracker(externalApiService);
    }

    /**
     * Uses the same ExternalApiService singleton as the default tracker; the two differ only in
     * which EventTrackerImpl factory method builds them.
     */
    @Provides @Singleton @Named("sequential-event-tracker")
    EventTracker sequentialEventTracker(ExternalApiService externalApiService) {
        return EventTrackerImpl.sequentialTracker(externalApiService);
    }

}
