/*
 * Drives the mixplat purchase controller against a reflective proxy of the API and logs view
 * calls, API calls with their arguments and billing results into one ordered list that each test
 * compares. I/O and main-thread work runs inline, so the list follows call order. The computation
 * scheduler is a test clock, so delayed re-checks of the order run only when the clock is
 * advanced. Both tests run the same buy sequence and differ only in the status that the order
 * check returns.
 */
package net.obretro.billing.store.mixplat;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.billing.AndroidBilling;
import net.obretro.billing.core.PurchaseData;
import net.obretro.model.billing.PurchaseType;
import net.obretro.billing.core.store.Product;
import net.obretro.billing.core.store.StoreData;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.User;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.billing.Tariff;
import net.obretro.model.billing.raw.RawPaymentResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The mixplat store: an empty phone number is refused; an order the check reports unpaid ends in the
 * purchase failure, and that result reaches the purchase listeners; an order left open is checked
 * 20 more times, 5 seconds apart, then ends in an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MixplatPurchaseControllerTest {

    private final List<String> calls = new ArrayList<>();
    /**
     * Nothing scheduled on the computation scheduler runs until advanceTimeBy moves this clock
     * past its due time.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Removes the global scheduler hooks so the test clock and inline schedulers do not leak
        // into later tests in the same process.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Every answer carries order id 9, so each check is logged as checkMixplatOrder[9].
     */
    private static RawPaymentResult answer(String status, String message) {
        RawPaymentResult result = new RawPaymentResult();
        result.orderId = 9;
        result.status = status;
        result.message = message;
        return result;
    }

    private void buy(String checkStatus) {
        // A call is logged when the returned Observable is subscribed, not when the method is
        // called, because fromCallable defers its work until then.
        ObretroApiService api = (ObretroApiService) Proxy.newProxyInstance(ObretroApiService.class.getClassLoader(),
                new Class[]{ObretroApiService.class}, (proxy, method, args) -> Observable.fromCallable(() -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    // Any method other than createMixplatOrder, which here is the order check,
                    // answers with the given status and the message that the failure view shows.
                    return method.getName().equals("createMixplatOrder")
                            ? answer("open", "Confirm the payment") : answer(checkStatus, "Not paid");
                }));
        User user = new User();
        user.id = 3;
        // Only the user state is replaced; the user id 3 is the third recorded argument of
        // createMixplatOrder.
        UserManager userManager = new UserManager(api, null, null, null, null, null) {
            @Override
            public Observable<UserState> gerUserState() {
                return Observable.just(UserState.logged(user));
            }
        };
        MixplatPurchaseManager manager = new MixplatPurchaseManager(api, userManager);
        AndroidBilling billing = new AndroidBilling();
        // In the unpaid case this logs emitted false before the view's failure callback runs.
        billing.getPurchaseResults().subscribe(r -> calls.add("emitted " + r.isOk()));
        Tariff tariff = new Tariff();
        tariff.id = 5;
        // The 42 from the product and the tariff id 5 are the first two recorded arguments of the
        // order.
        PurchaseData purchase = new PurchaseData(new Product(1, 42, "Film", null, null, PurchaseType.VIDEO),
                tariff, new StoreData());

        MixplatPurchaseController controller = new MixplatPurchaseController(manager,
                new MixplatErrorInfoConverter(new BaseErrorInfoConverter(RuntimeEnvironment.getApplication())),
                billing, (data, orderId) -> new MixplatPurchaseFlow(manager, null, null, data, orderId), purchase);
        controller.bindView(new MixplatPurchaseView() {
            @Override public void showInput(PurchaseData p) { calls.add("input"); }
            @Override public void showConfirmation(String phone) { calls.add("confirm " + phone); }
            @Override public void setInlineError(ErrorInfo errorInfo) { calls.add("inline error"); }
            @Override public void showEmptyInputError() { calls.add("empty"); }
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
            @Override public void close() { calls.add("close"); }
            @Override public void setPurchaseResult(PurchaseData p, PaymentResult r) { calls.add("paid"); }
            @Override public void setPurchaseError(PurchaseData p, PaymentResult r) { calls.add("failed " + r.getMessage()); }
            @Override public void setError(ErrorInfo errorInfo) { calls.add("error"); }
        });
        // start shows the input. The lone plus sign is refused as empty. The full number creates
        // the order, recorded without the plus, then asks for confirmation and checks the order
        // once straight away.
        controller.start();
        controller.onPhoneNumberInputCompleted("+");
        controller.onPhoneNumberInputCompleted("+380501234567");
    }

    @Test
    public void unpaidOrderEndsInPurchaseFailure() {
        buy("error");
        assertEquals(Arrays.asList("input", "empty",
                "createMixplatOrder[42, 5, 3, 380501234567]", "confirm +380501234567",
                "checkMixplatOrder[9]", "emitted false", "failed Not paid"), calls);
    }

    @Test
    public void orderLeftOpenStopsPollingAfterItsAttempts() {
        buy("open");
        // After the check made during buy, re-checks fall due every 5 seconds at 5, 10, ... 95
        // seconds: 19 more within 99 seconds, 20 in all.
        clock.advanceTimeBy(99, TimeUnit.SECONDS);
        assertEquals(20, Collections.frequency(calls, "checkMixplatOrder[9]"));
        // At 100 seconds the 20th re-check brings the count to 21; with its attempts spent, the
        // controller reports an error to the view.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(21, Collections.frequency(calls, "checkMixplatOrder[9]"));
        assertEquals("error", calls.get(calls.size() - 1));
        // An hour later the count is still 21, so nothing more is scheduled.
        clock.advanceTimeBy(1, TimeUnit.HOURS);
        assertEquals(21, Collections.frequency(calls, "checkMixplatOrder[9]"));
    }
}
