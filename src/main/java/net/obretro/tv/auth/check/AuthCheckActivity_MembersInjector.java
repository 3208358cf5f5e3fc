/*
 * Dagger members injector that fills the package-private factory and navigator fields of
 * AuthCheckActivity from two providers. injectMembers takes a value from each provider on every
 * call and assigns it through the static helpers. Other generated code can also call those helpers
 * to set a single field directly.
 */
package net.obretro.tv.auth.check;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCheckActivity_MembersInjector implements MembersInjector<AuthCheckActivity> {
  private final Provider<AuthCheckController.Factory> factoryProvider;

  private final Provider<AuthCheckNavigator> navigatorProvider;

  public AuthCheckActivity_MembersInjector(
      Provider<AuthCheckController.Factory> factoryProvider,
      Provider<AuthCheckNavigator> navigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AuthCheckActivity> create(
      Provider<AuthCheckController.Factory> factoryProvider,
      Provider<AuthCheckNavigator> navigatorProvider) {
    return new AuthCheckActivity_MembersInjector(factoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AuthCheckActivity instance) {
    // The factory is assigned before the navigator, and each get call asks its provider for the
    // current value.
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectFactory(
      AuthCheckActivity instance, AuthCheckController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNavigator(AuthCheckActivity instance, AuthCheckNavigator navigator) {
    instance.navigator = navigator;
  }
}
