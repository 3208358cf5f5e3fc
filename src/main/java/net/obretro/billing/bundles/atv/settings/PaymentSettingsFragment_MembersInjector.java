/*
 * Fills the three injected fields of PaymentSettingsFragment for Dagger. One Provider per field is
 * kept from the constructor or create. injectMembers calls get on each provider and passes the
 * value to a static setter that writes the field directly, so the fields must stay non-private.
 * All three are set in the one call, which matters because the fragment uses factory right after
 * injecting in onCreate.
 */
package net.obretro.billing.bundles.atv.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.bundles.settings.PaymentSettingNavigator;
import net.obretro.bundles.settings.PaymentSettingsController;
import net.obretro.commons.views.atv.BackgroundController;

public final class PaymentSettingsFragment_MembersInjector implements MembersInjector<PaymentSettingsFragment> {
  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<PaymentSettingNavigator> navigatorProvider;

  private final Provider<PaymentSettingsController.Factory> factoryProvider;

  public PaymentSettingsFragment_MembersInjector(Provider<BackgroundController> backgroundControllerProvider,
      Provider<PaymentSettingNavigator> navigatorProvider,
      Provider<PaymentSettingsController.Factory> factoryProvider) {
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Argument order matches the constructor: background controller, navigator, factory. Each has a
   * distinct type, so a mix-up would not compile.
   */
  public static MembersInjector<PaymentSettingsFragment> create(Provider<BackgroundController> backgroundControllerProvider,
      Provider<PaymentSettingNavigator> navigatorProvider,
      Provider<PaymentSettingsController.Factory> factoryProvider) {
    return new PaymentSettingsFragment_MembersInjector(backgroundControllerProvider, navigatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PaymentSettingsFragment instance) {
    // Each injection calls get anew on every provider in this order; if one throws, the fields
    // after it remain unset.
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectBackgroundController(PaymentSettingsFragment instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectNavigator(PaymentSettingsFragment instance, PaymentSettingNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFactory(PaymentSettingsFragment instance, PaymentSettingsController.Factory factory) {
    instance.factory = factory;
  }
}
