/*
 * Supplies StoreListProvider by resolving four providers, for the payment system manager and the
 * Google, card and Mixplat stores, and passing their values to the module's storeProvider method.
 * The component builds this class via create and calls get per request. Get funnels through the
 * static storeProvider method, which callers with ready values can use directly.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.PaymentSystemManager;
import net.obretro.billing.core.store.StoreListProvider;
import net.obretro.billing.store.cards.CardsStore;
import net.obretro.billing.store.google.GoogleStore;
import net.obretro.billing.store.mixplat.MixplatStore;

public final class TvBillingBindingModule_StoreProviderFactory implements Factory<StoreListProvider> {
  private final TvBillingBindingModule module;

  private final Provider<PaymentSystemManager> paymentSystemManagerProvider;

  private final Provider<GoogleStore> googleStoreProvider;

  private final Provider<CardsStore> cardsStoreProvider;

  private final Provider<MixplatStore> mixplatStoreProvider;

  /**
   * Keeps the providers unresolved, so none of the four dependencies is created until get is
   * called.
   */
  public TvBillingBindingModule_StoreProviderFactory(TvBillingBindingModule module,
      Provider<PaymentSystemManager> paymentSystemManagerProvider,
      Provider<GoogleStore> googleStoreProvider, Provider<CardsStore> cardsStoreProvider,
      Provider<MixplatStore> mixplatStoreProvider) {
    this.module = module;
    this.paymentSystemManagerProvider = paymentSystemManagerProvider;
    this.googleStoreProvider = googleStoreProvider;
    this.cardsStoreProvider = cardsStoreProvider;
    this.mixplatStoreProvider = mixplatStoreProvider;
  }

  @Override
  public StoreListProvider get() {
    // Arguments are resolved left to right: manager, then Google, card and Mixplat. Every call
    // resolves all four and builds a new store provider.
    return storeProvider(module, paymentSystemManagerProvider.get(), googleStoreProvider.get(), cardsStoreProvider.get(), mixplatStoreProvider.get());
  }

  public static TvBillingBindingModule_StoreProviderFactory create(TvBillingBindingModule module,
      Provider<PaymentSystemManager> paymentSystemManagerProvider,
      Provider<GoogleStore> googleStoreProvider, Provider<CardsStore> cardsStoreProvider,
      Provider<MixplatStore> mixplatStoreProvider) {
    return new TvBillingBindingModule_StoreProviderFactory(module, paymentSystemManagerProvider, googleStoreProvider, cardsStoreProvider, mixplatStoreProvider);
  }

  public static StoreListProvider storeProvider(TvBillingBindingModule module,
      PaymentSystemManager paymentSystemManager, GoogleStore googleStore, CardsStore cardsStore,
      MixplatStore mixplatStore) {
    // A null from the module surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.storeProvider(paymentSystemManager, googleStore, cardsStore, mixplatStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
