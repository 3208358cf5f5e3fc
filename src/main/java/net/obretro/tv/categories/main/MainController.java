/*
 * Drives the main screen as a stream of view states. A BehaviorSubject holds the latest
 * InnerState, and while started each state is applied to the bound MainView on the main thread. A
 * data request signs in, sends device tracking info, may open a start-screen promotion, then loads
 * MainData, emitting progress first and then data, empty or error. Requests are queued as a state
 * whose apply starts them, so they run only when a state subscriber exists. After the first load,
 * successful purchases, user state changes and activated gifts trigger reloads that skip the start
 * screen.
 */
package net.obretro.tv.categories.main;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.api.DeviceTrackingInfoManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.auth.smartlock.CredentialManager;
import net.obretro.catalogue.gifts.core.GiftEvent;
import net.obretro.catalogue.gifts.core.GiftsChangeNotifier;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.promotion.Promotion;
import net.obretro.promotion.StartScreenProvider;

public class MainController extends RxController<MainView> {

    public static final String NAME = MainController.class.getName();

    private final MainDataProvider dataProvider;
    private final UserManager userManager;
    private final StartScreenProvider startScreenProvider;
    private final DeviceTrackingInfoManager deviceTrackingInfoManager;
    private final CredentialManager credentialManager;
    private final ErrorInfoConverter errorInfoConverter;
    private final PurchaseResultsNotifier purchaseNotifier;
    private final GiftsChangeNotifier giftsChangeNotifier;

    /**
     * Keeps only the last state, so a view that starts again immediately receives the current
     * progress, data, empty or error state instead of triggering a new load.
     */
    private final BehaviorSubject<InnerState> stateSubject;

    /**
     * Null until the first MainData arrives; the null check in maybeObserveExternalChanges keeps
     * the merged sources from being subscribed twice.
     */
    private Disposable externalChangesSubscription;
    private MainNavigator navigator;

    public MainController(MainDataProvider dataProvider,
                          UserManager userManager,
                          ErrorInfoConverter errorInfoConverter,
                          PurchaseResultsNotifier purchaseNotifier,
                          GiftsChangeNotifier giftsChangeNotifier,
                          CredentialManager credentialManager,
                          DeviceTrackingInfoManager deviceTrackingInfoManager,
                          StartScreenProvider startScreenProvider) {
        this.dataProvider = dataProvider;
        this.userManager = userManager;
        this.errorInfoConverter = errorInfoConverter;
        this.purchaseNotifier = purchaseNotifier;
        this.giftsChangeNotifier = giftsChangeNotifier;
        this.credentialManager = credentialManager;
        this.deviceTrackingInfoManager = deviceTrackingInfoManager;
        this.startScreenProvider = startScreenProvider;
        this.stateSubject = BehaviorSubject.create();
    }

    private void maybeObserveExternalChanges() {
        if (externalChangesSubscription == null) {
            externalChangesSubscription = Observable.merge(
                    purchaseNotifier.getPurchaseResults().filter(PaymentResult::isOk),
                    userManager.getUserStateChanges(),
                    giftsChangeNotifier.getGiftsChanges().filter(e -> e.type == GiftEvent.Type.ACTIVATED)
                    )
                    .subscribe(o -> {
                        // Reloads only once some state exists, and passes true so the start-screen
                        // promotion is not opened again on every purchase or gift activation.
                        if (stateSubject.hasValue()) {
                            scheduleDataRequest(true);
                        }
                    });
            addDisposableSubscription(externalChangesSubscription);
        }
    }

    @Override
    public void start() {
        super.start();
        addStoppableSubscription(stateSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> state.apply(getView())));
        // On the first start nothing is stored, so a request is queued. On later starts the
        // replayed state is applied instead.
        if (!stateSubject.hasValue()) {
            scheduleDataRequest(false);
        }
    }

    private void requestData(boolean skipStartscreen) {
        // Steps run strictly in order: sign-in, device tracking, the optional promotion, then the
        // data load. A failure in any step turns into ErrorState; for example, a failing
        // autoSignIn gives ProgressState followed by ErrorState.
        addDisposableSubscription(credentialManager.autoSignIn()
                .andThen(deviceTrackingInfoManager.sendDeviceTrackingInfo())
                .andThen(getStartscreen(skipStartscreen).observeOn(AndroidSchedulers.mainThread())
                        .doAfterSuccess(promotion -> navigator.openPromotion(promotion))
                        .ignoreElement())
                .observeOn(Schedulers.io())
                .andThen(dataProvider.getData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> maybeObserveExternalChanges())
                .map(data -> {
                    // An empty menu counts as empty content even when gifts or a user state are
                    // present.
                    if (data.getMenuItems().isEmpty()) {
                        return new EmptyState();
                    }

                    return new DataState(data);
                })
                .startWith(new ProgressState())
                .onErrorReturn(exception -> new ErrorState(exception, errorInfoConverter))
                .subscribe(stateSubject::onNext));
    }

    private Maybe<Promotion> getStartscreen(boolean skipStartscreen) {
        if (skipStartscreen) {
            // An empty Maybe completes at once, so requestData goes straight from device tracking
            // to the data load.
            return Maybe.empty();
        }

        return startScreenProvider.getStartScreen();
    }

    public void setNavigator(MainNavigator navigator) {
        this.navigator = navigator;
    }

    private void scheduleDataRequest(boolean skipStartScreen) {
        // The queued state starts requestData when applied, which happens on the main thread
        // through the start subscription. The ProgressState that requestData emits first then
        // replaces it as the stored value.
        stateSubject.onNext(mainView -> requestData(skipStartScreen));
    }

    public void onRetry() {
        scheduleDataRequest(false);
    }

    public void onLocaleChanged() {
        // Reloads everything, including the start-screen check, so content is fetched again after
        // a configuration change.
        scheduleDataRequest(false);
    }

    public void onSearchClicked() {
        navigator.openSearch();
    }

    /**
     * One complete view update. Each implementation writes its whole effect to the view in apply,
     * so replaying a single stored state restores the screen.
     */
    interface InnerState {
        void apply(MainView view);
    }

    static class ProgressState implements InnerState {
        @Override
        public void apply(MainView view) {
            view.showProgress();
        }
    }

    static class DataState implements InnerState {
        private final MainData data;

        DataState(MainData data) {
            this.data = data;
        }

        @Override
        public void apply(MainView view) {
            view.hideProgress();
            view.setData(data);
        }
    }

    static class EmptyState implements InnerState {
        @Override
        public void apply(MainView view) {
            view.hideProgress();
            view.showEmptyView();
        }
    }

    static class ErrorState implements InnerState {
        private final Throwable error;
        private final ErrorInfoConverter errorInfoConverter;

        ErrorState(Throwable error, ErrorInfoConverter errorInfoConverter) {
            this.error = error;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public void apply(MainView view) {
            view.hideProgress();
            // The throwable is converted to ErrorInfo only when the state is applied, not when the
            // error occurs.
            view.setError(errorInfoConverter.convert(error));
        }
    }

    /**
     * Holds the controller's dependencies so MainFragment can pass it to
     * ControllerStorage.getOrCreate, which builds the controller through createController.
     */
    public static class Factory implements ControllerFactory<MainController> {

        private final MainDataProvider dataProvider;
        private final UserManager userManager;
        private final ErrorInfoConverter errorInfoConverter;
        private final PurchaseResultsNotifier purchaseNotifier;
        private final GiftsChangeNotifier giftsChangeNotifier;

        private final CredentialManager credentialManager;
        private final DeviceTrackingInfoManager deviceTrackingInfoManager;
        private final StartScreenProvider startScreenProvider;

        public Factory(MainDataProvider dataProvider,
                       UserManager userManager,
                       ErrorInfoConverter errorInfoConverter,
                       PurchaseResultsNotifier purchaseNotifier,
                       GiftsChangeNotifier giftsChangeNotifier,
                       CredentialManager credentialManager,
                       DeviceTrackingInfoManager deviceTrackingInfoManager,
                       StartScreenProvider startScreenProvider) {
            this.dataProvider = dataProvider;
            this.userManager = userManager;
            this.errorInfoConverter = errorInfoConverter;
            this.purchaseNotifier = purchaseNotifier;
            this.giftsChangeNotifier = giftsChangeNotifier;
            this.credentialManager = credentialManager;
            this.deviceTrackingInfoManager = deviceTrackingInfoManager;
            this.startScreenProvider = startScreenProvider;
        }

        @Override
        public MainController createController() {
            return new MainController(dataProvider,
                    userManager,
                    errorInfoConverter,
                    purchaseNotifier,
                    giftsChangeNotifier,
                    credentialManager,
                    deviceTrackingInfoManager,
                    startScreenProvider);
        }
    }
}
