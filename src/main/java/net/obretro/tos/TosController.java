/*
 * Drives the terms screen. It requests text from TosContentProvider on the io scheduler, caches
 * the last result or error, and pushes it to the bound TosView only while started. start replays a
 * cached outcome instead of fetching again, so a view rebound to the same controller shows it at
 * once. retry always fetches anew.
 */
package net.obretro.tos;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;

public class TosController extends RxController<TosView> {

    public static final String NAME = TosController.class.getName();

    public interface Factory extends ControllerFactory<TosController> {}


    private final TosContentProvider      provider;
    private final ErrorInfoConverter      errorInfoConverter;

    private String     data;
    private Throwable  error;

    public TosController(TosContentProvider provider, ErrorInfoConverter errorInfoConverter) {
        this.provider = provider;
        this.errorInfoConverter = errorInfoConverter;
    }

    @Override
    public void start() {
        super.start();
        // The error is checked first; handleData and handleError each clear the other field, so at
        // most one of them is set.
        if (error != null) {
            handleError(error);
        } else if (data != null) {
            handleData(data);
        } else {
            requestData();
        }
    }

    public void retry() {
        requestData();
    }

    /**
     * Progress is shown before subscribing, so getView must already return a bound view here;
     * results are delivered on the main thread.
     */
    private void requestData() {
        getView().showProgress();
        addDisposableSubscription(
                provider.getContent()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleData, this::handleError)
        );
    }

    private void handleData(String data) {
        this.data = data;
        this.error = null;
        // Outside start and stop the outcome is only stored, and the next start shows it.
        if (isStarted()) {
            getView().hideProgress();
            getView().setData(data);
        }
    }

    private void handleError(Throwable error) {
        this.error = error;
        this.data = null;
        if (isStarted()) {
            getView().hideProgress();
            getView().setErrorInfo(errorInfoConverter.convert(error));
        }
    }

}
