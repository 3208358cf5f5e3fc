/*
 * Dagger factory for AgeRestrictionNavigator that calls the nested AgeRestrictionNavigationModule
 * with a ConfirmAgeFragment taken from a Provider. The component can go through create and get, or
 * call the static ageRestrictionNavigator helper directly with a fragment it already holds.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.parentalcontrol.atv.restrictions.ConfirmAgeFragment;
import net.obretro.parentalcontrol.restrictions.AgeRestrictionNavigator;

public final class RestrictionsNavigationBindingModule_AgeRestrictionNavigationModule_AgeRestrictionNavigatorFactory implements Factory<AgeRestrictionNavigator> {
  private final RestrictionsNavigationBindingModule.AgeRestrictionNavigationModule module;

  /**
   * Backed by the fragment subcomponent's instance binding, that is, the ConfirmAgeFragment being
   * injected.
   */
  private final Provider<ConfirmAgeFragment> fragmentProvider;

  public RestrictionsNavigationBindingModule_AgeRestrictionNavigationModule_AgeRestrictionNavigatorFactory(
      RestrictionsNavigationBindingModule.AgeRestrictionNavigationModule module,
      Provider<ConfirmAgeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AgeRestrictionNavigator get() {
    // The fragment is read from the provider on every call, so each navigator wraps whatever
    // fragment the provider yields at that moment.
    return ageRestrictionNavigator(module, fragmentProvider.get());
  }

  public static RestrictionsNavigationBindingModule_AgeRestrictionNavigationModule_AgeRestrictionNavigatorFactory create(
      RestrictionsNavigationBindingModule.AgeRestrictionNavigationModule module,
      Provider<ConfirmAgeFragment> fragmentProvider) {
    return new RestrictionsNavigationBindingModule_AgeRestrictionNavigationModule_AgeRestrictionNavigatorFactory(module, fragmentProvider);
  }

  /**
   * Throws NullPointerException with the quoted message if the module returns null, so injected
   * navigators are never null.
   */
  public static AgeRestrictionNavigator ageRestrictionNavigator(
      RestrictionsNavigationBindingModule.AgeRestrictionNavigationModule instance,
      ConfirmAgeFragment fragment) {
    return Preconditions.checkNotNull(instance.ageRestrictionNavigator(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
