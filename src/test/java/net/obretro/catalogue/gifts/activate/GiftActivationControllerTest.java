/*
 * Builds a GiftsManager on a reflection proxy of the API service that records every call with its
 * arguments and succeeds only for gift id 1. A GiftActivationController then runs with a no-op
 * analytics proxy and a view that records the title, result and error type. Rx io and main-thread
 * schedulers are both trampolines, so start runs each activation to its end synchronously. One
 * success and one failure are checked as a single ordered list.
 */
package net.obretro.catalogue.gifts.activate;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.ApiIOException;
import net.obretro.api.ApiResultStatus;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.gifts.core.GiftsManager;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.Gift;
import net.obretro.model.raw.GiftActivationResult;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Activating a gift sends it for this device and shows the server's answer; a failure shows
 * the error and tells no gift listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GiftActivationControllerTest {

    /**
     * Shared by both activate calls, so the expected list holds the first run's entries followed
     * by the second run's.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // Both schedulers run work immediately on the test thread; tearDown resets them so other
        // tests keep the defaults.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void activate(int giftId) {
        // Every API method invoked through the proxy is recorded as its name plus Arrays.toString
        // of its arguments.
        ObretroApiService api = (ObretroApiService) Proxy.newProxyInstance(ObretroApiService.class.getClassLoader(),
                new Class[]{ObretroApiService.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    // The sixth argument is the gift id, the last item in the expected call text.
                    // Id 1 gets a result, and any other id gets an ApiIOException with status
                    // UNKNOWN, which the view receives as error type NETWORK.
                    if ((int) args[5] != 1) {
                        return Observable.error(new ApiIOException(ApiResultStatus.UNKNOWN));
                    }
                    GiftActivationResult result = new GiftActivationResult();
                    result.message = "Cinema is active";
                    return Observable.just(result);
                });
        // The device id "DID", "maker" and "model" reappear as the first three arguments of the
        // recorded activateGift call.
        DeviceInfo deviceInfo = new DeviceInfo("maker", "model", null, "TV", "tv", "DID", "aid", null,
                false, false, 1920, 1080, false, false);
        GiftsManager manager = new GiftsManager(api, deviceInfo, Vendor.createDefault(), null);
        // Records each emission of gift changes. In the expected list only the successful
        // activation is followed by "gift event".
        manager.getGiftsChanges().subscribe(e -> calls.add("gift event"));
        // Every tracker method returns null, so analytics calls leave no trace in calls.
        FirebaseAnalyticsTracker tracker = (FirebaseAnalyticsTracker) Proxy.newProxyInstance(
                FirebaseAnalyticsTracker.class.getClassLoader(), new Class[]{FirebaseAnalyticsTracker.class},
                (proxy, method, args) -> null);
        Gift gift = new Gift();
        gift.id = giftId;
        gift.title = "Month of cinema";
        GiftActivationController controller = new GiftActivationController(manager,
                new BaseErrorInfoConverter(RuntimeEnvironment.getApplication()), tracker, gift);
        controller.bindView(new GiftActivationView() {
            @Override public void close() { }
            // The gift's title is the first entry of each run.
            @Override public void setTitle(String title) { calls.add(title); }
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
            @Override public void setErrorInfo(ErrorInfo errorInfo) { calls.add("error " + errorInfo.getType()); }
            @Override public void setResult(GiftActivationResult result) { calls.add(result.getMessage()); }
        });
        controller.start();
    }

    @Test
    public void activationShowsTheAnswerOrTheError() {
        activate(1);
        activate(2);
        // The vendor name comes from the same default Vendor the manager uses, so the expected
        // call text matches whatever name it reports.
        String vendor = Vendor.createDefault().getVendorName();
        assertEquals(Arrays.asList("Month of cinema", "activateGift[DID, maker, model, null, " + vendor + ", 1]",
                "gift event", "Cinema is active",
                "Month of cinema", "activateGift[DID, maker, model, null, " + vendor + ", 2]", "error NETWORK"), calls);
    }
}
