/*
 * Loads the configured age limits and a fresh parental-control state together, then sends the user
 * to the PIN-entry screen or the manage screen. start triggers the load, and the view shows
 * progress and then content or an error. setNavigator must be called before the load finishes,
 * because the success path uses the navigator without a null check.
 */
package net.obretro.parentalcontrol;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.ConfigurationManager;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;

public class ParentalControlController extends RxController<ParentalControlView> {

    /**
     * Not final; set after construction through setNavigator.
     */
    private ParentControlNavigator navigator;

    private final ConfigurationManager configurationManager;
    private final AgeRestrictionsManager ageRestrictionsManager;
    private final ErrorInfoConverter errorInfoConverter;

    public ParentalControlController(ConfigurationManager configurationManager,
                                     AgeRestrictionsManager ageRestrictionsManager,
                                     ErrorInfoConverter errorInfoConverter) {
        this.configurationManager = configurationManager;
        this.ageRestrictionsManager = ageRestrictionsManager;
        this.errorInfoConverter = errorInfoConverter;
    }


    @Override
    public void start() {
        super.start();
        requestParentalControlStatus();
    }

    public void setNavigator(ParentControlNavigator navigator) {
        this.navigator = navigator;
    }

    private void requestParentalControlStatus() {
        getView().showProgress();
        // zip waits for both sources and pairs their first items. Configuration supplies all age
        // limits, and the state supplies the current limit, PIN and PIN flag. Work runs on the IO
        // scheduler and results arrive on the main thread, where the view and navigator are
        // called.
        addStoppableSubscription(Observable.zip(configurationManager.getConfiguration(),
                ageRestrictionsManager.getFreshState(),
                (configuration, state) -> new ParentalControlInfo(
                        configuration.getAgeLimits(),
                        state.getAgeLimit(),
                        state.getPinCode(),
                        state.isPinRequired()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(screenInfo -> {
                    getView().showContent();
                    // When a PIN is required, the PIN screen opens first; otherwise the manage
                    // screen opens directly.
                    if (screenInfo.isPinRequired()) {
                        navigator.openPinCodeRequiredScreen(screenInfo);
                    } else {
                        navigator.openManageScreen(screenInfo);
                    }
                }, throwable -> {
                    // A failure in either source ends here; it is converted to an ErrorInfo and
                    // shown by the view.
                    ErrorInfo errorInfo = errorInfoConverter.convert(throwable);
                    getView().showError(errorInfo);
                }));
    }

}
