/*
 * Thin source of the loyalty balance that hands back the API service's observable unchanged,
 * leaving threading to the caller.
 */
package net.obretro.loyalty;

import io.reactivex.Observable;

import net.obretro.api.ObretroApiService;
import net.obretro.model.LoyaltyBalance;

public class LoyaltyBalanceProvider {
    private final ObretroApiService apiService;

    public LoyaltyBalanceProvider(ObretroApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * No scheduler is applied here; LoyaltyController subscribes on the io scheduler.
     */
    public Observable<LoyaltyBalance> getBalance() {
        return apiService.getLoyaltyBalance();
    }
}
