/*
 * Fills the navigator and factory fields of ConfirmPinCodeAuthFragment from providers.
 * injectMembers fetches a value from each provider on every call, navigator first and then
 * factory, and hands them to the static helpers. Those helpers write the fields directly, so the
 * fields must stay accessible from this package. The fragment calls injection at the start of
 * onCreate, before it builds its controller with the factory.
 */
package net.obretro.parentalcontrol.atv.restrictions;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.parentalcontrol.restrictions.ParentalControlController;
import net.obretro.parentalcontrol.restrictions.ParentalControlNavigator;

public final class ConfirmPinCodeAuthFragment_MembersInjector implements MembersInjector<ConfirmPinCodeAuthFragment> {
  private final Provider<ParentalControlNavigator> navigatorProvider;

  private final Provider<ParentalControlController.Factory> factoryProvider;

  public ConfirmPinCodeAuthFragment_MembersInjector(
      Provider<ParentalControlNavigator> navigatorProvider,
      Provider<ParentalControlController.Factory> factoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ConfirmPinCodeAuthFragment> create(
      Provider<ParentalControlNavigator> navigatorProvider,
      Provider<ParentalControlController.Factory> factoryProvider) {
    return new ConfirmPinCodeAuthFragment_MembersInjector(navigatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ConfirmPinCodeAuthFragment instance) {
    // Both fields must be set before onCreate goes on to create the controller and bind the
    // navigator.
    injectNavigator(instance, navigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectNavigator(ConfirmPinCodeAuthFragment instance,
      ParentalControlNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFactory(ConfirmPinCodeAuthFragment instance,
      ParentalControlController.Factory factory) {
    instance.factory = factory;
  }
}
