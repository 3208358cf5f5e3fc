/*
 * Turns LoyaltyLoginNavigationModule.loginRequiredNavigator into a factory for
 * LoginRequiredNavigator. get() fetches the LoyaltyLoginRequiredActivity from activityProvider and
 * passes it to the module method, and the static wrapper throws NullPointerException if the result
 * is null. The activity comes from the loyalty child component, where the activity being injected
 * is bound.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.loyalty.atv.LoyaltyLoginRequiredActivity;
import net.obretro.shared.login.atv.LoginRequiredNavigator;

public final class LoginRequiredBindingModule_LoyaltyLoginNavigationModule_LoginRequiredNavigatorFactory implements Factory<LoginRequiredNavigator> {
  private final LoginRequiredBindingModule.LoyaltyLoginNavigationModule module;

  /**
   * The activity is read each time get() runs, and no navigator is kept, so each call returns
   * whatever the module builds for that activity.
   */
  private final Provider<LoyaltyLoginRequiredActivity> activityProvider;

  public LoginRequiredBindingModule_LoyaltyLoginNavigationModule_LoginRequiredNavigatorFactory(
      LoginRequiredBindingModule.LoyaltyLoginNavigationModule module,
      Provider<LoyaltyLoginRequiredActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginRequiredNavigator get() {
    return loginRequiredNavigator(
        module,
        activityProvider.get());
  }

  public static LoginRequiredBindingModule_LoyaltyLoginNavigationModule_LoginRequiredNavigatorFactory create(
      LoginRequiredBindingModule.LoyaltyLoginNavigationModule module,
      Provider<LoyaltyLoginRequiredActivity> activityProvider) {
    return new LoginRequiredBindingModule_LoyaltyLoginNavigationModule_LoginRequiredNavigatorFactory(
        module,
        activityProvider);
  }

  public static LoginRequiredNavigator loginRequiredNavigator(
      LoginRequiredBindingModule.LoyaltyLoginNavigationModule instance,
      LoyaltyLoginRequiredActivity activity) {
    // The module wraps the activity in a LoyaltyLoginRequiredNavigator. The check only guards
    // against a null result.
    return Preconditions.checkNotNull(
        instance.loginRequiredNavigator(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
