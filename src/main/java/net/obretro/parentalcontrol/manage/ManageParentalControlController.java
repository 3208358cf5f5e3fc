/*
 * Drives the screen that saves or removes parental-control settings. `start` pushes the possible
 * limits, the default limit and the pin flag from the injected info to the view, and shows
 * progress again if a request is still running. `applyData` checks the pin format with
 * `PinErrorHelper` before it sends the age limit and pin through the manager's edit builder, and
 * `disableParentalControl` removes the settings. Both requests run on the io scheduler and deliver
 * on the main thread. On success they navigate and then show content; on failure they convert the
 * error for the view. `setParentalInfo` must come before `start`, because `start` dereferences
 * `info`.
 */
package net.obretro.parentalcontrol.manage;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.AgeLimit;
import net.obretro.parentalcontrol.ParentalControlInfo;
import net.obretro.parentalcontrol.ParentalControlManager;
import net.obretro.parentalcontrol.pin.PinErrorHelper;

public class ManageParentalControlController extends RxController<ManageParentalControlView> {

    public static final String NAME = ManageParentalControlController.class.getName();


    private final ParentalControlManager parentalControlManager;
    private final ErrorInfoConverter errorInfoConverter;

    private ParentalControlInfo info;
    private ManageParentalControlNavigator navigator;
    /**
     * Set to true when either request starts and back to false on either outcome. This lets a view
     * bound again by `start` mid-request show progress.
     */
    private boolean updatingParentalControl;

    public ManageParentalControlController(ParentalControlManager parentalControlManager,
                                          ErrorInfoConverter errorInfoConverter) {
        this.parentalControlManager = parentalControlManager;
        this.errorInfoConverter = errorInfoConverter;
    }

    @Override
    public void start() {
        super.start();
        // Progress is restored before `applyState`, so a view that comes back during a request
        // still shows that the request is running.
        if (updatingParentalControl) {
            getView().showProgress();
        }
        getView().applyState(info.getPossibleLimits(), info.getDefaultLimit(), info.isPinRequired());
    }

    public void setParentalInfo(ParentalControlInfo info) {
        this.info = info;
    }

    public void setNavigator(ManageParentalControlNavigator navigator) {
        this.navigator = navigator;
    }

    public void disableParentalControl() {

        updatingParentalControl = true;
        getView().showProgress();

        parentalControlManager.editParentalControls()
                .remove()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the RxController base instead of keeping
                        // it here.
                        addDisposableSubscription(d);
                    }

                    @Override
                    public void onComplete() {
                        updatingParentalControl = false;
                        // Navigation happens before `showContent`, so the navigator must already
                        // be set when the removal completes.
                        navigator.openParentalControlDisabled();
                        getView().showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        updatingParentalControl = false;
                        // This local `info` shadows the field and holds only the converted error.
                        ErrorInfo info = errorInfoConverter.convert(e);
                        getView().showError(info);
                    }
                });
    }

    public void applyData(AgeLimit limit, String pin) {

        // A malformed pin never reaches the manager. For example, "12a4" has length 4 but is not
        // all digits, so the view gets `error_pin_non_numeric`.
        if (PinErrorHelper.isPinValid(pin)) {

            updateParentalControlInfo(limit, pin);
        } else {
            getView().onPinError(PinErrorHelper.getErrorMessageForPin(pin));
        }
    }

    private void updateParentalControlInfo(AgeLimit limit, String pin) {

        updatingParentalControl = true;
        getView().showProgress();

        // Limit and pin go into the same builder and are committed together by `edit`. Success
        // opens the enabled screen rather than the disabled one.
        parentalControlManager.editParentalControls()
                .ageLimit(limit)
                .pinCode(pin)
                .edit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableSubscription(d);
                    }

                    @Override
                    public void onComplete() {
                        updatingParentalControl = false;
                        navigator.openParentalControlEnabled();
                        getView().showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        updatingParentalControl = false;
                        ErrorInfo info = errorInfoConverter.convert(e);
                        getView().showError(info);
                    }
                });
    }

    public interface Factory extends ControllerFactory<ManageParentalControlController> {}

}
