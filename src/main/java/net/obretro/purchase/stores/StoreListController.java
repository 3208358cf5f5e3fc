/*
 * Loads the stores that can sell a product at a chosen tariff and drives a StoreListView with the
 * outcome. The constructor subscribes to purchase results, and any result marks the controller
 * finished and closes the view. start() replays the state it holds: finished closes the view, and
 * a saved error or store list is shown again. Only when nothing is held does it fetch, on an io
 * thread, with results delivered on the main thread. Choosing a store, or receiving a list of
 * exactly one, builds PurchaseData and hands it to the navigator, which must be set by then.
 */
package net.obretro.purchase.stores;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.store.Product;
import net.obretro.billing.core.store.StoreData;
import net.obretro.billing.core.store.StoreListProvider;
import net.obretro.commons.controllers.ControllerFactory2;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.billing.Tariff;

public class StoreListController extends RxController<StoreListView> {

    public static final String NAME = StoreListController.class.getName();

    private final StoreListProvider storeListProvider;
    private final Product product;
    private final Tariff tariff;
    private final ErrorInfoConverter errorInfoConverter;
    private final PurchaseResultsNotifier purchaseResultsNotifier;

    /**
     * Set after construction and used by onStoreSelected without a null check, so it must be set
     * before a store is chosen or a single-store list arrives.
     */
    private StoreListNavigator navigator;

    /**
     * Cached outcome of the last fetch. saveData and saveError keep at most one of data and error
     * non-null, and start() reuses them instead of fetching again.
     */
    private List<StoreData> data;
    private Throwable error;
    /**
     * Set once any purchase result arrives and never cleared, so every later start() closes the
     * view.
     */
    private boolean isFinished;

    public StoreListController(StoreListProvider storeListProvider,
                               ErrorInfoConverter errorInfoConverter,
                               PurchaseResultsNotifier purchaseResultsNotifier,
                               Product product,
                               Tariff tariff) {
        super();
        this.storeListProvider = storeListProvider;
        this.errorInfoConverter = errorInfoConverter;
        this.purchaseResultsNotifier = purchaseResultsNotifier;
        this.product = product;
        this.tariff = tariff;

        // Subscribing in the constructor means a purchase result is caught even while no view is
        // started.
        observePurchaseResults();
    }

    private void observePurchaseResults() {
        Disposable disposable = purchaseResultsNotifier.getPurchaseResults()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentResult -> {
                    isFinished = true;
                    // The view is only touched while started. When stopped, the flag alone records
                    // the result and the next start() closes the view.
                    if (isStarted()) {
                        getView().close();
                    }
                });
        addDisposableSubscription(disposable);
    }

    public void setNavigator(StoreListNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();

        // A finished purchase takes priority over any cached result.
        if (isFinished) {
            getView().close();
        } else if (error != null) {
            setupError(error);
        } else if (data != null) {
            setupData(data);
        } else {
            obtainAvailableStores();
        }
    }

    private void obtainAvailableStores() {
        getView().showProgress();

        // The request runs on an io thread and results arrive on the main thread, so the callbacks
        // may update fields and the view.
        Disposable subscription = storeListProvider.getStores(tariff)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(storeDataList -> {
                    // The result is cached first, so if the view is not started now, the next
                    // start() shows it without refetching.
                    saveData(storeDataList);
                    if (isStarted()) {
                        setupData(storeDataList);
                    }
                }, throwable -> {
                    saveError(throwable);
                    if (isStarted()) {
                        setupError(throwable);
                    }
                });

        addStoppableSubscription(subscription);
    }

    private void saveError(Throwable throwable) {
        error = throwable;
        data = null;
    }

    private void saveData(List<StoreData> data) {
        this.data = data;
        error = null;
    }

    /**
     * Combines the controller's product and tariff with the chosen store into PurchaseData for the
     * navigator.
     */
    public void onStoreSelected(StoreData storeData) {
        PurchaseData purchaseData = new PurchaseData(product, tariff, storeData);
        navigator.startPurchaseFlow(purchaseData);
    }

    /**
     * Converts the throwable into ErrorInfo for the view. It serves both fetch failures and the
     * empty-list case.
     */
    public void setupError(Throwable error) {
        StoreListView view = getView();
        view.setError(errorInfoConverter.convert(error));
    }

    /**
     * With a single store the list is skipped: the view closes and the purchase starts for that
     * store. With none the view shows that no store is available.
     */
    public void setupData(List<StoreData> storeList) {
        StoreListView view = getView();
        view.hideProgress();

        if (storeList.size() > 1) {
            view.setStores(product, storeList);

        } else if (storeList.isEmpty()) {
            setupError(new StoresNotAvailableException());

        } else {
            view.close();
            onStoreSelected(storeList.get(0));
        }
    }

    /**
     * Clears both cached outcomes before fetching, so a start() that arrives before the new result
     * does not replay the old error.
     */
    public void onRetry() {
        data = null;
        error = null;
        obtainAvailableStores();
    }

    /**
     * Creates one controller per product and tariff, giving each the three services this factory
     * was built with.
     */
    public static class Factory implements ControllerFactory2<Product, Tariff, StoreListController> {

        private final StoreListProvider storeListProvider;
        private final ErrorInfoConverter errorInfoConverter;
        private final PurchaseResultsNotifier purchaseResultsNotifier;

        public Factory(StoreListProvider storeListProvider,
                       ErrorInfoConverter errorInfoConverter,
                       PurchaseResultsNotifier purchaseResultsNotifier) {
            this.storeListProvider = storeListProvider;
            this.errorInfoConverter = errorInfoConverter;
            this.purchaseResultsNotifier = purchaseResultsNotifier;
        }

        @Override
        public StoreListController createController(Product product, Tariff tariff) {
            return new StoreListController(storeListProvider, errorInfoConverter,
                    purchaseResultsNotifier, product, tariff);
        }
    }
}
