/*
 * Supplies the ParentalControlNavigator binding by passing a ConfirmPinCodeAuthFragment to the
 * module's videoParentalControlNavigator method. A component constructs this class through create
 * with the module and a fragment provider. Get pulls the fragment and delegates to the static
 * method, which also serves callers that already hold both values.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.parentalcontrol.atv.restrictions.ConfirmPinCodeAuthFragment;
import net.obretro.parentalcontrol.restrictions.ParentalControlNavigator;

public final class RestrictionsNavigationBindingModule_ParentalControlNavigationModule_VideoParentalControlNavigatorFactory implements Factory<ParentalControlNavigator> {
  private final RestrictionsNavigationBindingModule.ParentalControlNavigationModule module;

  /**
   * The fragment is read from this provider only when get runs, not at construction.
   */
  private final Provider<ConfirmPinCodeAuthFragment> fragmentProvider;

  public RestrictionsNavigationBindingModule_ParentalControlNavigationModule_VideoParentalControlNavigatorFactory(
      RestrictionsNavigationBindingModule.ParentalControlNavigationModule module,
      Provider<ConfirmPinCodeAuthFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ParentalControlNavigator get() {
    // Every call builds a navigator anew from the current fragment, and nothing is kept between
    // calls.
    return videoParentalControlNavigator(module, fragmentProvider.get());
  }

  public static RestrictionsNavigationBindingModule_ParentalControlNavigationModule_VideoParentalControlNavigatorFactory create(
      RestrictionsNavigationBindingModule.ParentalControlNavigationModule module,
      Provider<ConfirmPinCodeAuthFragment> fragmentProvider) {
    return new RestrictionsNavigationBindingModule_ParentalControlNavigationModule_VideoParentalControlNavigatorFactory(module, fragmentProvider);
  }

  public static ParentalControlNavigator videoParentalControlNavigator(
      RestrictionsNavigationBindingModule.ParentalControlNavigationModule module, ConfirmPinCodeAuthFragment fragment) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null to consumers.
    return Preconditions.checkNotNull(module.videoParentalControlNavigator(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
