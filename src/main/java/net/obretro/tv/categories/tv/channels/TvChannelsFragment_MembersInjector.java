/*
 * Fills the controller field of a TV channels fragment from a provider. injectMembers rejects a
 * null fragment before assigning the controller. create wraps a provider in a new injector, and
 * injectController assigns without the null check.
 */
package net.obretro.tv.categories.tv.channels;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvChannelsFragment_MembersInjector implements MembersInjector<TvChannelsFragment> {
  private final Provider<TvChannelsController> controllerProvider;

  public TvChannelsFragment_MembersInjector(Provider<TvChannelsController> controllerProvider) {
    // This check only runs when Java assertions are enabled at runtime.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(TvChannelsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A controller is taken from the provider on each call, so sharing between fragments depends
    // on the provider's scope.
    instance.controller = controllerProvider.get();
  }

  public static MembersInjector<TvChannelsFragment> create(
      Provider<TvChannelsController> controllerProvider) {
    return new TvChannelsFragment_MembersInjector(controllerProvider);
  }

  public static void injectController(
      TvChannelsFragment instance, Provider<TvChannelsController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
