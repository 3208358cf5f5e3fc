/*
 * Fetches the saved payment tokens from the API and turns an upstream error into a single empty
 * list, so callers of this stream do not receive that error.
 */
package net.obretro.billing.core;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import net.obretro.api.ObretroApiService;
import net.obretro.model.billing.PaymentToken;

public class PaymentTokensManager {

    private final ObretroApiService apiService;

    public PaymentTokensManager(ObretroApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<List<PaymentToken>> getPaymentTokens() {
        return apiService.paymentTokens()
                .onErrorResumeNext(Observable.just(Collections.<PaymentToken>emptyList()));
    }

}
