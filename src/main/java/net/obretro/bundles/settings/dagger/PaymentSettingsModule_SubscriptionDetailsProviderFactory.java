/*
 * Wraps PaymentSettingsModule.subscriptionDetailsProvider in Dagger's Factory interface so a
 * component can obtain a SubscriptionDetailsProvider on demand. It keeps the module and a Provider
 * for each of the five collaborators; get() resolves them in parameter order and forwards them
 * through the static helper, which invokes the module and refuses a null result. Because the
 * module method constructs a new object every time, each get() yields a distinct
 * SubscriptionDetailsProvider.
 */
package net.obretro.bundles.settings.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.UserManager;
import net.obretro.billing.core.PaymentTokensManager;
import net.obretro.bundles.details.SubscriptionDetailsProvider;

public final class PaymentSettingsModule_SubscriptionDetailsProviderFactory implements Factory<SubscriptionDetailsProvider> {
  private final PaymentSettingsModule module;
  private final Provider<ObretroApiService> apiServiceProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ConfigurationManager> configManagerProvider;
  private final Provider<PaymentTokensManager> paymentTokensManagerProvider;
  /**
   * This field is the Provider for StorePriceProvider, not the price provider itself; get()
   * unwraps it on each call.
   */
  private final Provider<StorePriceProvider> storePriceProvider;

  public PaymentSettingsModule_SubscriptionDetailsProviderFactory(PaymentSettingsModule module, Provider<ObretroApiService> apiServiceProvider, Provider<UserManager> userManagerProvider, Provider<ConfigurationManager> configManagerProvider, Provider<PaymentTokensManager> paymentTokensManagerProvider, Provider<StorePriceProvider> storePriceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.paymentTokensManagerProvider = paymentTokensManagerProvider;
    this.storePriceProvider = storePriceProvider;
  }

  @Override
  public SubscriptionDetailsProvider get() {
    // Providers are resolved on every call, so a collaborator whose own binding is unscoped may be
    // recreated for each new details provider.
    return subscriptionDetailsProvider(module, apiServiceProvider.get(), userManagerProvider.get(), configManagerProvider.get(), paymentTokensManagerProvider.get(), storePriceProvider.get());
  }

  public static PaymentSettingsModule_SubscriptionDetailsProviderFactory create(PaymentSettingsModule module, Provider<ObretroApiService> apiServiceProvider, Provider<UserManager> userManagerProvider, Provider<ConfigurationManager> configManagerProvider, Provider<PaymentTokensManager> paymentTokensManagerProvider, Provider<StorePriceProvider> storePriceProvider) {
    return new PaymentSettingsModule_SubscriptionDetailsProviderFactory(module, apiServiceProvider, userManagerProvider, configManagerProvider, paymentTokensManagerProvider, storePriceProvider);
  }

  public static SubscriptionDetailsProvider subscriptionDetailsProvider(PaymentSettingsModule module, ObretroApiService apiService, UserManager userManager, ConfigurationManager configurationManager, PaymentTokensManager paymentTokensManager, StorePriceProvider storePriceProvider) {
    // A null from the module triggers NullPointerException carrying this message instead of
    // passing null on to whoever injects the provider.
    return Preconditions.checkNotNull(module.subscriptionDetailsProvider(apiService, userManager, configurationManager, paymentTokensManager, storePriceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
