/*
 * Assigns the fragment's package-visible controllerFactory from a Provider. injectMembers calls
 * Provider.get on every call, and the static injectControllerFactory performs the plain field
 * assignment without needing an injector instance.
 */
package net.obretro.player.epg.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.player.epg.EpgController;

public final class AtvEpgFragment_MembersInjector implements MembersInjector<AtvEpgFragment> {
  private final Provider<EpgController.Factory> controllerFactoryProvider;

  public AtvEpgFragment_MembersInjector(Provider<EpgController.Factory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<AtvEpgFragment> create(Provider<EpgController.Factory> controllerFactoryProvider) {
    return new AtvEpgFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(AtvEpgFragment instance) {
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  public static void injectControllerFactory(AtvEpgFragment instance,
      EpgController.Factory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
