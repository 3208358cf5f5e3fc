/*
 * Loads support contact data for a finished Google purchase and turns it into view states for a
 * GoogleResultView. requestSupportInfo fetches SupportInfoData on the io scheduler and emits a
 * ProgressState first, then either a DataState built by createResultData or an ErrorState, pushing
 * each into a BehaviorSubject. start subscribes the bound view to that subject, so the view gets
 * the latest state at once and every later one. A navigator must be set before the email or phone
 * handlers are called.
 */
package net.obretro.billing.store.google.result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.billing.core.PurchaseData;
import net.obretro.commons.controllers.ControllerFactory2;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.SupportInfo;
import net.obretro.model.billing.PaymentResult;
import net.obretro.supportinfo.SupportInfoData;
import net.obretro.supportinfo.SupportInfoManager;

public class GoogleResultController extends RxController<GoogleResultView> {

    private final SupportInfoManager supportInfoManager;
    private final ErrorInfoConverter errorInfoConverter;

    private final PurchaseData purchaseData;
    private final GoogleResultTemplateGenerator templateGenerator;
    private final PaymentResult paymentResult;

    /**
     * Holds the latest ViewState and replays it to each new subscriber, so a view that is rebound
     * or restarted sees the current state without a new request.
     */
    private final BehaviorSubject<ViewState> stateSubject;

    private GoogleResultNavigator navigator;

    public GoogleResultController(SupportInfoManager supportInfoManager,
                                  ErrorInfoConverter errorInfoConverter,
                                  GoogleResultTemplateGenerator templateGenerator,
                                  PurchaseData purchaseData,
                                  PaymentResult paymentResult) {
        this.supportInfoManager = supportInfoManager;
        this.errorInfoConverter = errorInfoConverter;

        this.purchaseData = purchaseData;
        this.templateGenerator = templateGenerator;
        this.paymentResult = paymentResult;

        stateSubject = BehaviorSubject.create();
    }

    public void setNavigator(GoogleResultNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void bindView(GoogleResultView view) {
        super.bindView(view);
        // Data is requested only on the first bind; once any state has been pushed, later binds
        // reuse it.
        if (!stateSubject.hasValue()) {
            requestSupportInfo();
        }
    }

    private void requestSupportInfo() {
        // map runs after observeOn, so createResultData runs on the main thread. onErrorReturn
        // sits after map and startWith, so a failure in the fetch or in createResultData arrives
        // as an ErrorState rather than an error signal. Only onNext is forwarded to the subject,
        // so completion of this stream never completes the subject, and onRetry can still push new
        // states into it.
        addDisposableSubscription(
                supportInfoManager.getSupportInfoData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .<ViewState>map(supportInfoData -> new DataState(createResultData(purchaseData, paymentResult, supportInfoData)))
                        .startWith(new ProgressState())
                        .onErrorReturn(throwable -> new ErrorState(throwable, errorInfoConverter))
                        .subscribe(stateSubject::onNext)
        );
    }

    @Override
    public void start() {
        super.start();

        // The subscription follows start and stop; each start subscribes again and receives the
        // most recent state first.
        addStoppableSubscription(
                stateSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(state -> state.apply(getView()))
        );
    }

    private GoogleResultData createResultData(PurchaseData purchaseData,
                                              PaymentResult paymentResult,
                                              SupportInfoData supportInfoData) {
        GoogleResultData data = new GoogleResultData();
        data.title = purchaseData.getProduct().getTitle();
        data.orderId = paymentResult.getOrderId();

        // The user id comes from the user state inside the support data, not from the purchase.
        data.userId = supportInfoData.getUserState().user().getId();

        SupportInfo supportInfo = supportInfoData.getSupportInfo();
        data.email = supportInfo.getEmail();
        data.phones = supportInfo.getPhones();

        // Subject and body for the support email; the body includes the order id only when that id
        // is positive.
        data.emailSubject = templateGenerator.title();
        data.emailTemplate = templateGenerator.generate(supportInfoData, paymentResult);
        return data;
    }

    /**
     * Each call starts a new request, which first pushes a ProgressState.
     */
    public void onRetry() {
        requestSupportInfo();
    }

    public void onEmailClicked() {
        // Expects the current state to be a DataState holding the email data; with any other state
        // the cast fails.
        DataState dataState = (DataState) stateSubject.getValue();
        navigator.openSendEmailScreen(dataState.data);
    }

    public void onPhoneClicked(String phoneNumber) {
        navigator.openCallScreen(phoneNumber);
    }

    /**
     * Keeps the shared services, so a controller can be built for each purchase by passing only
     * the purchase data and the payment result.
     */
    public static class Factory implements ControllerFactory2<PurchaseData, PaymentResult, GoogleResultController> {

        private final SupportInfoManager supportInfoManager;
        private final ErrorInfoConverter errorInfoConverter;
        private final GoogleResultTemplateGenerator templateGenerator;

        public Factory(SupportInfoManager supportInfoManager,
                       ErrorInfoConverter errorInfoConverter,
                       GoogleResultTemplateGenerator templateGenerator) {
            this.supportInfoManager = supportInfoManager;
            this.errorInfoConverter = errorInfoConverter;
            this.templateGenerator = templateGenerator;
        }

        @Override
        public GoogleResultController createController(PurchaseData purchaseData, PaymentResult paymentResult) {
            return new GoogleResultController(supportInfoManager, errorInfoConverter,
                    templateGenerator, purchaseData, paymentResult);
        }
    }

    /**
     * Each state draws itself on the view, so the subscriber in start only has to call apply.
     */
    interface ViewState {
        void apply(GoogleResultView view);
    }

    static class ProgressState implements ViewState {
        @Override
        public void apply(GoogleResultView view) {
            view.showProgress();
        }
    }

    static class DataState implements ViewState {
        private final GoogleResultData data;

        public DataState(GoogleResultData data) {
            this.data = data;
        }

        @Override
        public void apply(GoogleResultView view) {
            view.hideProgress();
            view.setData(data);
        }
    }

    static class ErrorState implements ViewState {
        private final Throwable error;
        private final ErrorInfoConverter errorInfoConverter;

        public ErrorState(Throwable error, ErrorInfoConverter errorInfoConverter) {
            this.error = error;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public void apply(GoogleResultView view) {
            // Leaves the progress indicator alone and passes the converted error info to the view,
            // which decides how to show it.
            view.setErrorInfo(errorInfoConverter.convert(error));
        }
    }
}
