/*
 * Runs the payment settings controller against a proxy API that keeps one auto-renew flag the way
 * a server would, and a details provider that reports that flag back on reload. Each toggle builds
 * a fresh manager and controller, starts it and presses the switch once. It logs API calls,
 * settings change events and view updates into one list. Because I/O and main-thread work runs
 * inline, the log order is the exact call order. The serverRenew flag is shared by all toggle
 * calls in a test, so earlier switches shape later reloads.
 */
package net.obretro.bundles.settings;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserState;
import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.bundles.details.SubscriptionDetailsData;
import net.obretro.bundles.details.SubscriptionDetailsProvider;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.model.billing.PaymentSettingResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Auto-renew: the switch sends the opposite of the current state, shows the reloaded state and
 * its message, and a refused switch changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaymentSettingsControllerTest {

    private final List<String> calls = new ArrayList<>();
    /**
     * Server-side renew state. Only requests for subscription 1 change it, and the provider reads
     * it whenever the controller reloads.
     */
    private boolean serverRenew;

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

    private static DomainSubscriptionExtended subscription(int id, boolean autoRenewable) {
        DomainSubscriptionExtended subscription = new DomainSubscriptionExtended();
        subscription.id = id;
        subscription.title = "Cinema";
        subscription.isAutoRenewable = autoRenewable;
        return subscription;
    }

    private PaymentSettingsController toggle(DomainSubscriptionExtended current) {
        // like the server: only subscription 1 is active and can change its renewal
        ObretroApiService api = (ObretroApiService) Proxy.newProxyInstance(ObretroApiService.class.getClassLoader(),
                new Class[]{ObretroApiService.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    // The first argument is taken as the subscription id; for any other id the
                    // result is built with false and the flag stays as it was.
                    boolean active = (int) args[0] == 1;
                    if (active) {
                        // A method starting with enable sets the flag to true;
                        // disableSubscriptionRenew sets it to false.
                        serverRenew = method.getName().startsWith("enable");
                    }
                    return Observable.just(new PaymentSettingResult(active));
                });
        SubscriptionDetailsProvider details = new SubscriptionDetailsProvider(api, null, null, null, null) {
            @Override
            public Observable<SubscriptionDetailsData> getSubscriptionDetailsData(DomainSubscription s) {
                // Reloads return the requested id with the current server flag, so the view shows
                // what the server holds rather than what was requested.
                return Observable.just(new SubscriptionDetailsData(UserState.unlogged(),
                        subscription(s.getId(), serverRenew)));
            }
        };
        PaymentSettingsManager manager = new PaymentSettingsManager(api);
        // Logs settings change events by their type; the refused switch in the third case logs
        // none.
        manager.getSettingsChangeEvents().subscribe(e -> calls.add("event " + e.getType()));
        PaymentSettingsController controller = new PaymentSettingsController(manager, details,
                new BaseErrorInfoConverter(RuntimeEnvironment.getApplication()), current);
        controller.bindView(new PaymentSettingsView() {
            @Override public void showProgress() { }
            @Override public void hideProgress() { calls.add("hide"); }
            @Override public void setSubscription(DomainSubscriptionExtended s) { calls.add("renew " + s.isAutoRenewable()); }
            @Override public void showAutoRenewEnabled(String productName) { calls.add("enabled " + productName); }
            @Override public void showAutoRenewDisabled() { calls.add("disabled"); }
            @Override public void setError(ErrorInfo errorInfo) { calls.add("error"); }
            @Override public void close() { }
        });
        // start shows the current subscription, logged as renew with its flag, before the click
        // sends a request.
        controller.start();
        controller.onUpdatePaymentSettingsClicked();
        return controller;
    }

    @Test
    public void switchingFollowsTheCurrentState() {
        // Trace: subscription 1 off sends enable, gets an ENABLED event, reloads as renew true and
        // shows enabled Cinema. Subscription 1 on sends disable and ends with disabled.
        // Subscription 2 off sends enable, is refused and only hides the progress.
        toggle(subscription(1, false));
        toggle(subscription(1, true));
        toggle(subscription(2, false));
        assertEquals(Arrays.asList(
                "renew false", "enableSubscriptionRenew", "event ENABLED", "hide", "renew true", "enabled Cinema",
                "renew true", "disableSubscriptionRenew", "event DISABLED", "hide", "renew false", "disabled",
                "renew false", "enableSubscriptionRenew", "hide"), calls);
    }

    @Test
    public void aRestartAfterARefusedSwitchShowsTheSubscription() {
        PaymentSettingsController controller = toggle(subscription(2, false));
        // Calling stop and then start on the refused controller shows the subscription again as
        // renew false, without a new request.
        controller.stop();
        controller.start();
        assertEquals(Arrays.asList("renew false", "enableSubscriptionRenew", "hide", "renew false"), calls);
    }
}
