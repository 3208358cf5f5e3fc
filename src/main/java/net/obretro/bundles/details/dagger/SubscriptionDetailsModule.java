/*
 * Dagger module that supplies the subscription details screen with two bindings: a factory for
 * SubscriptionDetailsController and a SubscriptionDetailsProvider. The controller factory takes
 * its five shared dependencies once and then builds controllers that differ only in the
 * subscription and content type id given to each call. Neither method has a scope annotation, so
 * each request for either binding runs the method again.
 */
package net.obretro.bundles.details.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.UserManager;
import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.billing.core.PaymentTokensManager;
import net.obretro.bundles.details.SubscriptionDetailsController;
import net.obretro.bundles.details.SubscriptionDetailsProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.billing.DomainSubscription;

@Module
public class SubscriptionDetailsModule {

    /**
     * The five arguments are captured by the anonymous class below, so every controller made by
     * one returned factory shares the same provider, user manager, notifier, settings manager and
     * converter instances.
     */
    @Provides
    public SubscriptionDetailsController.Factory subscriptionDetailsFactory(final SubscriptionDetailsProvider provider,
                                                                     final UserManager userManager,
                                                                     final PurchaseResultsNotifier notifier,
                                                                     final PaymentSettingsManager paymentSettingsManager,
                                                                     final ErrorInfoConverter errorInfoConverter) {
        return new SubscriptionDetailsController.Factory() {
            @Override
            public SubscriptionDetailsController createController(DomainSubscription subscription, Integer contentTypeId) {
                // A new controller on every createController call; nothing is cached, so two calls
                // with the same subscription yield two independent controllers.
                return new SubscriptionDetailsController(subscription, contentTypeId,
                        provider, userManager, notifier, paymentSettingsManager, errorInfoConverter
                );
            }
        };
    }

    /**
     * Passes the five dependencies straight to the constructor, keeping the constructor's
     * parameter order.
     */
    @Provides
    public SubscriptionDetailsProvider subscriptionDetailsProvider(ObretroApiService service, UserManager userManager,
                                                            ConfigurationManager configurationManager,
                                                            PaymentTokensManager paymentTokensManager,
                                                            StorePriceProvider storePriceProvider) {
        return new SubscriptionDetailsProvider(service, userManager, configurationManager,
                paymentTokensManager, storePriceProvider
        );
    }
}
