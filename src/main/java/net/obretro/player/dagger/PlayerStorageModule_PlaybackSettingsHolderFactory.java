/*
 * Makes PlayerStorageModule.playbackSettingsHolder available as a Dagger Factory with no
 * dependencies. get delegates to the static helper, which calls the module and rejects a null
 * result.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.player.PlaybackSettingsHolder;

public final class PlayerStorageModule_PlaybackSettingsHolderFactory implements Factory<PlaybackSettingsHolder> {
  private final PlayerStorageModule module;

  public PlayerStorageModule_PlaybackSettingsHolderFactory(PlayerStorageModule module) {
    this.module = module;
  }

  @Override
  public PlaybackSettingsHolder get() {
    // Nothing is cached here: each get calls the module, which builds a new
    // PlaybackSettingsHolder.
    return playbackSettingsHolder(module);
  }

  public static PlayerStorageModule_PlaybackSettingsHolderFactory create(
      PlayerStorageModule module) {
    return new PlayerStorageModule_PlaybackSettingsHolderFactory(module);
  }

  public static PlaybackSettingsHolder playbackSettingsHolder(PlayerStorageModule module) {
    return Preconditions.checkNotNull(module.playbackSettingsHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
