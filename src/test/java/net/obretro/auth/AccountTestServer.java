/*
 * Builds the client side of one device. A SharedPreferences file named by the device id backs the
 * token storage, the login status and the interactive token store. An OkHttp client attaches the
 * stored tokens through TokensInterceptor, ObretroApiServiceImpl calls the local server's port,
 * and UserManager and ConfigurationManagerImpl sit on top. Two instances with different ids
 * against one ApiServer therefore act as separate devices of one backend.
 */
package net.obretro.auth;

import android.content.Context;
import android.content.SharedPreferences;

import apiserver.ApiServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.util.Locale;

import net.obretro.api.ApiConfig;
import net.obretro.api.ApiServiceUtils;
import net.obretro.api.AuthTokensManager;
import net.obretro.api.AuthTokensStorageImpl;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ConfigurationManagerImpl;
import net.obretro.api.ObretroApiService;
import net.obretro.api.ObretroApiServiceImpl;
import net.obretro.api.ObretroUserProvider;
import net.obretro.api.UserLoginStatusManager;
import net.obretro.api.UserManager;
import net.obretro.api.http.TokensInterceptor;
import net.obretro.api.interactive.InteractiveTokenStorageImpl;
import net.obretro.errors.AuthErrorInfoConverter;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.DeviceInfo;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;

/**
 * One device of the app (API client, UserManager, configuration) against the server replacement
 * on a free port; Rx runs on the calling thread and timers on {@link #time}. Close with
 * {@link #stop()}.
 */
public class AccountTestServer {

    /**
     * Static so every instance and every test advance the same clock; computation-scheduler timers
     * wait here until advanceTimeBy runs them.
     */
    public static final TestScheduler time = new TestScheduler();

    public final ApiServer server;
    public final DeviceInfo deviceInfo;
    public final ObretroApiService api;
    public final UserManager userManager;
    public final ConfigurationManager configurationManager;
    public final ErrorInfoConverter errors;

    public AccountTestServer() throws IOException {
        // Loads the sample data set; the client below finds the server through server.port().
        this(ApiServer.start("stubs/api-server/data/sample.json", 0), "DID1");
    }

    /** A second device on the same server. */
    public AccountTestServer(ApiServer server, String did) {
        // Every constructor sets these hooks, so a second device reapplies the same handlers: io
        // and main-thread work run inline on the caller's thread, and computation work waits on
        // time.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        this.server = server;
        Context context = RuntimeEnvironment.getApplication();
        // The device id names the preferences file, which keeps each device's tokens and login
        // status apart.
        SharedPreferences prefs = context.getSharedPreferences(did, Context.MODE_PRIVATE);
        AuthTokensStorageImpl tokens = new AuthTokensStorageImpl(prefs);
        UserLoginStatusManager status = new UserLoginStatusManager(prefs);
        deviceInfo = new DeviceInfo("m", "m", null, "TV " + did, "tv", did, "aid", null,
                false, false, 1920, 1080, false, false);
        api = new ObretroApiServiceImpl(
                new ApiConfig("http://127.0.0.1:" + server.port() + "/", new ApiKey("p", "k")),
                new AuthTokensManager(tokens, status, deviceInfo),
                new OkHttpClient.Builder().addInterceptor(new TokensInterceptor(tokens)).build(),
                ApiServiceUtils.createGson());
        userManager = new UserManager(api, new ObretroUserProvider(api), status, tokens,
                new InteractiveTokenStorageImpl(prefs), deviceInfo);
        configurationManager = new ConfigurationManagerImpl(api, () -> Locale.ENGLISH);
        // The auth converter wraps the base one and turns failures into ErrorInfo with a field and
        // a message text.
        errors = new AuthErrorInfoConverter(new BaseErrorInfoConverter(context));
    }

    /**
     * Stopping any instance also stops the server it shares, and the reset removes the Rx hooks
     * for every instance, so later tests get the default schedulers.
     */
    public void stop() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
