/*
 * Drives device registration by code for a SetupTvView. addDevice shows progress, calls the API on
 * an I/O thread and delivers the outcome on the main thread, either as a success callback or as an
 * error message. The addingDevice flag records that a request is in flight, so start() can show
 * progress again if the controller is started while the call is still running.
 */
package net.obretro.binding.controller;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.ApiErrorException;
import net.obretro.api.ApiResultStatus;
import net.obretro.api.ObretroApiService;
import net.obretro.binding.views.SetupTvView;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;

public class SetupTvController extends RxController<SetupTvView> {

    public static final String NAME = SetupTvController.class.getName();

    private final ObretroApiService obretroApiService;
    private final ErrorInfoConverter errorInfoConverter;

    /**
     * True from the moment addDevice is called until the request succeeds or fails.
     */
    private boolean addingDevice;


    public SetupTvController(ObretroApiService obretroApiService, ErrorInfoConverter errorInfoConverter) {
        this.obretroApiService = obretroApiService;
        this.errorInfoConverter = errorInfoConverter;
    }

    @Override
    public void start() {
        super.start();

        // Shows progress again for a request that is still running when start() is called.
        if (addingDevice) getView().showProgress();
    }

    public void addDevice(String code) {
        getView().showProgress();
        addingDevice = true;
        addDisposableSubscription(
                obretroApiService.addDevice(code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                list -> {
                                    // The flag is cleared before the view callback, so a later
                                    // start() will not show progress again.
                                    addingDevice = false;
                                    getView().handleSuccessfulDeviceRegistration();
                                },
                                e -> {
                                    addingDevice = false;
                                    handleError(e);
                                }
                        )
        );
    }

    private void handleError(Throwable e) {
        String errorMessage = getErrorMessage(e);
        getView().setErrorMessage(errorMessage);
    }

    private String getErrorMessage(Throwable e) {
        if (e instanceof ApiErrorException) {
            final ApiErrorException apiError = (ApiErrorException) e;
            // An API error whose status is OK takes its text from the error's "message" entry. Any
            // other failure goes to errorInfoConverter.
            if (apiError.getStatus() == ApiResultStatus.OK) {
                return apiError.getError().getMessage("message");
            }
        }
        return errorInfoConverter.convert(e).getMessageText();
    }

    public interface Factory extends ControllerFactory<SetupTvController> {
    }
}
