/*
 * Provides the parental-control login navigator by calling
 * ParentalControlLoginNavigationModule.loginRequiredNavigator with the activity from
 * activityProvider. The static wrapper rejects a null result with NullPointerException. The
 * activity type matches the instance bound in the parental-control child component, which installs
 * this module, so the navigator always wraps that activity.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.parentalcontrol.atv.ParentalControlLoginRequiredActivity;
import net.obretro.shared.login.atv.LoginRequiredNavigator;

public final class LoginRequiredBindingModule_ParentalControlLoginNavigationModule_LoginRequiredNavigatorFactory implements Factory<LoginRequiredNavigator> {
  private final LoginRequiredBindingModule.ParentalControlLoginNavigationModule module;

  /**
   * Resolved on each get() rather than at construction, so creating the factory does not need an
   * activity yet.
   */
  private final Provider<ParentalControlLoginRequiredActivity> activityProvider;

  public LoginRequiredBindingModule_ParentalControlLoginNavigationModule_LoginRequiredNavigatorFactory(
      LoginRequiredBindingModule.ParentalControlLoginNavigationModule module,
      Provider<ParentalControlLoginRequiredActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginRequiredNavigator get() {
    // No navigator is cached: two get() calls produce two calls to the module.
    return loginRequiredNavigator(
        module,
        activityProvider.get());
  }

  public static LoginRequiredBindingModule_ParentalControlLoginNavigationModule_LoginRequiredNavigatorFactory create(
      LoginRequiredBindingModule.ParentalControlLoginNavigationModule module,
      Provider<ParentalControlLoginRequiredActivity> activityProvider) {
    return new LoginRequiredBindingModule_ParentalControlLoginNavigationModule_LoginRequiredNavigatorFactory(
        module,
        activityProvider);
  }

  public static LoginRequiredNavigator loginRequiredNavigator(
      LoginRequiredBindingModule.ParentalControlLoginNavigationModule instance,
      ParentalControlLoginRequiredActivity activity) {
    return Preconditions.checkNotNull(
        instance.loginRequiredNavigator(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
