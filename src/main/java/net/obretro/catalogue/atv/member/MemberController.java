/*
 * Drives a MemberView through loading one member. Each start decides, from the cached full data,
 * the initial data given at construction and the last error, whether to show cached data, show the
 * initial data and load, show the error, or just load. loadData subscribes to
 * MemberDataProvider.getMember on the main thread and routes the result to onDataAvailable or
 * onErrorOccurred, which update data, error and isDataSet and push the result to the view.
 * unbindView clears the per-view flags so the next bound view gets the data again.
 */
package net.obretro.catalogue.atv.member;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.CompactVideo;
import net.obretro.model.Member;
import net.obretro.navigation.SceneTransitionData;

public class MemberController extends RxController<MemberView> {

    private MemberDataProvider provider;
    private MemberNavigator navigator;
    private final ErrorInfoConverter errorInfoConverter;

    private Member initialData;
    private Member data;
    private Throwable error;
    /**
     * True once the current view shows full data; stops repeated starts from calling setupData
     * again on the same view.
     */
    private boolean isDataSet;
    /**
     * True once the current view shows the initial data; cleared on unbind.
     */
    private boolean isInitialDataSet;

    public MemberController(MemberDataProvider provider, ErrorInfoConverter errorInfoConverter, Member initialData) {
        this.provider = provider;
        this.errorInfoConverter = errorInfoConverter;
        this.initialData = initialData;
    }

    @Override
    public void start() {
        super.start();
        // Order matters: cached data beats initial data, and initial data beats a stored error, so
        // with initialData set a failed load is retried on the next start rather than only
        // reported.
        if (data != null) {
            if (!isDataSet) {
                isDataSet = true;
                getView().setupData(data);
            }
        } else if (initialData != null) {
            // Initial data is shown once per view while the full member loads; the load repeats
            // on each start until it succeeds.
            if (!isInitialDataSet) {
                isInitialDataSet = true;
                getView().setInitialData(initialData);
            }
            loadData();
        } else if (error != null) {
            getView().setupError(errorInfoConverter.convert(error));
        } else {
            // Nothing cached, no initial data and no error: load straight away.
            loadData();
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        isDataSet = false;
        isInitialDataSet = false;
    }

    public void setNavigator(MemberNavigator navigator) {
        this.navigator = navigator;
    }

    public void onVideoClick(CompactVideo video, SceneTransitionData transitionData) {
        // navigator is null between MemberFragment's onDestroyView and its next onViewCreated, so
        // clicks in that window are dropped.
        if (navigator != null) {
            navigator.showVideoDetails(video, transitionData);
        }
    }

    public void onExpandDescriptionClick(List<SceneTransitionData> transitionData) {
        getView().expandDescription(data, transitionData);
    }

    private void onDataAvailable(Member member) {
        getView().hideProgress();
        data = member;
        // Clearing the error keeps a later start from reporting an old failure after this success.
        error = null;
        isDataSet = true;
        getView().setupData(data);
    }

    private void onErrorOccurred(Throwable exception) {
        getView().hideProgress();
        data = null;
        error = exception;
        // No full data is shown any more; a later start tries loading again.
        isDataSet = false;
        ErrorInfo errorInfo = errorInfoConverter.convert(error);
        getView().setupError(errorInfo);
    }

    private void loadData() {
        getView().showProgress();
        // observeOn moves delivery to the main thread so the view callbacks run there; the
        // Disposable goes to addStoppableSubscription as soon as the subscription begins.
        provider.getMember()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Member>() {
                    @Override public void onSubscribe(Disposable d) { addStoppableSubscription(d); }
                    @Override public void onNext(Member member) { onDataAvailable(member); }
                    @Override public void onError(Throwable exception) { onErrorOccurred(exception); }
                    @Override public void onComplete() {}
                });
    }

    /**
     * Builds a controller from the initial Member; MemberFragment passes the member from its
     * activity intent.
     */
    public interface Factory extends ControllerFactory1<Member, MemberController> {}
}
