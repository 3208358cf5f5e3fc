/*
 * Fills the three @Inject fields of a LoginRequiredActivity from their providers, in the order
 * factory, storage, navigator. Injection has to happen before onCreate, because onCreate reads
 * storage and factory right away.
 */
package net.obretro.shared.login.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.shared.login.controller.LoginRequireProfileController;

public final class LoginRequiredActivity_MembersInjector implements MembersInjector<LoginRequiredActivity> {
  private final Provider<LoginRequireProfileController.Factory> factoryProvider;

  private final Provider<ControllerStorage> storageProvider;

  private final Provider<LoginRequiredNavigator> loginRequiredNavigatorProvider;

  public LoginRequiredActivity_MembersInjector(
      Provider<LoginRequireProfileController.Factory> factoryProvider,
      Provider<ControllerStorage> storageProvider,
      Provider<LoginRequiredNavigator> loginRequiredNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.storageProvider = storageProvider;
    this.loginRequiredNavigatorProvider = loginRequiredNavigatorProvider;
  }

  public static MembersInjector<LoginRequiredActivity> create(
      Provider<LoginRequireProfileController.Factory> factoryProvider,
      Provider<ControllerStorage> storageProvider,
      Provider<LoginRequiredNavigator> loginRequiredNavigatorProvider) {
    return new LoginRequiredActivity_MembersInjector(factoryProvider, storageProvider, loginRequiredNavigatorProvider);
  }

  @Override
  public void injectMembers(LoginRequiredActivity instance) {
    // Each provider is queried once per injection, so two activities each get whatever their own
    // provider calls return.
    injectFactory(instance, factoryProvider.get());
    injectStorage(instance, storageProvider.get());
    injectLoginRequiredNavigator(instance, loginRequiredNavigatorProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the same
   * package as the activity.
   */
  public static void injectFactory(LoginRequiredActivity instance,
      LoginRequireProfileController.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Sets the storage that onCreate and onDestroy read.
   */
  public static void injectStorage(LoginRequiredActivity instance, ControllerStorage storage) {
    instance.storage = storage;
  }

  /**
   * Sets the navigator used by showContent and showLogin.
   */
  public static void injectLoginRequiredNavigator(LoginRequiredActivity instance,
      LoginRequiredNavigator loginRequiredNavigator) {
    instance.loginRequiredNavigator = loginRequiredNavigator;
  }
}
