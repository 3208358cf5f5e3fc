/*
 * Runs GoogleStoreManager.purchase on a freshly set-up activity against StandInStore, which offers
 * only the products registered with addSkuDetails and is cleared after each test. Each purchase is
 * subscribed with a TestObserver. The main looper is then drained, so the store's queued callbacks
 * are delivered before the observer is checked.
 */
package net.obretro.billing.store.google;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.StandInStore;

import io.reactivex.observers.TestObserver;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.UserCanceledException;
import net.obretro.billing.core.store.StoreData;
import net.obretro.model.billing.Tariff;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Google Play: with no payment made the purchase ends as canceled, and a product the store
 * does not offer is an error; no receipt is emitted either way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoogleStoreManagerTest {

    @After
    public void tearDown() {
        StandInStore.reset();
    }

    private TestObserver<String> buy(String sku) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StoreData storeData = new StoreData();
        storeData.externalId = sku;
        // Only storeData.externalId carries a value, and it names the product asked of the store.
        TestObserver<String> observer = new GoogleStoreManager(activity, null)
                .purchase(new PurchaseData(null, new Tariff(), storeData)).test();
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    @Test
    public void unpaidPurchaseEndsWithoutReceipt() throws Exception {
        StandInStore.addSkuDetails(new SkuDetails("{\"productId\":\"film_5\",\"price\":\"1.99\"}"));
        // film_5 is offered but never paid, so it ends canceled; film_6 was never added, so the
        // purchase fails with GooglePurchaseException.
        buy("film_5").assertNoValues().assertError(UserCanceledException.class);
        buy("film_6").assertNoValues().assertError(GooglePurchaseException.class);
    }
}
