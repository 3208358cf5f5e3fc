/*
 * Loads support information on each bind and passes it to the bound view on the main thread,
 * fetching on the io scheduler.
 */
package net.obretro.supportinfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.commons.controllers.RxController;

public class SupportInfoController extends RxController<SupportInfoView> {

    private final SupportInfoManager supportInfoManager;

    public SupportInfoController(SupportInfoManager supportInfoManager) {
        this.supportInfoManager = supportInfoManager;
    }

    @Override
    public void bindView(SupportInfoView view) {
        super.bindView(view);
        // Each bind starts a fresh fetch; the empty error consumer drops failures, so the view is
        // left unchanged.
        addStoppableSubscription(supportInfoManager.getSupportInfoData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupData, ignored -> {}));
    }

    private void setupData(SupportInfoData data) {
        // The result can arrive after the view has been unbound, so a null view is skipped.
        if (getView() != null) {
            getView().setData(data);
        }
    }
}
