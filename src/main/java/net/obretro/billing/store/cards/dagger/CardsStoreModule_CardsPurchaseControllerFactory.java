/*
 * Supplies CardsPurchaseController.Factory objects. It holds the module plus one provider for each
 * of the six collaborators, and get() resolves all six and passes them to
 * CardsStoreModule.cardsPurchaseController, which returns a lambda capturing them. Each get()
 * resolves the providers again, so factories from separate get() calls may hold different
 * collaborator instances, while all controllers built by one factory share the same ones.
 */
package net.obretro.billing.store.cards.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsEmitter;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.store.cards.CardsECommerceDataProvider;
import net.obretro.billing.store.cards.CardsPurchaseController;
import net.obretro.billing.store.cards.CardsPurchaseDataProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.vendor.AppType;

public final class CardsStoreModule_CardsPurchaseControllerFactory implements Factory<CardsPurchaseController.Factory> {
  private final CardsStoreModule module;

  /**
   * Providers are kept instead of values so that collaborators are resolved when get() runs, not
   * when this factory is constructed.
   */
  private final Provider<CardsPurchaseDataProvider> dataProviderProvider;

  private final Provider<AppType> appTypeProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<PurchaseResultsEmitter> purchaseResultsEmitterProvider;

  private final Provider<CardsECommerceDataProvider> eCommerceDataProviderProvider;

  private final Provider<ECommerceAnalyticsTracker> eCommerceTrackerProvider;

  public CardsStoreModule_CardsPurchaseControllerFactory(CardsStoreModule module,
      Provider<CardsPurchaseDataProvider> dataProviderProvider,
      Provider<AppType> appTypeProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<PurchaseResultsEmitter> purchaseResultsEmitterProvider,
      Provider<CardsECommerceDataProvider> eCommerceDataProviderProvider,
      Provider<ECommerceAnalyticsTracker> eCommerceTrackerProvider) {
    this.module = module;
    this.dataProviderProvider = dataProviderProvider;
    this.appTypeProvider = appTypeProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.purchaseResultsEmitterProvider = purchaseResultsEmitterProvider;
    this.eCommerceDataProviderProvider = eCommerceDataProviderProvider;
    this.eCommerceTrackerProvider = eCommerceTrackerProvider;
  }

  @Override
  public CardsPurchaseController.Factory get() {
    // All six providers are queried left to right in the module method's argument order; if any
    // provider throws, the call stops before the module is reached.
    return cardsPurchaseController(module, dataProviderProvider.get(), appTypeProvider.get(), errorInfoConverterProvider.get(), purchaseResultsEmitterProvider.get(), eCommerceDataProviderProvider.get(), eCommerceTrackerProvider.get());
  }

  public static CardsStoreModule_CardsPurchaseControllerFactory create(CardsStoreModule module,
      Provider<CardsPurchaseDataProvider> dataProviderProvider,
      Provider<AppType> appTypeProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<PurchaseResultsEmitter> purchaseResultsEmitterProvider,
      Provider<CardsECommerceDataProvider> eCommerceDataProviderProvider,
      Provider<ECommerceAnalyticsTracker> eCommerceTrackerProvider) {
    return new CardsStoreModule_CardsPurchaseControllerFactory(module, dataProviderProvider, appTypeProvider, errorInfoConverterProvider, purchaseResultsEmitterProvider, eCommerceDataProviderProvider, eCommerceTrackerProvider);
  }

  /**
   * Static form for callers that already hold the six collaborators; it forwards them in the
   * module method's parameter order.
   */
  public static CardsPurchaseController.Factory cardsPurchaseController(CardsStoreModule instance, CardsPurchaseDataProvider dataProvider, AppType appType, ErrorInfoConverter errorInfoConverter, PurchaseResultsEmitter purchaseResultsEmitter, CardsECommerceDataProvider eCommerceDataProvider, ECommerceAnalyticsTracker eCommerceTracker) {
    // Throws with the quoted message on a null factory; the module returns a lambda, so the check
    // passes whenever that method completes normally.
    return Preconditions.checkNotNull(instance.cardsPurchaseController(dataProvider, appType, errorInfoConverter, purchaseResultsEmitter, eCommerceDataProvider, eCommerceTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
