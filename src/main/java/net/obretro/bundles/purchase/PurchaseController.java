/*
 * Drives a purchase screen through a state machine: it loads the tariffs and available stores,
 * lets the user pick a tariff and then a store, starts a purchase flow, and shows its result or
 * error. State changes through switchToState, which sets the new state before running its setup,
 * so one setup step can chain straight into the next state when a list has a single entry. State,
 * choices, error and result are kept in fields and outlive unbindView. Loading and purchase work
 * is subscribed on the I/O scheduler, and results are handled on the Android main thread.
 */
package net.obretro.bundles.purchase;

import java.util.ArrayList;
import java.util.List;

import net.obretro.billing.core.Product;
import net.obretro.billing.core.PurchaseCanceledException;
import net.obretro.billing.core.PurchaseFlow;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.core.PurchaseResult;
import net.obretro.billing.core.store.Purchasable;
import net.obretro.billing.core.store.PurchaseFlowCreator;
import net.obretro.billing.core.store.Store;
import net.obretro.billing.core.store.StoreDescription;
import net.obretro.billing.stores.StoreProvider;
import net.obretro.commons.controllers.RxController;
import net.obretro.model2.billing.Tariff;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class PurchaseController<T, V extends PurchaseView<T>> extends RxController<V> {

    /**
     * Holds the loaded tariffs and stores. It is null until the initial load delivers, and later
     * states and onBackPressed read from it.
     */
    private PurchaseData data;
    /**
     * The chosen store and tariff. The tariff is set on entering STORES and the store on entering
     * PURCHASE, and both feed the purchase flow and the logger.
     */
    private Store store;
    private Tariff tariff;
    /**
     * The last result and error, kept so that setCompletedState() and setErrorState() can show
     * them again when those states are re-entered.
     */
    private PurchaseResult result;
    private Throwable error;

    /**
     * Stays UNKNOWN until the first bindView.
     */
    private State state = State.UNKNOWN;

    private final Purchasable<T> purchasable;
    private final TariffProvider tariffProvider;
    private final StoreProvider storeProvider;
    private final PurchaseFlowManager purchaseFlowManager;
    private final PurchaseLogger purchaseLogger;

    /**
     * Null while no view is bound; unbindView clears it.
     */
    private V view;

    public PurchaseController(Purchasable<T> purchasable,
                              TariffProvider tariffProvider,
                              StoreProvider storeProvider,
                              PurchaseFlowManager purchaseFlowManager,
                              PurchaseLogger purchaseLogger) {
        this.purchasable = purchasable;
        this.tariffProvider = tariffProvider;
        this.storeProvider = storeProvider;
        this.purchaseFlowManager = purchaseFlowManager;
        this.purchaseLogger = purchaseLogger;
    }

    @Override
    public void bindView(V view) {
        this.view = view;
        // Only the first bind starts loading. INIT is set first so that any later bind takes the
        // other branch.
        if (state == State.UNKNOWN) {
            state = State.INIT;
            setInitialState();
        } else {
            switchToState(state);
        }
    }

    private void setInitialState() {
        view.showProgress();

        // Observable.just evaluates getTariffs immediately on the calling thread, so only the
        // store checks run under subscribeOn. zip emits once, when both the tariff list and the
        // store list are present.
        Observable<PurchaseData> initialData = Observable.zip(
                Observable.just(tariffProvider.getTariffs()),
                storeProvider.getAvailableStores(),
                new Func2<List<Tariff>, List<Store>, PurchaseData>() {
                    @Override
                    public PurchaseData call(List<Tariff> tariffs, List<Store> stores) {
                        return new PurchaseData(tariffs, stores);
                    }
                }
        );
        // The store checks are subscribed on the I/O scheduler, and the combined data is handled
        // on the main thread.
        addSubscription(initialData
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PurchaseData>() {

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable error) {
                        // A load failure goes to the error state with the original throwable.
                        setErrorState(error);
                    }

                    @Override
                    public void onNext(PurchaseData data) {
                        onInitialStateDataLoaded(data);
                    }
                })
        );
    }

    private void onInitialStateDataLoaded(PurchaseData data) {
        if (view != null) {
            view.hideProgress();
        }

        this.data = data;

        // Tariffs are checked first, so when there are no tariffs and no stores, the error is
        // TariffsNotAvailableException.
        if (data.getTariffs().isEmpty()) {
            setErrorState(new TariffsNotAvailableException());
        } else if (data.getStores().isEmpty()) {
            setErrorState(new StoresNotAvailableException());
        } else {
            // Entering TARIFFS can continue in the same call: a single tariff selects itself, and
            // a single store then selects itself, so with one of each the controller goes straight
            // to PURCHASE.
            switchToState(State.TARIFFS);
        }
    }

    private void setErrorState(Throwable error) {
        // A cancel is not recorded as ERROR. It hides progress and steps back as the back button
        // would from the current state, so a cancel during PURCHASE returns to the store or tariff
        // choice, or closes the view.
        if (error instanceof PurchaseCanceledException) {
            if (view != null) {
                view.hideProgress();
            }

            onBackPressed();
        } else {
            // State and error are stored even when no view is bound, so they remain set until a
            // view is bound.
            this.state = State.ERROR;
            this.error = error;

            if (view != null) {
                view.hideProgress();
                view.setPurchaseError(error);
            }
        }
    }

    private void setCompletedState(PurchaseResult result) {
        // Sets COMPLETED directly instead of through switchToState, so the view is updated here
        // rather than by setupCurrentState.
        this.state = State.COMPLETED;
        this.result = result;

        if (view != null) {
            view.setPurchaseResult(purchasable.getSource(), tariff, result);
        }
    }

    @Override
    public void unbindView() {
        this.view = null;
    }

    public void onTariffSelected(Tariff tariff) {
        // Moves to STORES, which may select the only store and continue to PURCHASE.
        this.tariff = tariff;
        switchToState(State.STORES);
    }

    private void setTariffsState() {
        List<Tariff> tariffs = data.getTariffs();
        // With exactly one tariff, no list is shown and that tariff is selected at once. An empty
        // list never reaches this point, because onInitialStateDataLoaded stops on it.
        if (tariffs.size() > 1) {
            if (view != null) {
                view.showTariffs(purchasable.getSource(), tariffs);
            }
        } else {
            onTariffSelected(tariffs.get(0));
        }
    }

    public void onStoreSelected(StoreDescription description) {
        // The view returns a description, which findStore matches by name against the loaded
        // stores.
        onStoreSelected(findStore(description));
    }

    private void onStoreSelected(Store store) {
        this.store = store;
        switchToState(State.PURCHASE);
    }

    private void setStoresState() {
        List<Store> stores = data.getStores();
        // For example, stores [A] selects A and moves to PURCHASE, while stores [A, B] shows two
        // descriptions and waits for onStoreSelected.
        if (stores.size() > 1) {
            if (view != null) {
                view.showStores(purchasable.getSource(), getStoreDescriptions(stores));
            }
        } else {
            onStoreSelected(stores.get(0));
        }
    }

    private List<StoreDescription> getStoreDescriptions(List<Store> stores) {
        List<StoreDescription> descriptions = new ArrayList<>();
        for (Store s : stores) {
            descriptions.add(s.getDescription());
        }
        return descriptions;
    }

    /**
     * A linear search by name: the first store with an equal name is returned, and null is
     * returned when no name matches.
     */
    private Store findStore(StoreDescription description) {
        final String storeName = description.getName();
        for (Store store : this.data.getStores()) {
            if (storeName.equals(store.getDescription().getName())) {
                return store;
            }
        }
        return null;
    }

    private void switchToState(State newState) {
        // Asking for the current state does nothing. The field is set before setup, so any switch
        // made inside setup leaves the latest state in place.
        if (this.state != newState) {
            this.state = newState;
            setupCurrentState();
        }
    }

    /**
     * UNKNOWN and INIT fall to the default branch and have no setup.
     */
    private void setupCurrentState() {
        switch (this.state) {
            case TARIFFS:
                setTariffsState();
                break;
            case STORES:
                setStoresState();
                break;
            case PURCHASE:
                setPurchaseState();
                break;
            case ERROR:
                setErrorState();
                break;
            case COMPLETED:
                setCompletedState();
                break;
            default: break;
        }
    }

    /**
     * Shows the stored result again without changing the state.
     */
    private void setCompletedState() {
        if (view != null) {
            view.setPurchaseResult(purchasable.getSource(), tariff, result);
        }
    }

    /**
     * Shows the stored error again without changing the state.
     */
    private void setErrorState() {
        if (view != null) {
            view.hideProgress();
            view.setPurchaseError(error);
        }
    }

    private void setPurchaseState() {
        view.showProgress();

        // Builds the flow for the chosen tariff from the chosen store's creator. The manager keeps
        // it under this controller until dispose.
        PurchaseFlowCreator purchaseFlowCreator = store.getPurchaseFlowCreator();
        PurchaseFlow purchaseFlow = purchaseFlowCreator.create(new Product(purchasable, tariff));
        purchaseFlowManager.retainPurchaseFlow(this, purchaseFlow);
        // Flow results are subscribed on the I/O scheduler and handled on the main thread.
        addSubscription(purchaseFlow.observeResults()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PurchaseResult>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        // The state is updated before logging, so a cancel has already stepped
                        // back by the time it is logged.
                        setErrorState(error);

                        // A cancel is logged through logPurchaseCanceled, and any other error is
                        // logged as a completion with isSuccess set to false.
                        if (error instanceof PurchaseCanceledException) {
                            purchaseLogger.logPurchaseCanceled(purchasable, tariff, store);
                        } else {
                            purchaseLogger.logPurchaseCompleted(purchasable, tariff, store, false);
                        }
                    }

                    @Override
                    public void onNext(PurchaseResult purchaseResult) {
                        // Each emitted result moves the controller to COMPLETED and is logged as a
                        // successful completion.
                        setCompletedState(purchaseResult);
                        purchaseLogger.logPurchaseCompleted(purchasable, tariff, store, true);
                    }
                })
        );
        // purchase() is called only after the result subscription has been requested.
        purchaseFlow.purchase();
    }

    /**
     * Back returns to the last state that offered a real choice, otherwise it closes the view. For
     * example, in PURCHASE with one store and three tariffs it returns to TARIFFS, and with one of
     * each it closes. UNKNOWN and INIT ignore it.
     */
    public void onBackPressed() {
        switch (this.state) {
            case TARIFFS:
            case ERROR:
            case COMPLETED:
                this.view.close();
                break;
            case STORES:
                if (this.data.getTariffs().size() > 1) {
                    switchToState(State.TARIFFS);
                } else {
                    this.view.close();
                }
                break;
            case PURCHASE:
                if (this.data.getStores().size() > 1) {
                    switchToState(State.STORES);
                } else {
                    if (this.data.getTariffs().size() > 1) {
                        switchToState(State.TARIFFS);
                    } else {
                        this.view.close();
                    }
                }
                break;
            default: break;
        }
    }

    @Override
    public void dispose() {
        // After the base dispose, the flow retained in setPurchaseState is released from the
        // manager.
        super.dispose();
        purchaseFlowManager.cleanUpPurchaseFlow(this);
    }

    /**
     * UNKNOWN before the first bind, INIT while loading, then TARIFFS, STORES and PURCHASE as
     * choices are made, ending in ERROR or COMPLETED.
     */
    private enum State {
        UNKNOWN,
        INIT,
        TARIFFS,
        STORES,
        PURCHASE,
        ERROR,
        COMPLETED
    }

    /**
     * Keeps the loaded tariff and store lists together as the result of the initial zip.
     */
    private static final class PurchaseData {
        PurchaseData(List<Tariff> tariffs, List<Store> stores) {
            this.tariffs = tariffs;
            this.stores = stores;
        }

        public List<Tariff> getTariffs() {
            return tariffs;
        }

        public List<Store> getStores() {
            return stores;
        }

        private final List<Tariff> tariffs;
        private final List<Store> stores;
    }
}
