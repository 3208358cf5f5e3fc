/*
 * Runs the API client as the app wires it against a fake last interceptor that serves queued
 * answers per URL path and records each requested URL. The client has a real TokensInterceptor and
 * AuthTokensManager, and uses the app's Gson. setUp gives each test fresh token storage, login
 * status, client and service, all backed by the same preferences. A test queues its answers with
 * answer() in the order they will be used, calls a service method, and checks either the value or
 * the throwable that error() extracts.
 */
package net.obretro.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.obretro.api.http.HeadersInterceptor;
import net.obretro.api.http.TokensInterceptor;
import net.obretro.model.AuthTokens;
import net.obretro.model.raw.RawConfiguration;
import net.obretro.model.raw.RawUser;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;
import net.obretro.vendor.PlatformType;
import net.obretro.vendor.UserAgent;

import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The API client as the app builds it (envelope converters, tokens manager, tokens interceptor)
 * against canned server answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObretroApiServiceTest {

    /**
     * Canned answers keyed by encoded URL path, each entry {status code as text, body}. Each deque
     * is polled first-in first-out, so repeated calls to one path get successive answers.
     */
    private final Map<String, Deque<String[]>> answers = new HashMap<>();
    /**
     * Full URL of every request that reaches the fake server, in order, so tests can count calls
     * and check query parameters such as access_token.
     */
    private final List<String> requests = new ArrayList<>();
    private AuthTokensStorageImpl tokens;
    private UserLoginStatusManager loginStatus;
    private ObretroApiService service;
    private OkHttpClient client;

    @Before
    public void setUp() {
        // Token storage and login status share this one preferences file, so login state set
        // through one is seen alongside the stored tokens.
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("test", Context.MODE_PRIVATE);
        tokens = new AuthTokensStorageImpl(prefs);
        loginStatus = new UserLoginStatusManager(prefs);
        // The device id "DID" is the value the refresh test expects to see as did=DID in the
        // refresh request.
        DeviceInfo deviceInfo = new DeviceInfo("m", "m", null, "TV", "tv", "DID", "aid", null,
                false, false, 1920, 1080, false, false);
        // TokensInterceptor comes first, so the URLs recorded below already carry the token
        // parameters it adds.
        client = new OkHttpClient.Builder()
                .addInterceptor(new TokensInterceptor(tokens))
                .addInterceptor(chain -> {
                    requests.add(chain.request().url().toString());
                    // Once a path's queue is empty, poll returns null and the request fails with
                    // an IOException, as a network failure would.
                    String[] answer = answers.get(chain.request().url().encodedPath()).poll();
                    if (answer == null) {
                        throw new IOException("no route");
                    }
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(Integer.parseInt(answer[0])).message("m")
                            .body(ResponseBody.create(MediaType.parse("application/json"), answer[1]))
                            .build();
                })
                .build();
        service = new ObretroApiServiceImpl(new ApiConfig("http://127.0.0.1/", new ApiKey("p", "k")),
                new AuthTokensManager(tokens, loginStatus, deviceInfo), client, ApiServiceUtils.createGson());
    }

    /**
     * For example, answer("/user", 403, "{}") appends {"403", "{}"} to the "/user" queue.
     */
    private void answer(String path, int code, String body) {
        answers.computeIfAbsent(path, p -> new ArrayDeque<>()).add(new String[]{String.valueOf(code), body});
    }

    /**
     * blockingFirst wraps checked exceptions such as IOException in a RuntimeException, so the
     * cause is returned when present and the exception itself otherwise; a call that emits a value
     * fails the test.
     */
    private Throwable error(io.reactivex.Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (RuntimeException e) {
            return e.getCause() != null ? e.getCause() : e;
        }
        fail("no error");
        return null;
    }

    @Test
    public void okEnvelopeIsUnwrapped() {
        answer("/configuration", 200, "{\"result\":\"ok\",\"data\":{\"geo\":\"ua\",\"genres\":[{\"id\":10,\"title\":\"Drama\"}]}}");
        RawConfiguration configuration = service.configuration().blockingFirst();
        assertEquals("ua", configuration.geo);
        assertEquals("Drama", configuration.genres.get(0).getTitle());
    }

    @Test
    public void okWithoutDataAndFieldErrorsAreServerErrors() {
        // An ok envelope with null data must surface as ApiServerException, not as a null value.
        answer("/configuration", 200, "{\"result\":\"ok\",\"data\":null}");
        assertTrue(error(service.configuration()) instanceof ApiServerException);

        // Queued after the first answer has been used, so this second call reads the error
        // envelope, whose errors object is keyed by field name.
        answer("/configuration", 200, "{\"result\":\"error\",\"code\":400,\"errors\":{\"password\":\"Wrong password\"}}");
        ApiErrorException e = (ApiErrorException) error(service.configuration());
        assertEquals(ApiResultStatus.BAD_REQUEST, e.getStatus());
        assertEquals("Wrong password", e.getError().getMessage("password"));
    }

    @Test
    public void errorListWithANumberIsRead() {
        answer("/configuration", 200, "{\"result\":\"error\",\"code\":400,\"errors\":[\"Wrong code\",1]}");
        // Run on the io scheduler with a timeout, so a parser that hangs on the mixed list fails
        // within five seconds instead of blocking the test.
        ApiErrorException e = (ApiErrorException) error(service.configuration()
                .subscribeOn(Schedulers.io()).timeout(5, TimeUnit.SECONDS));
        assertEquals("Wrong code", e.getError().getFirstMessageOrDefault(null));
    }

    @Test
    public void httpErrorTakesMessageAndCodeFromBody() {
        // HTTP status 502, but the body's code 500 decides the status and its message becomes the
        // exception message.
        answer("/configuration", 502, "{\"message\":\"Server down\",\"code\":500,\"errors\":\"ignored\"}");
        ApiErrorException e = (ApiErrorException) error(service.configuration());
        assertEquals(ApiResultStatus.INTERNAL_SERVER_ERROR, e.getStatus());
        assertEquals("Server down", e.getMessage());

        // The queue for the path is now empty, so the fake throws IOException and the service
        // reports ApiIOException.
        assertTrue(error(service.configuration()) instanceof ApiIOException);
    }

    @Test
    public void nonAsciiDeviceNameStillSendsRequests() throws IOException {
        // OkHttp rejects non-ASCII header values, so the Cyrillic model and name check that
        // HeadersInterceptor and UserAgent still produce headers that can be sent.
        DeviceInfo device = new DeviceInfo("Витязь", "TV", null, "Витязь TV", "tv", "DID", "aid", null,
                false, false, 1920, 1080, false, false);
        // Local client without TokensInterceptor; it still records into the shared requests list,
        // so one call gives a size of one.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeadersInterceptor(new Platform(PlatformType.TV, "AndroidTV", "android_tv", 3,
                        "android_tv", "ANDROIDTV"), device, new AppInfo("net.obretro.tv", "1.7.11", 1),
                        new UserAgent(OperationSystem.create(), device).get(), () -> Locale.ENGLISH))
                .addInterceptor(chain -> {
                    requests.add(chain.request().url().toString());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("m").body(ResponseBody.create(null, "{}")).build();
                })
                .build();
        client.newCall(new Request.Builder().url("http://127.0.0.1/configuration").build()).execute().close();
        assertEquals(1, requests.size());
    }

    @Test
    public void forbiddenEnvelopeRefreshesTokensAndRetriesOnce() {
        // Logged-in status plus stored access and remember-me tokens give the manager something to
        // refresh with.
        loginStatus.onUserLoggedIn();
        tokens.saveTokens(new AuthTokens.Builder().setAccessToken("OLD").setRememberMeToken("RT").build());
        // Three answers used in order: the first /user gets a 403 envelope, the refresh returns
        // new tokens, and the retried /user succeeds.
        answer("/user", 200, "{\"result\":\"error\",\"code\":403}");
        answer("/auth/refresh", 200, "{\"result\":\"ok\",\"data\":{\"tokens\":{\"access_token\":\"NEW\",\"remember_me_token\":\"RT2\"}}}");
        answer("/user", 200, "{\"result\":\"ok\",\"data\":{\"user_id\":1,\"nickname\":\"demo\"}}");

        RawUser user = service.user().blockingFirst();

        assertEquals("demo", user.nickname);
        assertEquals("NEW", tokens.getTokens().getAccessToken());
        // Exactly three requests means one refresh and one retry: OLD token first, then the
        // refresh with RT and the device id, then NEW.
        assertEquals(3, requests.size());
        assertTrue(requests.get(0).contains("access_token=OLD"));
        assertTrue(requests.get(1).contains("rememberme_token=RT&did=DID"));
        assertTrue(requests.get(2).contains("access_token=NEW"));
    }

    @Test
    public void anonymousHttpForbiddenIsNotRetried() {
        // HTTP 403 with nobody logged in and no tokens stored; one request and a still-null access
        // token show that no refresh was tried.
        answer("/user", 403, "{}");
        ApiErrorException e = (ApiErrorException) error(service.user());
        assertEquals(ApiResultStatus.FORBIDDEN, e.getStatus());
        assertEquals(1, requests.size());
        assertNull(tokens.getTokens().getAccessToken());
    }

    @Test
    public void previewTextOfAnAnswerWithoutBodyIsEmpty() {
        // A 404 with an empty body; the preview call through the shared client must yield an empty
        // string rather than an error.
        answer("/thumbs", 404, "");
        assertEquals("", new ExternalApiServiceImpl(client, ApiServiceUtils.createGson(), null)
                .getPreviewLinesAir("http://127.0.0.1/thumbs").blockingFirst());
    }
}
