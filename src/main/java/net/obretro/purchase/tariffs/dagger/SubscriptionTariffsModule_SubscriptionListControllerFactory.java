/*
 * Creates the subscription TariffListController by drawing a product, a tariff list provider and a
 * notifier from three Providers each time get() is called. It then delegates to the module through
 * the static subscriptionListController. That static method carries the non-null check, so a
 * controller never leaves this class as null. create wraps the constructor, so either one can wire
 * the same three Providers.
 */
package net.obretro.purchase.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.billing.core.store.Product;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionTariffsModule_SubscriptionListControllerFactory implements Factory<TariffListController> {
  private final SubscriptionTariffsModule module;

  private final Provider<Product> purchaseProvider;

  private final Provider<TariffListProvider> providerProvider;

  // Supplies the PurchaseResultsNotifier that becomes the controller's third argument.
  private final Provider<PurchaseResultsNotifier> norifierProvider;

  public SubscriptionTariffsModule_SubscriptionListControllerFactory(
      SubscriptionTariffsModule module, Provider<Product> purchaseProvider,
      Provider<TariffListProvider> providerProvider,
      Provider<PurchaseResultsNotifier> norifierProvider) {
    this.module = module;
    this.purchaseProvider = purchaseProvider;
    this.providerProvider = providerProvider;
    this.norifierProvider = norifierProvider;
  }

  @Override
  public TariffListController get() {
    // Arguments are resolved left to right: purchase, provider, then notifier. Each Provider is
    // asked again on every call.
    return subscriptionListController(module, purchaseProvider.get(), providerProvider.get(), norifierProvider.get());
  }

  public static SubscriptionTariffsModule_SubscriptionListControllerFactory create(
      SubscriptionTariffsModule module, Provider<Product> purchaseProvider,
      Provider<TariffListProvider> providerProvider,
      Provider<PurchaseResultsNotifier> norifierProvider) {
    return new SubscriptionTariffsModule_SubscriptionListControllerFactory(module, purchaseProvider, providerProvider, norifierProvider);
  }

  public static TariffListController subscriptionListController(SubscriptionTariffsModule instance,
      Product purchase, TariffListProvider provider, PurchaseResultsNotifier notifier) {
    return Preconditions.checkNotNull(instance.subscriptionListController(purchase, provider, notifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
