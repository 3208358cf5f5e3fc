/*
 * Creates a TvConfigProvider on each get by passing the ChannelsProvider from its provider to
 * PlayerDataModule.tvConfigProvider.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player2.api.tv.ChannelsProvider;
import net.obretro.tv.player.tv.TvConfigProvider;

public final class PlayerDataModule_TvConfigProviderFactory implements Factory<TvConfigProvider> {
  private final PlayerDataModule module;

  /**
   * Holds a Provider, not a ChannelsProvider; calling get on it yields the ChannelsProvider handed
   * to the module.
   */
  private final Provider<ChannelsProvider> channelsProvider;

  public PlayerDataModule_TvConfigProviderFactory(
      PlayerDataModule module, Provider<ChannelsProvider> channelsProvider) {
    assert module != null;
    this.module = module;
    assert channelsProvider != null;
    this.channelsProvider = channelsProvider;
  }

  @Override
  public TvConfigProvider get() {
    // Every call yields a new TvConfigProvider from the module; a null one throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.tvConfigProvider(channelsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TvConfigProvider> create(
      PlayerDataModule module, Provider<ChannelsProvider> channelsProvider) {
    return new PlayerDataModule_TvConfigProviderFactory(module, channelsProvider);
  }
}
