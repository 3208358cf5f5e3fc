/*
 * Loads the loyalty balance for a LoyaltyView and keeps the last result so a rebound view is
 * filled without a new request. Binding triggers either the cached display or a request; the
 * request shows progress, fetches on the io scheduler, and delivers the result or a converted
 * error on the main thread.
 */
package net.obretro.loyalty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.LoyaltyBalance;

public class LoyaltyController extends RxController<LoyaltyView> {

    public static final String NAME = LoyaltyController.class.getName();

    private final LoyaltyBalanceProvider provider;
    private final ErrorInfoConverter errorInfoConverter;

    /**
     * Last successful balance; stays null until the first success, which makes bindView issue a
     * request.
     */
    private LoyaltyBalance result;

    public LoyaltyController(LoyaltyBalanceProvider provider, ErrorInfoConverter errorInfoConverter) {
        this.provider = provider;
        this.errorInfoConverter = errorInfoConverter;
    }

    @Override
    public void bindView(LoyaltyView view) {
        super.bindView(view);

        if (result != null) {
            setupResultBalance(result);
        } else {
            requestLoyaltyBalance();
        }
    }

    public void requestLoyaltyBalance() {
        // Requires a bound view, since getView is used before the fetch begins.
        getView().showProgress();
        // Registered as a stoppable subscription with the base controller, so its disposal follows
        // the controller's stop handling.
        addStoppableSubscription(provider.getBalance().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupResultBalance, this::setupError));
    }

    private void setupResultBalance(LoyaltyBalance result) {
        this.result = result;
        getView().hideProgress();
        getView().showBalance(result);
    }

    /**
     * Only the error state is shown; the cached result is left unchanged, so an earlier balance
     * still serves the next bind.
     */
    private void setupError(Throwable throwable) {
        ErrorInfo errorInfo = errorInfoConverter.convert(throwable);
        getView().showError(errorInfo);
    }


    public interface Factory extends ControllerFactory<LoyaltyController> {}
}
