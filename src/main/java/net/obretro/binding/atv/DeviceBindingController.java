/*
 * Drives the TV device-binding flow for one bound DeviceBindingView. Binding a view starts a watch
 * on the user state. A logged-in user closes the view. Otherwise the controller asks for the
 * binding status and, if the device is not bound yet, fetches a code to display and polls the
 * status in the background. Work is subscribed on the io scheduler and observed on the main thread
 * before it touches the view. isActivationCompleted records success and decides how back presses
 * are handled.
 */
package net.obretro.binding.atv;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import net.obretro.api.UserManager;
import net.obretro.binding.provider.DeviceBindingDataProvider;
import net.obretro.binding.provider.DeviceBindingStatusProvider;
import net.obretro.binding.views.DeviceBindingView;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.DeviceBindingInfo;
import net.obretro.utils.rx.IntervalPolling;

public class DeviceBindingController extends RxController<DeviceBindingView> {

    private final UserManager userManager;
    private final DeviceBindingDataProvider dataProvider;
    private final DeviceBindingStatusProvider statusProvider;
    private final ErrorInfoConverter errorInfoConverter;

    /**
     * Set only by onActivationCompleted and never cleared; onBackPressed reads it.
     */
    private boolean isActivationCompleted;

    public DeviceBindingController(UserManager userManager,
                                   DeviceBindingDataProvider dataProvider,
                                   DeviceBindingStatusProvider statusProvider,
                                   ErrorInfoConverter errorInfoConverter) {
        this.userManager = userManager;
        this.dataProvider = dataProvider;
        this.statusProvider = statusProvider;
        this.errorInfoConverter = errorInfoConverter;
    }

    @Override
    public void bindView(DeviceBindingView view) {
        super.bindView(view);
        // The flow starts at once, so the view must already be able to show progress, a code and
        // errors when it is bound.
        startDeviceBindingFlow();
    }

    private void startDeviceBindingFlow() {
        getView().showProgress();

        DeviceBindingController controller = this;
        // The user-state stream may emit more than once, and each logged-out emission starts a new
        // status lookup through flatMap.
        addStoppableSubscription(userManager.gerUserState()
                .subscribeOn(Schedulers.io())
                .doOnNext(userState -> {
                    if (userState.isLogged()) {
                        // doOnNext runs on the io thread, so closing is posted to the main thread.
                        // The filter below then keeps logged-in states away from the status
                        // request.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> getView().close());
                    }
                })
                .filter(userState -> !userState.isLogged())
                .flatMap(userState -> statusProvider.getBindingStatus())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bindingDone -> {
                    // Boolean.TRUE.equals treats false and null alike, so anything but true leads
                    // to fetching a code.
                    if (Boolean.TRUE.equals(bindingDone)) {
                        getView().hideProgress();
                        onActivationCompleted();
                    } else {
                        requestDeviceBindingInfo();
                    }
                }, throwable -> controller.setupError(throwable))
        );
    }

    private void requestDeviceBindingInfo() {
        // The manual check button stays hidden while a fresh code loads.
        getView().setCheckButtonVisible(false);
        getView().showProgress();

        DeviceBindingController controller = this;
        addStoppableSubscription(dataProvider.getBindingData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceBindingInfo -> controller.setupData(deviceBindingInfo),
                        throwable -> controller.setupError(throwable)));
    }

    private void setupData(DeviceBindingInfo deviceBindingInfo) {
        DeviceBindingView view = getView();
        view.hideProgress();
        view.showCode(deviceBindingInfo.getCode());
        // Polling starts only after the code is on screen.
        startAutoStatusChecking(statusProvider);
    }

    private void startAutoStatusChecking(DeviceBindingStatusProvider statusProvider) {
        DeviceBindingController controller = this;
        // The poller is given two attempt stages. A false status is ignored here, and only true
        // completes activation. When the poller gives up with AttemptsException, the manual check
        // button is shown instead of an error screen.
        addDisposableSubscription(new IntervalPolling<Boolean>()
                .addAttempt(20, 5, TimeUnit.SECONDS)
                .addAttempt(60, 15, TimeUnit.SECONDS)
                .start(statusProvider.getBindingStatus(), b -> b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    if (Boolean.TRUE.equals(b)) {
                        controller.onActivationCompleted();
                    }
                }, throwable -> {
                    DeviceBindingView view = getView();
                    if (throwable instanceof IntervalPolling.AttemptsException) {
                        view.setCheckButtonVisible(true);
                    } else {
                        controller.setupError(throwable);
                    }
                }));
    }

    /**
     * Retry restarts from the user-state check, so every step runs again, not only the one that
     * failed.
     */
    public void onRetry() {
        startDeviceBindingFlow();
    }

    /**
     * Returns true, and closes the view, only after activation. Before that it reports the press
     * as not handled here.
     */
    public boolean onBackPressed() {
        if (isActivationCompleted) {
            getView().close();
        }
        return isActivationCompleted;
    }

    public void onCheckBindingStatus() {
        getView().setCheckButtonVisible(false);
        addStoppableSubscription(statusProvider.getBindingStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bindingDone -> {
                    // The button returns whatever the result, and also on error. When the status
                    // is true, onActivationCompleted runs after this line, so its action list
                    // replaces the one holding the check button.
                    getView().setCheckButtonVisible(true);

                    if (Boolean.TRUE.equals(bindingDone)) {
                        onActivationCompleted();
                    }
                }, throwable -> {
                    getView().setCheckButtonVisible(true);
                }));
    }

    private void setupError(Throwable throwable) {
        // Any failure is turned into an ErrorInfo carrying an icon, a message and an action text
        // for the error state.
        getView().showError(errorInfoConverter.convert(throwable));
    }

    private void onActivationCompleted() {
        isActivationCompleted = true;
        getView().onActivationCompleted();
    }
}
