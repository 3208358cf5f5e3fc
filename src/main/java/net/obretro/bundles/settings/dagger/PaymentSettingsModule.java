/*
 * Supplies two Dagger bindings for the payment settings screen: a factory that builds one
 * PaymentSettingsController per subscription, and a SubscriptionDetailsProvider assembled from
 * API, user, configuration, payment-token and store-price collaborators. The second binding can
 * satisfy the detailsProvider parameter of the first. Neither method carries a scope annotation,
 * so every injection request runs it again.
 */
package net.obretro.bundles.settings.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.UserManager;
import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.billing.core.PaymentTokensManager;
import net.obretro.bundles.details.SubscriptionDetailsProvider;
import net.obretro.bundles.settings.PaymentSettingsController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.billing.DomainSubscriptionExtended;

@Module
public class PaymentSettingsModule {

    @Provides
    public PaymentSettingsController.Factory paymentSettingsControllerFactory(final PaymentSettingsManager settingsManager,
                                                                              final SubscriptionDetailsProvider detailsProvider,
                                                                              final ErrorInfoConverter errorInfoConverter) {
        // The anonymous factory closes over the three dependencies, so every controller it creates
        // shares those instances and only the subscription argument differs between calls.
        return new PaymentSettingsController.Factory() {
            @Override
            public PaymentSettingsController createController(DomainSubscriptionExtended subscription) {
                return new PaymentSettingsController(settingsManager, detailsProvider, errorInfoConverter, subscription);
            }
        };
    }

    @Provides
    public SubscriptionDetailsProvider subscriptionDetailsProvider(ObretroApiService apiService,
                                                                   UserManager userManager,
                                                                   ConfigurationManager configManager,
                                                                   PaymentTokensManager paymentTokensManager,
                                                                   StorePriceProvider storePriceProvider) {
        // A new instance is built on each call; nothing is cached here.
        return new SubscriptionDetailsProvider(apiService, userManager, configManager, paymentTokensManager, storePriceProvider);
    }
}
