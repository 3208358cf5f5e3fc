/*
 * Checks how the subscription details controller reacts to a purchase request and to later
 * purchase results and auto-renew changes. Each controller is built around a provider stub that
 * logs every load of subscription 4 and a navigator that logs sign-in and buy requests. A
 * PublishSubject stands in for the purchase result stream, and the settings manager's API proxy
 * accepts every change. I/O and main-thread work runs inline, so every load and navigation is
 * logged before the next statement. The test builds a signed-out controller and disposes it, then
 * builds a signed-in one and feeds it events.
 */
package net.obretro.bundles.details;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.model.User;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.billing.PaymentSettingResult;
import net.obretro.navigation.SceneTransitionData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Buying asks a signed-out user to sign in first; the details reload after a paid purchase or
 * an auto-renew change of this subscription, not after a failed purchase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubscriptionDetailsControllerTest {

    private final List<String> calls = new ArrayList<>();
    /**
     * Purchase results are pushed by hand with onNext; the controller reaches this subject through
     * its supplier argument.
     */
    private final PublishSubject<PaymentResult> purchases = PublishSubject.create();
    /**
     * Every API call returns a PaymentSettingResult built with true, whatever subscription id it
     * is given.
     */
    private final PaymentSettingsManager settings = new PaymentSettingsManager((ObretroApiService) Proxy.newProxyInstance(
            ObretroApiService.class.getClassLoader(), new Class[]{ObretroApiService.class},
            (proxy, method, args) -> Observable.just(new PaymentSettingResult(true))));
    /**
     * The provider reads this on each load, so changing it between open calls decides whether the
     * next controller sees a signed-in user.
     */
    private UserState userState = UserState.unlogged();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private SubscriptionDetailsController open() {
        DomainSubscription subscription = new DomainSubscription();
        subscription.id = 4;
        // Logs load with the subscription id on every call, reloads included, and returns data
        // built from the current userState.
        SubscriptionDetailsProvider provider = new SubscriptionDetailsProvider(null, null, null, null, null) {
            @Override
            public Observable<SubscriptionDetailsData> getSubscriptionDetailsData(DomainSubscription s) {
                calls.add("load " + s.getId());
                return Observable.just(new SubscriptionDetailsData(userState, new DomainSubscriptionExtended()));
            }
        };
        UserManager userManager = new UserManager(null, null, null, null, null, null);
        // 42 is the object id that the navigator's buy call receives.
        SubscriptionDetailsController controller = new SubscriptionDetailsController(subscription, 42, provider,
                userManager, () -> purchases, settings, new BaseErrorInfoConverter(RuntimeEnvironment.getApplication()));
        controller.setNavigator(new SubscriptionDetailsNavigator() {
            @Override public void startSubscriptionPurchase(DomainSubscription s, int objectId) { calls.add("buy " + objectId); }
            @Override public void startTvChannelPlayback(TvChannel tvChannel) { }
            @Override public void openSubscriptionPaymentSettings(DomainSubscriptionExtended s) { }
            @Override public void startAuthorization() { calls.add("sign in"); }
            @Override public void openVideoDetails(CompactVideo video, SceneTransitionData t) { }
            @Override public void openAudioDetails(CompactAudio audio) { }
        });
        controller.bindView(new SubscriptionDetailsView() {
            @Override public void setData(DomainSubscriptionExtended s) { }
            @Override public void setError(ErrorInfo errorInfo) { calls.add("error"); }
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
        });
        // start performs the first load, so each open adds one load 4 to the log.
        controller.start();
        return controller;
    }

    @Test
    public void buyNeedsSignInAndPaidChangesReload() {
        SubscriptionDetailsController signedOut = open();
        // With no user signed in, the purchase goes to authorization instead of the purchase flow.
        signedOut.performPurchase();
        signedOut.dispose();

        User user = new User();
        user.id = 3;
        userState = UserState.logged(user);
        SubscriptionDetailsController controller = open();
        controller.performPurchase();
        PaymentResult unpaid = new PaymentResult(9);
        unpaid.status = PaymentResult.Status.ERROR;
        // An ERROR result and a renew change for subscription 5 both leave the log unchanged; the
        // - marker separates them from the two events that do reload.
        purchases.onNext(unpaid);
        settings.enableSubscriptionRenew(5).subscribe();
        calls.add("-");
        // A renew change for this subscription 4 and a CLOSED result each reload once, giving the
        // two trailing load 4 entries.
        settings.enableSubscriptionRenew(4).subscribe();
        PaymentResult paid = new PaymentResult(10);
        paid.status = PaymentResult.Status.CLOSED;
        purchases.onNext(paid);
        assertEquals(Arrays.asList("load 4", "sign in", "load 4", "buy 42", "-", "load 4", "load 4"), calls);
    }
}
