/*
 * Runs RedeemController with a real RedeemManager and error converter, where the API is a proxy
 * that records each call and answers by the promo code. Three codes go through in turn: a rejected
 * code, one whose request fails, and an accepted one. Every call, view event, listener
 * notification and navigation appends to one list, checked once at the end.
 */
package net.obretro.redeem;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obretro.api.ApiIOException;
import net.obretro.api.ApiResultStatus;
import net.obretro.api.ObretroApiService;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.PromoResult;
import net.obretro.model.raw.RawPromoResult;
import net.obretro.vendor.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A code the server rejects shows its message, a failed request shows the error info, and only
 * an accepted code shows success and tells the purchase listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RedeemControllerTest {

    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // Trampoline schedulers let each request and its view update finish inside registerPromo,
        // before the next code is tried.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Restores the default schedulers for other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static RawPromoResult result(String status, String message) {
        RawPromoResult result = new RawPromoResult();
        result.status = status;
        result.message = message;
        return result;
    }

    private void redeem(String code) {
        ObretroApiService api = (ObretroApiService) Proxy.newProxyInstance(ObretroApiService.class.getClassLoader(),
                new Class[]{ObretroApiService.class}, (proxy, method, args) -> {
                    // Records the method name with its arguments, e.g. "activatePromo[USED, DID]",
                    // which shows the code is sent with the device id from DeviceInfo.
                    calls.add(method.getName() + Arrays.toString(args));
                    // The first argument is the code: USED answers with an "error" status and a
                    // message, GOOD with "ok", and any other code fails the request.
                    switch ((String) args[0]) {
                        case "USED": return Observable.just(result("error", "Already used"));
                        case "GOOD": return Observable.just(result("ok", "Active"));
                        default: return Observable.error(new ApiIOException(ApiResultStatus.UNKNOWN));
                    }
                });
        // "DID" is the value expected as the second argument of activatePromo.
        DeviceInfo deviceInfo = new DeviceInfo("m", "m", null, "TV", "tv", "DID", "aid", null,
                false, false, 1920, 1080, false, false);
        // The listener records "emitted"; the expected list holds it only for GOOD.
        RedeemController controller = new RedeemController(new RedeemManager(api, deviceInfo),
                result -> calls.add("emitted"), new BaseErrorInfoConverter(RuntimeEnvironment.getApplication()));
        // "details" never appears in the expected list, so the action on an accepted code closes
        // the screen instead of navigating.
        controller.setNavigator(subscription -> calls.add("details"));
        controller.bindView(new RedeemView() {
            @Override public void showProgress() { }
            @Override public void showSuccess(PromoResult result) { calls.add("success " + result.getMessage()); }
            @Override public void showError(ErrorInfo errorInfo) { calls.add("error " + errorInfo.getType()); }
            @Override public void showError(String message) { calls.add("rejected " + message); }
            @Override public void close() { calls.add("close"); }
        });
        controller.start();
        controller.registerPromo(code);
        // Only the accepted code shows success, so only then is the action clicked.
        if (code.equals("GOOD")) {
            controller.onActionClicked();
        }
    }

    @Test
    public void codeOutcomes() {
        redeem("USED");
        redeem("LOST");
        redeem("GOOD");
        // USED is shown as a rejection with the server's message; LOST's failed request is
        // converted to a NETWORK error; GOOD shows success, notifies the listener and then closes
        // on the action.
        assertEquals(Arrays.asList("activatePromo[USED, DID]", "rejected Already used",
                "activatePromo[LOST, DID]", "error NETWORK",
                "activatePromo[GOOD, DID]", "success Active", "emitted", "close"), calls);
    }
}
