/*
 * Sets the activity's injected PlaybackStateManager field from a provider. injectMembers asks the
 * provider for a value on each call and passes it to the static setter. That setter writes the
 * package-visible field directly, which is why the field cannot be private.
 */
package net.obretro.player.atv.vod.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.api.PlaybackStateManager;

public final class AtvPlaybackSettingsActivity_MembersInjector implements MembersInjector<AtvPlaybackSettingsActivity> {
  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  public AtvPlaybackSettingsActivity_MembersInjector(
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    this.playbackStateManagerProvider = playbackStateManagerProvider;
  }

  public static MembersInjector<AtvPlaybackSettingsActivity> create(
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    return new AtvPlaybackSettingsActivity_MembersInjector(playbackStateManagerProvider);
  }

  @Override
  public void injectMembers(AtvPlaybackSettingsActivity instance) {
    injectPlaybackStateManager(instance, playbackStateManagerProvider.get());
  }

  public static void injectPlaybackStateManager(AtvPlaybackSettingsActivity instance,
      PlaybackStateManager playbackStateManager) {
    instance.playbackStateManager = playbackStateManager;
  }
}
