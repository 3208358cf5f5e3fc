/*
 * Checks TariffListController's choice of the next step from the number of tariffs, and
 * PriceHelper's per-month price text. Each show call builds a new controller whose tariff source
 * returns the given tariffs, records view and navigator events into one shared list, and starts
 * it. The three calls are never cleared between, so one assertion covers them all in order.
 */
package net.obretro.purchase.tariffs;

import static org.junit.Assert.assertEquals;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obretro.model.billing.PurchaseType;
import net.obretro.billing.core.store.Product;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.billing.Tariff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tariffs: no tariff is an error, one tariff goes straight to the store list, several are
 * listed; the monthly price divides by whole months.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TariffListControllerTest {

    private final List<String> calls = new ArrayList<>();
    private final Product product = new Product(1, 42, "Film", null, null, PurchaseType.VIDEO);

    /**
     * Only the id is set, because the controller's choice depends only on how many tariffs there
     * are.
     */
    private static Tariff tariff(int id) {
        Tariff tariff = new Tariff();
        tariff.id = id;
        return tariff;
    }

    private void show(Tariff... tariffs) {
        // The supplier returns the varargs as a list; show() with no arguments gives an empty
        // list.
        TariffListController controller = new TariffListController(product,
                () -> Arrays.asList(tariffs), PublishSubject::<PaymentResult>create);
        // The store list navigation is recorded with the tariff's id.
        controller.setNavigator((p, t) -> calls.add("store list " + t.getId()));
        controller.bindView(new TariffListView() {
            @Override public void close() { calls.add("close"); }
            @Override public void setTariffs(Product p, List<Tariff> list) { calls.add("tariffs " + list.size()); }
            @Override public void setTariffsNotFoundError() { calls.add("not found"); }
        });
        controller.start();
    }

    @Test
    public void tariffCountDecidesTheNextStep() {
        show();
        show(tariff(7));
        show(tariff(7), tariff(8));
        // No tariff gives "not found"; one closes the list and opens the store list for id 7; two
        // are shown as "tariffs 2".
        assertEquals(Arrays.asList("not found", "close", "store list 7", "tariffs 2"), calls);
    }

    @Test
    public void pricePerMonthCountsWholeMonths() {
        // A 30-day period and a zero price both give an empty string; 90 days divides by three and
        // 45 days by one whole month, so 100 stays "100"; 100 over three gives "33", while 9.99
        // and 9.9 keep their decimals as "3.33" and "3.3".
        assertEquals("", PriceHelper.getPricePerMonth(100, 30));
        assertEquals("", PriceHelper.getPricePerMonth(0, 90));
        assertEquals("33", PriceHelper.getPricePerMonth(100, 90));
        assertEquals("100", PriceHelper.getPricePerMonth(100, 45));
        assertEquals("3.33", PriceHelper.getPricePerMonth(9.99, 90));
        assertEquals("3.3", PriceHelper.getPricePerMonth(9.9, 90));
    }
}
