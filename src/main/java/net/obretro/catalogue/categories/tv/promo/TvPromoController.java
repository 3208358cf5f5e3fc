/*
 * Loads the TV promo data, caches either the result or the failure, and replays that state to
 * whichever view binds later. bindView starts the first load. Results arrive on the Android main
 * thread and are stored before being shown, and onRetry reloads. Subscription clicks go to the
 * navigator; a purchase is routed to authorization when the cached user state is not logged in.
 */
package net.obretro.catalogue.categories.tv.promo;

import net.obretro.commons.controllers.NavigableController;
import net.obretro.commons.controllers.RxController;
import net.obretro.model2.billing.DomainSubscription;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TvPromoController
        extends RxController<TvPromoView>
        implements NavigableController<TvPromoNavigator> {

    private final TvPromoDataProvider provider;

    private TvPromoView view;
    private TvPromoNavigator navigator;

    /**
     * After a load finishes, exactly one of data and error is non-null. Both are null before the
     * first result.
     */
    private TvPromoData data;
    private Throwable error;

    public TvPromoController(TvPromoDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void bindView(TvPromoView view) {
        this.view = view;
        if(data != null) {
            this.view.setData(data);
        } else if(error != null) {
            this.view.setError(error);
        } else {
            // Nothing is cached yet, so a load is started.
            requestTvPromoData();
        }
    }

    @Override
    public void setNavigator(TvPromoNavigator navigator) {
        this.navigator = navigator;
    }

    private void requestTvPromoData() {
        // A request may start with no view attached, for example from onRetry after unbind, so the
        // progress call is guarded.
        if (view != null) {
            view.showProgress();
        }
        addSubscription(
                provider.getTvPromoData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<TvPromoData>() {

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                onSetupError(e);
                            }

                            @Override
                            public void onNext(TvPromoData data) {
                                onSetupData(data);
                            }
                        }));
    }

    public void onSubscriptionDetailsClicked(DomainSubscription subscription) {
        navigator.showSubscriptionDetails(subscription);
    }

    public void onSubscriptionPurchaseClicked(DomainSubscription subscription) {
        // Reads the user state from the cached data, so this expects a successful load to have
        // happened before purchase clicks.
        if (data.getUserState().isLogged()) {
            navigator.startSubscriptionPurchase(subscription);
        } else {
            navigator.startAuthorization();
        }
    }

    private void onSetupError(Throwable error) {
        this.data = null;
        this.error = error;
        if(view != null) {
            view.setError(error);
        }
    }

    private void onSetupData(TvPromoData data) {
        this.error = null;
        this.data = data;
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void unbindView() {
        // The subscription is kept, so a result that arrives while unbound is cached and shown at
        // the next bind.
        this.view = null;
    }

    public void onRetry() {
        requestTvPromoData();
    }
}
