/*
 * Adapts the module's subscriptionDetailsProvider method to Dagger's Factory interface so the
 * graph can obtain a SubscriptionDetailsProvider on demand. It holds the module and one Provider
 * for each of the five constructor dependencies. get() resolves them in the module method's
 * parameter order and hands them to the static helper, which calls the module and rejects a null
 * result. create offers a static way to build the binding.
 */
package net.obretro.bundles.details.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.UserManager;
import net.obretro.billing.core.PaymentTokensManager;
import net.obretro.bundles.details.SubscriptionDetailsProvider;

public final class SubscriptionDetailsModule_SubscriptionDetailsProviderFactory implements Factory<SubscriptionDetailsProvider> {

    /**
     * Module whose subscriptionDetailsProvider method does the actual construction on every get().
     */
    private final SubscriptionDetailsModule module;
    private final Provider<ObretroApiService> apiServiceProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ConfigurationManager> configManagerProvider;
    private final Provider<PaymentTokensManager> paymentTokensManagerProvider;
    /**
     * Holds a Provider<StorePriceProvider>, not a StorePriceProvider itself; its get() is called
     * each time a SubscriptionDetailsProvider is built.
     */
    private final Provider<StorePriceProvider> storePriceProvider;


    public SubscriptionDetailsModule_SubscriptionDetailsProviderFactory(SubscriptionDetailsModule module,
                                                                        Provider<ObretroApiService> apiServiceProvider,
                                                                        Provider<UserManager> userManagerProvider,
                                                                        Provider<ConfigurationManager> configManagerProvider,
                                                                        Provider<PaymentTokensManager> paymentTokensManagerProvider,
                                                                        Provider<StorePriceProvider> storePriceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.userManagerProvider = userManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.paymentTokensManagerProvider = paymentTokensManagerProvider;
        this.storePriceProvider = storePriceProvider;
    }

    /**
     * Resolves all five Providers and builds a fresh SubscriptionDetailsProvider on every call,
     * since the module method is unscoped; reuse across calls can only come from a caller that
     * caches the result.
     */
    @Override
    public SubscriptionDetailsProvider get() {
        return subscriptionDetailsProvider(module, apiServiceProvider.get(), userManagerProvider.get(),
                configManagerProvider.get(), paymentTokensManagerProvider.get(), storePriceProvider.get()
        );
    }

    /**
     * Static equivalent of the constructor with no argument checks; a null Provider fails only
     * when get() is called.
     */
    public static SubscriptionDetailsModule_SubscriptionDetailsProviderFactory create(SubscriptionDetailsModule module,
                                                                                      Provider<ObretroApiService> apiServiceProvider,
                                                                                      Provider<UserManager> userManagerProvider,
                                                                                      Provider<ConfigurationManager> configManagerProvider,
                                                                                      Provider<PaymentTokensManager> paymentTokensManagerProvider,
                                                                                      Provider<StorePriceProvider> storePriceProvider) {
        return new SubscriptionDetailsModule_SubscriptionDetailsProviderFactory(module, apiServiceProvider,
                userManagerProvider, configManagerProvider, paymentTokensManagerProvider, storePriceProvider
        );
    }

    /**
     * Can be called with already resolved dependencies, skipping the Providers.
     */
    public static SubscriptionDetailsProvider subscriptionDetailsProvider(SubscriptionDetailsModule instance, ObretroApiService service,
                                                                          UserManager userManager, ConfigurationManager configurationManager,
                                                                          PaymentTokensManager paymentTokensManager,
                                                                          StorePriceProvider storePriceProvider) {
        // Throws a NullPointerException with this message if the module returns null; the module
        // shown always returns a new instance, so only an overriding subclass could trigger it.
        return Preconditions.checkNotNull(instance.subscriptionDetailsProvider(service, userManager, configurationManager,
                paymentTokensManager, storePriceProvider
        ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
