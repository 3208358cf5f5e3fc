/*
 * Dagger factory that builds an AuthCheckNavigator by calling NavigationModule.authCheckNavigator
 * with the activity and AuthNavigation taken from their providers. get resolves both providers on
 * each call and keeps no instance, so each call makes a new DefaultAuthCheckNavigator. The static
 * authCheckNavigator method serves callers that already hold the arguments.
 */
package net.obretro.tv.auth.check.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.navigation.AuthNavigation;
import net.obretro.tv.auth.check.AuthCheckActivity;
import net.obretro.tv.auth.check.AuthCheckNavigator;

public final class AuthCheckBindingModule_NavigationModule_AuthCheckNavigatorFactory implements Factory<AuthCheckNavigator> {
  private final AuthCheckBindingModule.NavigationModule module;

  private final Provider<AuthCheckActivity> activityProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  public AuthCheckBindingModule_NavigationModule_AuthCheckNavigatorFactory(
      AuthCheckBindingModule.NavigationModule module,
      Provider<AuthCheckActivity> activityProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.authNavigationProvider = authNavigationProvider;
  }

  @Override
  public AuthCheckNavigator get() {
    return authCheckNavigator(module, activityProvider.get(), authNavigationProvider.get());
  }

  public static AuthCheckBindingModule_NavigationModule_AuthCheckNavigatorFactory create(
      AuthCheckBindingModule.NavigationModule module,
      Provider<AuthCheckActivity> activityProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    return new AuthCheckBindingModule_NavigationModule_AuthCheckNavigatorFactory(module, activityProvider, authNavigationProvider);
  }

  public static AuthCheckNavigator authCheckNavigator(
      AuthCheckBindingModule.NavigationModule instance, AuthCheckActivity activity,
      AuthNavigation authNavigation) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.authCheckNavigator(activity, authNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
