/*
 * Fills the injected fields of a RedeemLoginRequiredActivity from three providers. It adds no
 * injection logic of its own. Instead, injectMembers hands each provided value to the static
 * helpers of LoginRequiredActivity_MembersInjector, so the fields it sets are exactly the ones
 * those helpers handle.
 */
package net.obretro.redeem.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.shared.login.atv.LoginRequiredActivity_MembersInjector;
import net.obretro.shared.login.atv.LoginRequiredNavigator;
import net.obretro.shared.login.controller.LoginRequireProfileController;

public final class RedeemLoginRequiredActivity_MembersInjector implements MembersInjector<RedeemLoginRequiredActivity> {
  private final Provider<LoginRequireProfileController.Factory> factoryProvider;

  private final Provider<ControllerStorage> storageProvider;

  private final Provider<LoginRequiredNavigator> loginRequiredNavigatorProvider;

  public RedeemLoginRequiredActivity_MembersInjector(
      Provider<LoginRequireProfileController.Factory> factoryProvider,
      Provider<ControllerStorage> storageProvider,
      Provider<LoginRequiredNavigator> loginRequiredNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.storageProvider = storageProvider;
    this.loginRequiredNavigatorProvider = loginRequiredNavigatorProvider;
  }

  /**
   * This static entry point only wraps the constructor, keeping the three providers in the same
   * order.
   */
  public static MembersInjector<RedeemLoginRequiredActivity> create(
      Provider<LoginRequireProfileController.Factory> factoryProvider,
      Provider<ControllerStorage> storageProvider,
      Provider<LoginRequiredNavigator> loginRequiredNavigatorProvider) {
    return new RedeemLoginRequiredActivity_MembersInjector(factoryProvider, storageProvider, loginRequiredNavigatorProvider);
  }

  @Override
  public void injectMembers(RedeemLoginRequiredActivity instance) {
    // Each provider's get is called on every injectMembers call, so whether activities share these
    // objects depends on how the providers are scoped.
    LoginRequiredActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    LoginRequiredActivity_MembersInjector.injectStorage(instance, storageProvider.get());
    LoginRequiredActivity_MembersInjector.injectLoginRequiredNavigator(instance, loginRequiredNavigatorProvider.get());
  }
}
