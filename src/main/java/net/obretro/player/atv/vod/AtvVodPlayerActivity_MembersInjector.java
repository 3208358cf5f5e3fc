/*
 * Fills three fields of an AtvVodPlayerActivity with values from providers: controller storage,
 * player controller factory and navigation. injectMembers pulls one value from each provider at
 * the moment it runs, in that order, and hands each to a static setter that writes the activity
 * field directly, so those fields must be visible from this package. The static setters can also
 * be called alone to set a single field.
 */
package net.obretro.player.atv.vod;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.player.atv.vod.navigation.PlayerVodAtvNavigation;
import net.obretro.player.vod.VodPlayerControllerFactory;

public final class AtvVodPlayerActivity_MembersInjector implements MembersInjector<AtvVodPlayerActivity> {
  /**
   * One provider per injected field, kept for the injector's lifetime and queried again on every
   * injectMembers call.
   */
  private final Provider<ControllerStorage> controllerStorageProvider;

  private final Provider<VodPlayerControllerFactory> controllerFactoryProvider;

  private final Provider<PlayerVodAtvNavigation> navigationProvider;

  public AtvVodPlayerActivity_MembersInjector(Provider<ControllerStorage> controllerStorageProvider,
      Provider<VodPlayerControllerFactory> controllerFactoryProvider,
      Provider<PlayerVodAtvNavigation> navigationProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<AtvVodPlayerActivity> create(
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<VodPlayerControllerFactory> controllerFactoryProvider,
      Provider<PlayerVodAtvNavigation> navigationProvider) {
    // Only wraps the providers; nothing is fetched until injectMembers runs.
    return new AtvVodPlayerActivity_MembersInjector(controllerStorageProvider, controllerFactoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(AtvVodPlayerActivity instance) {
    // get() runs on each injection, so whether two activities share an instance depends on how
    // each provider is bound, not on this class.
    injectControllerStorage(instance, controllerStorageProvider.get());
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectControllerStorage(AtvVodPlayerActivity instance,
      ControllerStorage controllerStorage) {
    // A plain field write: a null from the provider is stored as null.
    instance.controllerStorage = controllerStorage;
  }

  public static void injectControllerFactory(AtvVodPlayerActivity instance,
      VodPlayerControllerFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  public static void injectNavigation(AtvVodPlayerActivity instance,
      PlayerVodAtvNavigation navigation) {
    instance.navigation = navigation;
  }
}
