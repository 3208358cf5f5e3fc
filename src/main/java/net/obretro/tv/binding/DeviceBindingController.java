/*
 * Runs the device-code sign-in flow: a first status check closes the screen if the device is
 * already bound; otherwise a binding code is fetched and shown, and the status is polled until it
 * reports true or the attempts run out, after which the user can check by hand. Every request runs
 * on the io scheduler and reports on the Android main thread, so all view calls happen there.
 * Success and failure are both logged as DEVICE_CODE sign-ins.
 */
package net.obretro.tv.binding;

import java.util.concurrent.TimeUnit;

import net.obretro.commons.controllers.RxController2;
import net.obretro.model2.DeviceBindingInfo;
import net.obretro.tv.auth.AuthType;
import net.obretro.tv.loggers.auth.AuthTypeLogger;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DeviceBindingController extends RxController2<DeviceBindingView> {

    private final DeviceBindingDataProvider dataProvider;
    private final DeviceBindingStatusProvider statusProvider;
    private final AuthTypeLogger authTypeLogger;

    /**
     * Set only by onActivationCompleted and never cleared; it decides whether back closes the
     * screen.
     */
    private boolean isActivationCompleted;

    public DeviceBindingController(DeviceBindingDataProvider dataProvider, DeviceBindingStatusProvider statusProvider, AuthTypeLogger authTypeLogger) {
        this.dataProvider = dataProvider;
        this.statusProvider = statusProvider;
        this.authTypeLogger = authTypeLogger;
    }

    /**
     * Polls with a fresh IntervalPolling: after the first check, up to 20 more checks 5 seconds
     * apart, then up to 60 more 15 seconds apart, so at most 81 status requests when each check
     * emits a value. The identity predicate stops polling on the first true.
     */
    private void startAutoStatusChecking(DeviceBindingStatusProvider statusProvider) {
        addDisposableSubscription(
                new IntervalPolling<Boolean>()
                        .addAttempt(20, 5, TimeUnit.SECONDS)
                        .addAttempt(60, 15, TimeUnit.SECONDS)
                        .start(statusProvider.getBindingStatus(), new Func1<Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean result) {
                                return result;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Boolean>() {
                            @Override
                            public void onCompleted() {
                                // do nothing
                            }

                            @Override
                            public void onError(Throwable error) {
                                final DeviceBindingView view = getView();
                                // Running out of attempts is not shown as an error; it hands
                                // control to the user through the manual check button, while any
                                // other failure goes to the error state with retry.
                                if (error instanceof IntervalPolling.AttemptsException) {
                                    view.setCheckButtonVisible(true);
                                } else {
                                    setupError(error);
                                }
                            }

                            @Override
                            public void onNext(Boolean result) {
                                if (Boolean.TRUE.equals(result)) {
                                    onActivationCompleted();
                                }
                            }
                        })
        );
    }

    /**
     * Manual check offered once polling gives up; the check button is hidden while the single
     * request runs and shown again on both success and failure.
     */
    public void onCheckBindingStatus() {
        getView().setCheckButtonVisible(false);

        addStoppableSubscription(
                statusProvider.getBindingStatus()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Boolean>() {
                            @Override
                            public void onCompleted() {
                                // do nothing
                            }

                            @Override
                            public void onError(Throwable error) {
                                getView().setCheckButtonVisible(true);
                            }

                            @Override
                            public void onNext(Boolean status) {
                                // The button is restored before handling success, so
                                // onActivationCompleted then replaces the action list with the
                                // continue action; the reverse order would leave the check and
                                // cancel actions on screen.
                                getView().setCheckButtonVisible(true);
                                if (Boolean.TRUE.equals(status)) {
                                    onActivationCompleted();
                                }
                            }
                        })
        );
    }

    /**
     * Binding starts the whole flow at once, so everything the view's callbacks touch must already
     * exist when this is called.
     */
    @Override
    public void bindView(DeviceBindingView view) {
        super.bindView(view);
        startDeviceBindingFlow();
    }

    /**
     * Entry point, also used for retry: one status request first, so an already bound device
     * closes the screen without ever showing a code, and an unbound one goes on to fetch a code.
     */
    private void startDeviceBindingFlow() {
        getView().showProgress();
        addStoppableSubscription(
                statusProvider.getBindingStatus()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Boolean>() {
                            @Override
                            public void onCompleted() {
                                // do nothing
                            }

                            @Override
                            public void onError(Throwable error) {
                                setupError(error);
                            }

                            @Override
                            public void onNext(Boolean status) {
                                if (Boolean.TRUE.equals(status)) {
                                    getView().close();
                                } else {
                                    requestDeviceBindingInfo();
                                }
                            }
                        })
        );
    }

    /**
     * Hiding the check button matters on retry after polling gave up; the code arrives through
     * setupData.
     */
    private void requestDeviceBindingInfo() {
        getView().setCheckButtonVisible(false);
        getView().showProgress();
        addStoppableSubscription(
                dataProvider.getBindingData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<DeviceBindingInfo>() {
                            @Override
                            public void onCompleted() {
                                // do nothing
                            }

                            @Override
                            public void onError(Throwable error) {
                                setupError(error);
                            }

                            @Override
                            public void onNext(DeviceBindingInfo deviceBindingInfo) {
                                setupData(deviceBindingInfo);
                            }
                        })
        );
    }

    /**
     * Returns the activation flag, closing the view first when it is set; before activation it
     * just returns false and leaves the screen as it is.
     */
    public boolean onBackPressed() {
        if (isActivationCompleted) {
            getView().close();
        }

        return isActivationCompleted;
    }

    private void onActivationCompleted() {
        isActivationCompleted = true;
        getView().onActivationCompleted();

        authTypeLogger.log(AuthType.DEVICE_CODE, true);
    }

    /**
     * Every failure path except exhausted polling ends here, showing the retry error state and
     * logging a failed DEVICE_CODE sign-in.
     */
    private void setupError(Throwable error) {
        getView().showError(error);
        authTypeLogger.log(AuthType.DEVICE_CODE, false);
    }

    /**
     * Polling starts only after a code is on screen, so the user has something to enter while it
     * waits.
     */
    private void setupData(DeviceBindingInfo deviceBindingInfo) {
        final DeviceBindingView view = getView();
        view.hideProgress();
        view.showCode(deviceBindingInfo.getCode());
        startAutoStatusChecking(statusProvider);
    }

    /**
     * Restarts from the initial status check rather than refetching the code, so a device bound in
     * the meantime closes directly.
     */
    public void onRetry() {
        startDeviceBindingFlow();
    }
}
