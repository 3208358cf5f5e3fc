/*
 * Fills the two injected fields of ConfirmAgeFragment, navigator and factory, from providers. Each
 * injectMembers call fetches the navigator first and then the factory, pulling a value from each
 * provider at that moment. The static inject helpers assign the fields directly, so those fields
 * must stay accessible from this package. ConfirmAgeFragment triggers injection at the start of
 * onCreate, before it uses the factory.
 */
package net.obretro.parentalcontrol.atv.restrictions;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.parentalcontrol.restrictions.AgeRestrictionNavigator;
import net.obretro.parentalcontrol.restrictions.ConfirmAgeController;

public final class ConfirmAgeFragment_MembersInjector implements MembersInjector<ConfirmAgeFragment> {
  private final Provider<AgeRestrictionNavigator> navigatorProvider;

  private final Provider<ConfirmAgeController.Factory> factoryProvider;

  public ConfirmAgeFragment_MembersInjector(
      Provider<AgeRestrictionNavigator> navigatorProvider,
      Provider<ConfirmAgeController.Factory> factoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ConfirmAgeFragment> create(
      Provider<AgeRestrictionNavigator> navigatorProvider,
      Provider<ConfirmAgeController.Factory> factoryProvider) {
    return new ConfirmAgeFragment_MembersInjector(navigatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ConfirmAgeFragment instance) {
    // The navigator is assigned before the factory; neither assignment depends on the other.
    injectNavigator(instance, navigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectNavigator(ConfirmAgeFragment instance,
      AgeRestrictionNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFactory(ConfirmAgeFragment instance,
      ConfirmAgeController.Factory factory) {
    instance.factory = factory;
  }
}
