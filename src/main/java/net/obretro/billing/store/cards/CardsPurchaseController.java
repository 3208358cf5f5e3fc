package net.obretro.billing.store.cards;

import android.net.Uri;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.PurchaseResultsEmitter;
import net.obretro.billing.core.PurchaseController;
import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.core.analytics.ECommerceDataProvider;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.billing.PaymentResult;
import net.obretro.utils.LangUtils;
import net.obretro.vendor.AppType;

public class CardsPurchaseController extends PurchaseController<CardsPurchaseView> {

    /**
     * Iframe paths appended to the service URL, one per app type, each with the form version in
     * its query.
     */
    private static final String IFRAME_TYPE_MOBILE = "s/iframe/android?version=2";
    private static final String IFRAME_TYPE_CARTOONS = "s/iframe/android_cartoons?version=1";
    private static final String IFRAME_TYPE_ATV = "s/iframe/android_tv?version=3";

    /**
     * App URLs matched by prefix in OnURLIntercepted, so query parameters after them still match.
     */
    private static final String CARDS_SCHEME = "mggapp://";
    /**
     * Also sent in the payload as return_url, so a successful payment comes back under this
     * prefix.
     */
    private static final String CARDS_RETURN_URL = CARDS_SCHEME + "payment/success";
    private static final String CARDS_TOS_URL = CARDS_SCHEME + "tos";
    private static final String CARDS_CLOSE_URL = CARDS_SCHEME + "close";

    private final CardsPurchaseDataProvider dataProvider;
    private final AppType appType;

    private final PurchaseResultsEmitter purchaseResultsEmitter;
    private final ErrorInfoConverter errorInfoConverter;

    private final ECommerceAnalyticsTracker eCommerceTracker;
    private final ECommerceDataProvider eCommerceDataProvider;

    /**
     * Holds the latest data request so that performPurchase can cancel just that request before
     * starting another.
     */
    private Disposable purchaseRequest;

    public CardsPurchaseController(PurchaseData purchase,
                                   CardsPurchaseDataProvider dataProvider,
                                   PurchaseResultsEmitter purchaseResultsEmitter,
                                   ErrorInfoConverter errorInfoConverter,
                                   ECommerceAnalyticsTracker eCommerceTracker,
                                   ECommerceDataProvider eCommerceDataProvider,
                                   AppType appType) {
        super(purchase);
        this.dataProvider = dataProvider;
        this.purchaseResultsEmitter = purchaseResultsEmitter;
        this.errorInfoConverter = errorInfoConverter;
        this.eCommerceTracker = eCommerceTracker;
        this.eCommerceDataProvider = eCommerceDataProvider;
        this.appType = appType;
    }

    @Override
    public void bindView(CardsPurchaseView view) {
        super.bindView(view);
        // Each bind starts a fresh request.
        performPurchase();
    }

    public void performPurchase() {
        // Drops any pending request so that rebinding doesn't deliver two results to the view (only that request:
        // dispose() would end the controller, and every request added after it would be dropped at once).
        if (purchaseRequest != null) {
            purchaseRequest.dispose();
        }

        // The assignment inside the call both stores the subscription and registers it with the
        // base controller.
        addDisposableSubscription(purchaseRequest = dataProvider.getFormattedData(getPurchase(), CARDS_RETURN_URL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    getView().setTitle(getPurchase().getProduct().getTitle());
                    // The encrypted data string is passed to the view together with the payment
                    // URL.
                    getView().openUrl(formatPaymentUrl(getPurchase().getStoreData().getServiceUrl()), data);
                }, error -> {
                    getView().setError(errorInfoConverter.convert(error));
                }));
    }

    /**
     * Returns true when the URL is one of the three app URLs and has been handled. Returns false
     * for null, empty or any other URL.
     */
    public boolean OnURLIntercepted(String url) {
        if (url != null && url.length() > 0) {
            if (url.startsWith(CARDS_RETURN_URL)) {
                onPurchaseCompleted(getOrderIdFormUrl(url));
                return true;
            } else if (url.startsWith(CARDS_TOS_URL)) {
                getView().showTos();
                return true;
            } else if (url.startsWith(CARDS_CLOSE_URL)) {
                getView().close();
                return true;
            }
        }
        return false;
    }

    private void onPurchaseCompleted(int orderId) {
        PaymentResult result = new PaymentResult(orderId);

        purchaseResultsEmitter.emitPurchaseResult(result);
        eCommerceTracker.send(eCommerceDataProvider.getData(orderId, getPurchase()));

        getView().hideProgress();
        getView().setPurchaseResult(getPurchase(), result);
    }

    /**
     * Reads the order_id query parameter. It yields -1 when the parameter is absent or empty, and
     * the same -1 is passed as the fallback to asInt.
     */
    private int getOrderIdFormUrl(String url) {
        Uri uri = Uri.parse(url);
        if (uri != null) {
            String orderIdString = uri.getQueryParameter("order_id");
            if (LangUtils.isNotEmpty(orderIdString)) {
                return LangUtils.asInt(orderIdString, -1);
            }
        }
        return -1;
    }

    /**
     * Adds a slash only when one is missing, then the iframe path for the app type. A service URL
     * ending in /pay on ANDROID_TV becomes .../pay/s/iframe/android_tv?version=3, and any other
     * app type gets only the base URL with its slash.
     */
    private String formatPaymentUrl(String serviceUrl) {
        StringBuilder urlBuilder = new StringBuilder();

        urlBuilder.append(serviceUrl);
        if (!serviceUrl.endsWith("/")) {
            urlBuilder.append("/");
        }

        switch (appType) {
            case ANDROID_MOBILE:
                urlBuilder.append(IFRAME_TYPE_MOBILE);
                break;
            case ANDROID_TV:
                urlBuilder.append(IFRAME_TYPE_ATV);
                break;
            case ANDROID_CARTOONS:
                urlBuilder.append(IFRAME_TYPE_CARTOONS);
                break;
            default:
                break;
        }

        return urlBuilder.toString();
    }

    public interface Factory extends ControllerFactory1<PurchaseData, CardsPurchaseController> {
    }
}
