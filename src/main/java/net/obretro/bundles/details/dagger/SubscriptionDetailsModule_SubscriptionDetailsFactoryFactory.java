/*
 * Adapts the module's subscriptionDetailsFactory method to Dagger's Factory interface so the graph
 * can obtain a SubscriptionDetailsController.Factory on demand. It keeps the module instance plus
 * one Provider for each of the five dependencies. get() resolves every Provider at call time, in
 * the module method's parameter order, and passes the results to the static helper. The helper
 * calls the module method and rejects a null return. The static create method builds this binding
 * without naming the constructor.
 */
package net.obretro.bundles.details.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.bundles.details.SubscriptionDetailsController;
import net.obretro.bundles.details.SubscriptionDetailsProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class SubscriptionDetailsModule_SubscriptionDetailsFactoryFactory implements Factory<SubscriptionDetailsController.Factory> {

    /**
     * Module whose instance method is called on each get(); it is fixed at construction, unlike
     * the dependencies, which are looked up anew through their Providers.
     */
    private final SubscriptionDetailsModule module;
    private final Provider<SubscriptionDetailsProvider> providerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<PurchaseResultsNotifier> notifierProvider;
    private final Provider<PaymentSettingsManager> paymentSettingsManagerProvider;
    private final Provider<ErrorInfoConverter> errorInfoConverterProvider;


    public SubscriptionDetailsModule_SubscriptionDetailsFactoryFactory(SubscriptionDetailsModule module,
                                                                       Provider<SubscriptionDetailsProvider> providerProvider,
                                                                       Provider<UserManager> userManagerProvider,
                                                                       Provider<PurchaseResultsNotifier> notifierProvider,
                                                                       Provider<PaymentSettingsManager> paymentSettingsManagerProvider,
                                                                       Provider<ErrorInfoConverter> errorInfoConverterProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.userManagerProvider = userManagerProvider;
        this.notifierProvider = notifierProvider;
        this.paymentSettingsManagerProvider = paymentSettingsManagerProvider;
        this.errorInfoConverterProvider = errorInfoConverterProvider;
    }

    /**
     * Each call invokes get() on all five Providers and runs the module method again, so each call
     * returns a new factory object. Whether the captured dependencies are shared between those
     * factories depends only on what the Providers return.
     */
    @Override
    public SubscriptionDetailsController.Factory get() {
        return subscriptionDetailsFactory(module, providerProvider.get(), userManagerProvider.get(), notifierProvider.get(),
                paymentSettingsManagerProvider.get(), errorInfoConverterProvider.get()
        );
    }

    /**
     * Static equivalent of the constructor; it checks nothing, so a null module or Provider only
     * fails later, when get() dereferences it.
     */
    public static SubscriptionDetailsModule_SubscriptionDetailsFactoryFactory create(SubscriptionDetailsModule module,
                                                                                     Provider<SubscriptionDetailsProvider> providerProvider,
                                                                                     Provider<UserManager> userManagerProvider,
                                                                                     Provider<PurchaseResultsNotifier> notifierProvider,
                                                                                     Provider<PaymentSettingsManager> paymentSettingsManagerProvider,
                                                                                     Provider<ErrorInfoConverter> errorInfoConverterProvider) {
        return new SubscriptionDetailsModule_SubscriptionDetailsFactoryFactory(module, providerProvider,
                userManagerProvider, notifierProvider, paymentSettingsManagerProvider,
                errorInfoConverterProvider
        );
    }

    /**
     * Also callable directly with already resolved dependencies, bypassing the Providers entirely.
     */
    public static SubscriptionDetailsController.Factory subscriptionDetailsFactory(SubscriptionDetailsModule instance,
                                                                                   SubscriptionDetailsProvider provider,
                                                                                   UserManager userManager,
                                                                                   PurchaseResultsNotifier notifier,
                                                                                   PaymentSettingsManager paymentSettingsManager,
                                                                                   ErrorInfoConverter errorInfoConverter) {
        // checkNotNull throws a NullPointerException carrying this message if the module method
        // returns null. The module shown always returns a new anonymous factory, so this can only
        // trigger for a subclass that overrides the method.
        return Preconditions.checkNotNull(instance.subscriptionDetailsFactory(provider, userManager, notifier,
                paymentSettingsManager, errorInfoConverter
        ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
