/*
 * Holds the module and a subscription Provider, and on every get() builds a TariffListProvider
 * from the subscription current at that call. The static subscriptionTariffListProvider is the one
 * place that calls the module and checks the result for null. It is shared by get() and by callers
 * that already have a DomainSubscription.
 */
package net.obretro.purchase.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.model.billing.DomainSubscription;
import net.obretro.purchase.tariffs.TariffListProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionTariffsModule_SubscriptionTariffListProviderFactory implements Factory<TariffListProvider> {
  private final SubscriptionTariffsModule module;

  private final Provider<DomainSubscription> subscriptionProvider;

  public SubscriptionTariffsModule_SubscriptionTariffListProviderFactory(
      SubscriptionTariffsModule module, Provider<DomainSubscription> subscriptionProvider) {
    this.module = module;
    this.subscriptionProvider = subscriptionProvider;
  }

  @Override
  public TariffListProvider get() {
    return subscriptionTariffListProvider(module, subscriptionProvider.get());
  }

  public static SubscriptionTariffsModule_SubscriptionTariffListProviderFactory create(
      SubscriptionTariffsModule module, Provider<DomainSubscription> subscriptionProvider) {
    return new SubscriptionTariffsModule_SubscriptionTariffListProviderFactory(module, subscriptionProvider);
  }

  public static TariffListProvider subscriptionTariffListProvider(
      SubscriptionTariffsModule instance, DomainSubscription subscription) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.subscriptionTariffListProvider(subscription), "Cannot return null from a non-@Nullable @Provides method");
  }
}
