/*
 * Yields an EpgController.Factory by passing a ScheduleProvider and a Navigation, each taken from
 * its provider, to PlayerDataModule.epgControllerFactory. The returned factory captures those two
 * objects. They therefore stay fixed for every controller it creates, even if the providers later
 * return other instances.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.navigation.Navigation;
import net.obretro.player2.api.tv.epg.ScheduleProvider;
import net.obretro.tv.player.tv.epg.EpgController;

public final class PlayerDataModule_EpgControllerFactoryFactory
    implements Factory<EpgController.Factory> {
  private final PlayerDataModule module;

  private final Provider<ScheduleProvider> providerProvider;

  private final Provider<Navigation> navigationProvider;

  public PlayerDataModule_EpgControllerFactoryFactory(
      PlayerDataModule module,
      Provider<ScheduleProvider> providerProvider,
      Provider<Navigation> navigationProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public EpgController.Factory get() {
    // Each call asks both providers again and builds a new factory object; a null from the module
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.epgControllerFactory(providerProvider.get(), navigationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EpgController.Factory> create(
      PlayerDataModule module,
      Provider<ScheduleProvider> providerProvider,
      Provider<Navigation> navigationProvider) {
    return new PlayerDataModule_EpgControllerFactoryFactory(
        module, providerProvider, navigationProvider);
  }
}
