/*
 * Wraps PaymentSettingsModule.paymentSettingsControllerFactory in Dagger's Factory interface so a
 * component can obtain a PaymentSettingsController.Factory on demand. It holds the module plus one
 * Provider per method parameter; get() resolves each provider and passes the values to the static
 * helper, which calls the module and rejects a null result. The static create method and the
 * static helper let a caller either keep a reusable factory or call the module directly with
 * values already in hand.
 */
package net.obretro.bundles.settings.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.PaymentSettingsManager;
import net.obretro.bundles.details.SubscriptionDetailsProvider;
import net.obretro.bundles.settings.PaymentSettingsController;
import net.obretro.errors.ErrorInfoConverter;

public final class PaymentSettingsModule_PaymentSettingsControllerFactoryFactory implements Factory<PaymentSettingsController.Factory> {
  private final PaymentSettingsModule module;
  /**
   * Each Provider is asked for a value on every get(), not once at construction.
   */
  private final Provider<PaymentSettingsManager> settingsManagerProvider;
  private final Provider<SubscriptionDetailsProvider> detailsProvider;
  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public PaymentSettingsModule_PaymentSettingsControllerFactoryFactory(PaymentSettingsModule module, Provider<PaymentSettingsManager> settingsManagerProvider, Provider<SubscriptionDetailsProvider> detailsProvider, Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
    this.detailsProvider = detailsProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public PaymentSettingsController.Factory get() {
    return paymentSettingsControllerFactory(module, settingsManagerProvider.get(), detailsProvider.get(), errorInfoConverterProvider.get());
  }

  public static PaymentSettingsModule_PaymentSettingsControllerFactoryFactory create(PaymentSettingsModule module, Provider<PaymentSettingsManager> settingsManagerProvider, Provider<SubscriptionDetailsProvider> detailsProvider, Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new PaymentSettingsModule_PaymentSettingsControllerFactoryFactory(module, settingsManagerProvider, detailsProvider, errorInfoConverterProvider);
  }

  public static PaymentSettingsController.Factory paymentSettingsControllerFactory(PaymentSettingsModule module, PaymentSettingsManager settingsManager, SubscriptionDetailsProvider detailsProvider, ErrorInfoConverter errorInfoConverter) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // consumers never receive a null factory.
    return Preconditions.checkNotNull(module.paymentSettingsControllerFactory(settingsManager, detailsProvider, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
