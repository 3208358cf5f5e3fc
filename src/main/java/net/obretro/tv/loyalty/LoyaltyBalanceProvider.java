/*
 * Thin wrapper that returns the API's loyalty-balance Observable as is. It adds no scheduling or
 * caching, so callers choose the threads and subscribe.
 */
package net.obretro.tv.loyalty;

import net.obretro.api.ObretroApiService;
import net.obretro.model2.LoyaltyBalance;

import rx.Observable;

public class LoyaltyBalanceProvider {

    private final ObretroApiService apiService;

    public LoyaltyBalanceProvider(ObretroApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<LoyaltyBalance> getBalance() {
        return apiService.getLoyaltyBalance();
    }

}
