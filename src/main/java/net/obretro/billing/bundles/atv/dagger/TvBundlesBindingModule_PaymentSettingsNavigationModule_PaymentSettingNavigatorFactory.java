/*
 * Supplies a PaymentSettingNavigator inside the payment settings subcomponent. get() resolves the
 * fragment and PurchaseNavigation providers on every call. It then hands them to the static
 * method, which calls the module's @Provides method and rejects a null result.
 */
package net.obretro.billing.bundles.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.bundles.atv.settings.PaymentSettingsFragment;
import net.obretro.bundles.settings.PaymentSettingNavigator;
import net.obretro.navigation.PurchaseNavigation;

public final class TvBundlesBindingModule_PaymentSettingsNavigationModule_PaymentSettingNavigatorFactory implements Factory<PaymentSettingNavigator> {
  /**
   * The module instance is kept because paymentSettingNavigator is an instance method on it.
   */
  private final TvBundlesBindingModule.PaymentSettingsNavigationModule module;

  private final Provider<PaymentSettingsFragment> fragmentProvider;

  private final Provider<PurchaseNavigation> purchaseNavigationProvider;

  public TvBundlesBindingModule_PaymentSettingsNavigationModule_PaymentSettingNavigatorFactory(
      TvBundlesBindingModule.PaymentSettingsNavigationModule module,
      Provider<PaymentSettingsFragment> fragmentProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.purchaseNavigationProvider = purchaseNavigationProvider;
  }

  @Override
  public PaymentSettingNavigator get() {
    // Nothing is cached: each get() builds a fresh DefaultPaymentSettingNavigator for whatever
    // fragment the provider currently returns.
    return paymentSettingNavigator(module, fragmentProvider.get(), purchaseNavigationProvider.get());
  }

  /**
   * A static entry point equal to the constructor, used when building the factory graph.
   */
  public static TvBundlesBindingModule_PaymentSettingsNavigationModule_PaymentSettingNavigatorFactory create(
      TvBundlesBindingModule.PaymentSettingsNavigationModule module,
      Provider<PaymentSettingsFragment> fragmentProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider) {
    return new TvBundlesBindingModule_PaymentSettingsNavigationModule_PaymentSettingNavigatorFactory(module, fragmentProvider, purchaseNavigationProvider);
  }

  public static PaymentSettingNavigator paymentSettingNavigator(
      TvBundlesBindingModule.PaymentSettingsNavigationModule instance,
      PaymentSettingsFragment fragment, PurchaseNavigation purchaseNavigation) {
    // If the module ever returned null, checkNotNull would throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.paymentSettingNavigator(fragment, purchaseNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
