/*
 * Drives a TariffListView for one product, using tariffs from a TariffListProvider. A purchase
 * result observed since construction marks the controller finished, and start() then closes the
 * view. Otherwise start() reads tariffs synchronously each time. None shows a not-found error,
 * several are listed, and exactly one closes the view and opens the store list for it through the
 * navigator, which must already be set.
 */
package net.obretro.purchase.tariffs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.billing.core.store.Product;
import net.obretro.commons.controllers.RxController;
import net.obretro.model.billing.Tariff;

public class TariffListController extends RxController<TariffListView> {

    private final Product product;
    private final TariffListProvider provider;
    private final PurchaseResultsNotifier notifier;

    private TariffListNavigator navigator;
    /**
     * Set once by the purchase-result subscription and never cleared.
     */
    private boolean isFinished;

    public TariffListController(Product product,
                                TariffListProvider provider,
                                PurchaseResultsNotifier notifier) {
        this.product = product;
        this.provider = provider;
        this.notifier = notifier;

        observePurchaseResults();
    }

    private void observePurchaseResults() {
        Disposable disposable = notifier.getPurchaseResults()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentResult -> {
                    isFinished = true;
                    // The view is only used while started; otherwise the next start() closes it.
                    if (isStarted()) {
                        getView().close();
                    }
                });
        addDisposableSubscription(disposable);
    }

    public void setNavigator(TariffListNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();

        TariffListView view = getView();
        if (isFinished) {
            view.close();
            return;
        }

        // Tariffs are not cached, so each start() asks the provider again.
        List<Tariff> tariffs = provider.getTariffs();
        if (tariffs.isEmpty()) {
            view.setTariffsNotFoundError();

        } else if (tariffs.size() > 1) {
            view.setTariffs(product, tariffs);

        } else {
            view.close();
            navigator.openStoreList(product, tariffs.get(0));
        }
    }

    public void onTariffSelected(Tariff tariff) {
        navigator.openStoreList(product, tariff);
    }
}
