/*
 * Supplies the loyalty feature's objects to Dagger. It builds a LoyaltyBalanceProvider over the
 * API service, plus a factory that creates LoyaltyController instances from that provider and an
 * ErrorInfoConverter.
 */
package net.obretro.loyalty.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ObretroApiService;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.loyalty.LoyaltyBalanceProvider;
import net.obretro.loyalty.LoyaltyController;

@Module
public class LoyaltyModule {

    @Provides
    public LoyaltyBalanceProvider loyaltyBalanceProvider(ObretroApiService apiService) {
        return new LoyaltyBalanceProvider(apiService);
    }

    @Provides
    public LoyaltyController.Factory loyaltyController(LoyaltyBalanceProvider loyaltyBalanceProvider,
                                                       ErrorInfoConverter errorConverter) {
        // The lambda captures both arguments once. Every controller built by one factory therefore
        // shares the same provider and converter, and each call to the factory returns a new
        // controller.
        return () -> new LoyaltyController(loyaltyBalanceProvider, errorConverter);
    }


}
