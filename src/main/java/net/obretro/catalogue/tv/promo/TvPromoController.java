/*
 * Drives the TV promo screen: on start it replays a cached error or cached data to the bound view,
 * and otherwise shows progress and loads the data from the provider on an IO thread, delivering
 * the result on the main thread. After a load finishes, only one of data and error is set, because
 * each callback clears the other field. onRetry clears both, so the next start, or the current one
 * if already started, loads again. Purchase clicks read the user state from the loaded data to
 * choose between buying and authorization.
 */
package net.obretro.catalogue.tv.promo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.billing.DomainSubscription;

public class TvPromoController extends RxController<TvPromoView> {

    /**
     * The class name serves as a fixed string key for this controller.
     */
    public static final String NAME = TvPromoController.class.getName();

    private final TvPromoDataProvider provider;
    private final ErrorInfoConverter errorInfoConverter;

    private TvPromoData data;
    private Throwable error;

    private TvPromoNavigator navigator;

    public TvPromoController(TvPromoDataProvider provider, ErrorInfoConverter errorInfoConverter) {
        this.provider = provider;
        this.errorInfoConverter = errorInfoConverter;
    }

    @Override
    public void start() {
        super.start();

        // Error is checked first; the callbacks clear the opposite field, so a cached error and
        // cached data never coexist.
        if (error != null) {
            ErrorInfo errorInfo = errorInfoConverter.convert(error);
            getView().setError(errorInfo);
        } else if (data != null) {
            getView().setData(data);
        } else {
            requestTvPromoData();
        }
    }

    public void setNavigator(TvPromoNavigator navigator) {
        this.navigator = navigator;
    }

    private void requestTvPromoData() {
        getView().showProgress();
        // Results arrive on the main thread, so the callbacks below may touch the view and fields
        // without extra synchronisation.
        addStoppableSubscription(provider.getTvPromoData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSetupData, this::onSetupError));
    }

    public void onSubscriptionDetailsClicked(DomainSubscription subscription) {
        navigator.showSubscriptionDetails(subscription);
    }

    public void onSubscriptionPurchaseClicked(DomainSubscription subscription) {
        // Relies on data from a successful load; a logged-in user goes straight to purchase,
        // anyone else is sent to authorization.
        if (data.getUserState().isLogged()) {
            navigator.startSubscriptionPurchase(subscription);
        } else {
            navigator.startAuthorization();
        }
    }

    private void onSetupError(Throwable error) {
        data = null;

        this.error = error;
        ErrorInfo errorInfo = errorInfoConverter.convert(error);
        getView().setError(errorInfo);
    }

    private void onSetupData(TvPromoData data) {
        error = null;

        this.data = data;
        getView().setData(data);
    }

    public void onRetry() {
        error = null;
        data = null;
        // If not started, no request is made now; the next start() finds both fields null and
        // requests the data then.
        if (isStarted()) {
            requestTvPromoData();
        }
    }

    public interface Factory extends ControllerFactory<TvPromoController> {
    }

}
