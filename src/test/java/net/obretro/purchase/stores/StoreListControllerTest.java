/*
 * Drives StoreListController with the real store provider, payment system manager and error
 * converter; only the API is replaced, by a proxy that returns a fixed list of four payment
 * systems. Each open call builds a fresh controller for one tariff, binds a view and a navigator
 * that append strings to calls, and starts it. The single test opens three tariffs in a row,
 * clearing calls between them, and compares the recorded strings.
 */
package net.obretro.purchase.stores;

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
import net.obretro.billing.core.PaymentSystemManager;
import net.obretro.model.billing.PurchaseType;
import net.obretro.billing.core.store.DefaultStorePriceProvider;
import net.obretro.billing.core.store.DefaultStoreProvider;
import net.obretro.billing.core.store.Product;
import net.obretro.billing.core.store.StoreData;
import net.obretro.billing.store.cards.CardsStore;
import net.obretro.billing.store.google.GoogleStore;
import net.obretro.billing.store.google.GoogleStoreChecker;
import net.obretro.billing.store.mixplat.MixplatStore;
import net.obretro.billing.store.mixplat.MixplatStoreChecker;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.Discount;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.billing.PaymentSystemInfo;
import net.obretro.model.billing.PaymentSystemType;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.Tariff;
import net.obretro.model.billing.raw.RawPaymentSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Store list: the server's payment systems that the tariff can be paid with and whose store is
 * registered and available, at the tariff price, the discount only for cards and mixplat; one store
 * starts its purchase at once, none is an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreListControllerTest {

    /**
     * Every view and navigator event is recorded here as one string, so each assertion checks both
     * which events happened and their order.
     */
    private final List<String> calls = new ArrayList<>();
    private final Product product = new Product(1, 42, "Film", null, null, PurchaseType.VIDEO);

    @Before
    public void setUp() {
        // Trampoline runs the io and main-thread work on the calling thread, so the whole load
        // finishes inside start() and the assertions can follow open() directly.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resets the scheduler hooks so later tests get the real schedulers back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static RawPaymentSystem system(int id, String type) {
        RawPaymentSystem system = new RawPaymentSystem();
        system.id = id;
        system.type = type;
        return system;
    }

    private static Tariff tariff(int... paymentSystemIds) {
        Tariff tariff = new Tariff();
        tariff.id = 5;
        // This price appears as "99.0" in every recorded store line, since the controller is
        // expected to show the tariff price.
        tariff.regularPrice = new Price(99, null);
        // A non-null discount makes the last field "true"; the expected lines only list cards and
        // mixplat stores, which both report it.
        tariff.discount = new Discount();
        tariff.paymentSystemInfos = new ArrayList<>();
        // Each id becomes a PaymentSystemInfo, so the tariff is payable only with the listed
        // systems.
        for (int id : paymentSystemIds) {
            PaymentSystemInfo info = new PaymentSystemInfo();
            info.paymentSystemId = id;
            tariff.paymentSystemInfos.add(info);
        }
        return tariff;
    }

    private void open(Tariff tariff) {
        List<RawPaymentSystem> systems = Arrays.asList(system(1, "android"), system(2, "mixplat"),
                system(3, "payu"), system(4, "samsung_market"));
        // Every API method, whatever its arguments, answers with the same list, so the payment
        // system manager always sees systems 1 to 4.
        ObretroApiService api = (ObretroApiService) Proxy.newProxyInstance(ObretroApiService.class.getClassLoader(),
                new Class[]{ObretroApiService.class}, (proxy, method, args) -> Observable.just(systems));
        DefaultStoreProvider provider = new DefaultStoreProvider(new PaymentSystemManager(api));
        // as the app's TvBillingBindingModule registers them; no Play Store here, so Google is unavailable
        provider.registerStore(PaymentSystemType.GOOGLE, new GoogleStore(
                new GoogleStoreChecker(RuntimeEnvironment.getApplication()), new DefaultStorePriceProvider()));
        // The cards store's availability source always emits true, so this store counts as
        // available.
        provider.registerStore(PaymentSystemType.CARD, new CardsStore(() -> Observable.just(true),
                new DefaultStorePriceProvider()));
        provider.registerStore(PaymentSystemType.MIXPLAT, new MixplatStore(new MixplatStoreChecker(),
                new DefaultStorePriceProvider()));

        // The supplier makes a new PublishSubject on each call; nothing is emitted on it in this
        // test.
        StoreListController controller = new StoreListController(provider,
                new BaseErrorInfoConverter(RuntimeEnvironment.getApplication()),
                PublishSubject::<PaymentResult>create, product, tariff);
        // A direct purchase is recorded with the chosen store's name.
        controller.setNavigator(data -> calls.add("purchase " + data.getStoreData().getStoreInfo().getName()));
        controller.bindView(new StoreListView() {
            @Override public void close() { calls.add("close"); }
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
            @Override public void setError(ErrorInfo errorInfo) { calls.add("error " + errorInfo.getMessageText()); }
            @Override public void setStores(Product p, List<StoreData> stores) {
                for (StoreData store : stores) {
                    // One line per store: name, payment system id, price amount and whether a
                    // discount is set.
                    calls.add(store.getStoreInfo().getName() + " " + store.getPaymentSystemId() + " "
                            + store.getPrice().getAmount() + " " + (store.getDiscount() != null));
                }
            }
        });
        controller.start();
    }

    @Test
    public void storesFollowTariffSystemsAndAvailability() {
        open(tariff(1, 2, 3, 4));
        // Systems 1 and 4 drop out, and the cards store is expected to serve system 3 ("payu").
        assertEquals(Arrays.asList("net.obretro.mixplat 2 99.0 true", "net.obretro.cards 3 99.0 true"), calls);

        calls.clear();
        open(tariff(1, 2));
        // With mixplat as the only usable store, the list closes first and then its purchase
        // starts, with no setStores line.
        assertEquals(Arrays.asList("close", "purchase net.obretro.mixplat"), calls);

        calls.clear();
        open(tariff(1, 4));
        // The message text comes from the converter's resources, so only the "error " prefix and
        // the single event are checked.
        assertEquals(1, calls.size());
        assertEquals(true, calls.get(0).startsWith("error "));
    }
}
