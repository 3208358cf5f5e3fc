/*
 * Builds a LoginRequiredNavigator for the redeem flow by handing the RedeemLoginRequiredActivity
 * from activityProvider to RedeemLoginNavigationModule.loginRequiredNavigator. A null result
 * becomes a NullPointerException. The redeem child component installs this module and binds the
 * activity, so the navigator wraps the activity being injected.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.redeem.atv.RedeemLoginRequiredActivity;
import net.obretro.shared.login.atv.LoginRequiredNavigator;

public final class LoginRequiredBindingModule_RedeemLoginNavigationModule_LoginRequiredNavigatorFactory implements Factory<LoginRequiredNavigator> {
  private final LoginRequiredBindingModule.RedeemLoginNavigationModule module;

  /**
   * Asked on every get(). The factory holds only the module and this provider.
   */
  private final Provider<RedeemLoginRequiredActivity> activityProvider;

  public LoginRequiredBindingModule_RedeemLoginNavigationModule_LoginRequiredNavigatorFactory(
      LoginRequiredBindingModule.RedeemLoginNavigationModule module,
      Provider<RedeemLoginRequiredActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginRequiredNavigator get() {
    return loginRequiredNavigator(
        module,
        activityProvider.get());
  }

  public static LoginRequiredBindingModule_RedeemLoginNavigationModule_LoginRequiredNavigatorFactory create(
      LoginRequiredBindingModule.RedeemLoginNavigationModule module,
      Provider<RedeemLoginRequiredActivity> activityProvider) {
    return new LoginRequiredBindingModule_RedeemLoginNavigationModule_LoginRequiredNavigatorFactory(
        module,
        activityProvider);
  }

  /**
   * Static so the module method can be called with an activity already at hand, with the same null
   * check as get().
   */
  public static LoginRequiredNavigator loginRequiredNavigator(
      LoginRequiredBindingModule.RedeemLoginNavigationModule instance,
      RedeemLoginRequiredActivity activity) {
    return Preconditions.checkNotNull(
        instance.loginRequiredNavigator(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
