/*
 * Drives the member screen. start() picks what to show from cached state, loadData() fetches the
 * member through the provider, and the result or error is stored and then handed to the bound
 * MemberView. The flags isDataSet and isInitialDataSet record what the current view already shows,
 * so after unbindView a new view is redrawn from cached data. The navigator may be null between
 * views.
 */
package net.obretro.tv.member;

import java.util.List;

import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.NavigableController;
import net.obretro.commons.controllers.RxController2;
import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Member;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MemberController extends RxController2<MemberView> implements NavigableController<MemberNavigator> {

    private MemberDataProvider provider;
    private Member initialData;
    private MemberNavigator navigator;

    private Member data;
    private Throwable error;
    private boolean isDataSet;
    /**
     * True once the current view shows the initial data; cleared on unbind.
     */
    private boolean isInitialDataSet;

    /**
     * Cases are checked in order: loaded data is reapplied only to a view that hasn't shown it;
     * otherwise initial data is shown once and a fetch starts; otherwise a stored error is shown
     * again; otherwise a fetch starts. For example, after rotation with data loaded, unbindView
     * has cleared isDataSet, so the new view gets setupData without a network call.
     */
    @Override
    public void start() {
        super.start();
        if (data != null) {
            if (!isDataSet) {
                isDataSet = true;
                getView().setupData(data);
            }
        } else if (initialData != null) {
            if (!isInitialDataSet) {
                isInitialDataSet = true;
                getView().setInitialData(initialData);
            }
            loadData();
        } else if (error != null) {
            getView().setupError(error);
        } else {
            loadData();
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        isDataSet = false;
        isInitialDataSet = false;
    }

    public MemberController(MemberDataProvider provider, Member initialData) {
        this.provider = provider;
        this.initialData = initialData;
    }

    @Override
    public void setNavigator(MemberNavigator navigator) {
        this.navigator = navigator;
    }

    public void onVideoClick(CompactVideo item, SceneTransitionData transitionData) {
        if (navigator != null) {
            navigator.showVideoDetails(item, transitionData);
        }
    }

    public void onExpandDescriptionClick(List<SceneTransitionData> transitionData) {
        getView().expandDescription(data, transitionData);
    }

    /**
     * Clearing the error makes later starts reuse this data instead of reshowing a failure.
     */
    private void onDataAvailable(Member data) {
        getView().hideProgress();
        this.data = data;
        this.error = null;
        this.isDataSet = true;

        getView().setupData(data);
    }

    private void onErrorOccurred(Throwable e) {
        getView().hideProgress();
        // With data cleared, a later start with initial data present retries the fetch, because
        // that branch comes before the error branch; without initial data it reshows this error.
        this.data = null;
        this.error = e;
        this.isDataSet = false;
        getView().setupError(e);
    }

    private void loadData() {
        getView().showProgress();

        // Results are observed on the main thread because both callbacks update the view.
        addStoppableSubscription(
                provider.getMember()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Member>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                onErrorOccurred(e);
                            }

                            @Override
                            public void onNext(Member member) {
                                onDataAvailable(member);
                            }
                        })
        );
    }

    /**
     * Builds a controller from the initial member; MemberFragment passes the member it unwraps
     * from its activity's intent.
     */
    public interface Factory extends ControllerFactory1<Member, MemberController> {}

}
