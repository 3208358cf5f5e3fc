/*
 * Loads support data on every bind and hands it to the bound SupportView. The load runs on the io
 * scheduler, the result is delivered on the main thread, and a failure is only logged, leaving the
 * view as it was.
 */
package net.obretro.tv.support;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.commons.controllers.RxController;

public class SupportController extends RxController<SupportView> {

    private final SupportManager supportManager;
    private SupportView view;

    public SupportController(SupportManager supportManager) {
        this.supportManager = supportManager;
    }

    @Override
    public void bindView(SupportView v) {
        this.view = v;

        addStoppableSubscription(supportManager.getSupportInfoData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupData,
                        throwable -> Log.w("SupportController", "Could not load support data", throwable)));
    }

    /**
     * The null check covers a result that arrives after unbindView has cleared the view; that data
     * is dropped.
     */
    private void setupData(SupportData data) {
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void unbindView() {
        this.view = null;
    }
}
