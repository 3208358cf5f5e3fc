/*
 * Supplies a GeneralPriceProvider by taking a PaymentSystemManager, a GooglePriceProvider and a
 * DefaultStorePriceProvider from their providers and passing them to
 * AppModule.generalPriceProvider. The instance get() path and the static create and
 * generalPriceProvider helpers follow one rule: the module method must not return null. If it
 * does, a NullPointerException with the @Provides message is thrown. Nothing is cached here, so
 * each get() calls the module method again with newly fetched dependencies.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.GeneralPriceProvider;
import net.obretro.billing.core.PaymentSystemManager;
import net.obretro.billing.core.store.DefaultStorePriceProvider;
import net.obretro.billing.store.google.GooglePriceProvider;

public final class AppModule_GeneralPriceProviderFactory implements Factory<GeneralPriceProvider> {
  private final AppModule module;

  private final Provider<PaymentSystemManager> paymentSystemManagerProvider;

  private final Provider<GooglePriceProvider> googlePriceProvider;

  private final Provider<DefaultStorePriceProvider> defaultPriceProvider;

  public AppModule_GeneralPriceProviderFactory(
      AppModule module,
      Provider<PaymentSystemManager> paymentSystemManagerProvider,
      Provider<GooglePriceProvider> googlePriceProvider,
      Provider<DefaultStorePriceProvider> defaultPriceProvider) {
    this.module = module;
    this.paymentSystemManagerProvider = paymentSystemManagerProvider;
    this.googlePriceProvider = googlePriceProvider;
    this.defaultPriceProvider = defaultPriceProvider;
  }

  @Override
  public GeneralPriceProvider get() {
    // The three providers are resolved in argument order before the module method runs, so a
    // failure in any of them stops creation before AppModule is called.
    return generalPriceProvider(module, paymentSystemManagerProvider.get(), googlePriceProvider.get(), defaultPriceProvider.get());
  }

  public static AppModule_GeneralPriceProviderFactory create(AppModule module, Provider<PaymentSystemManager> paymentSystemManagerProvider, Provider<GooglePriceProvider> googlePriceProvider, Provider<DefaultStorePriceProvider> defaultPriceProvider) {
    return new AppModule_GeneralPriceProviderFactory(module, paymentSystemManagerProvider, googlePriceProvider, defaultPriceProvider);
  }

  public static GeneralPriceProvider generalPriceProvider(AppModule instance, PaymentSystemManager paymentSystemManager, GooglePriceProvider googlePriceProvider, DefaultStorePriceProvider defaultPriceProvider) {
    return Preconditions.checkNotNull(instance.generalPriceProvider(paymentSystemManager, googlePriceProvider, defaultPriceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
