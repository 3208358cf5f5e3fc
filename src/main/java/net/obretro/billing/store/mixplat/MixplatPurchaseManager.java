/*
 * Wraps the API calls for SMS payment orders and converts each raw reply into a PaymentResult. One
 * call creates an order for the current user and a phone number; the other checks an existing
 * order by id.
 */
package net.obretro.billing.store.mixplat;

import io.reactivex.Observable;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.billing.core.PurchaseData;
import net.obretro.model.billing.PaymentResult;
import net.obretro.model.billing.raw.RawPaymentResult;
import net.obretro.model.converters.PaymentResultConverter;

public class MixplatPurchaseManager {

    private final ObretroApiService apiService;
    private final UserManager userManager;

    public MixplatPurchaseManager(ObretroApiService apiService, UserManager userManager) {
        this.apiService = apiService;
        this.userManager = userManager;
    }

    public Observable<PaymentResult> createPaymentOrder(PurchaseData purchase, String phoneNumber) {
        // The user state is read first so the order carries the current user's id; flatMap sends a
        // new order request for every user state the observable emits.
        return userManager.gerUserState()
                .flatMap(userState -> {
                    int objectId = purchase.getProduct().getObjectId();
                    // An object id of -1 means the product has no material, so null is sent; for
                    // example, 42 is sent as 42 and -1 as null.
                    Integer materialId = (objectId != -1) ? objectId : null;

                    Observable<RawPaymentResult> resultObservable =
                            apiService.createMixplatOrder(materialId,
                                    purchase.getTariff().getId(), userState.user().getId(), phoneNumber);

                    return resultObservable.map(raw -> new PaymentResultConverter().convert(raw));
                });
    }

    public Observable<PaymentResult> checkPaymentOrder(int orderId) {
        // The single check call is polled repeatedly by the purchase flow.
        return apiService.checkMixplatOrder(orderId).map(raw -> new PaymentResultConverter().convert(raw));
    }

}
