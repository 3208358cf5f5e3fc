/*
 * Dagger members injector that sets the package-private playbackStateManager field of
 * PlaybackSettingsActivity from a provider each time injectMembers is called.
 */
package net.obretro.tv.player.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.tv.player.PlaybackStateManager;

public final class PlaybackSettingsActivity_MembersInjector implements MembersInjector<PlaybackSettingsActivity> {
  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  public PlaybackSettingsActivity_MembersInjector(
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    assert playbackStateManagerProvider != null;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
  }

  public static MembersInjector<PlaybackSettingsActivity> create(
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    return new PlaybackSettingsActivity_MembersInjector(playbackStateManagerProvider);
  }

  @Override
  public void injectMembers(PlaybackSettingsActivity instance) {
    // A null instance fails fast here with a clear message, rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    instance.playbackStateManager = playbackStateManagerProvider.get();
  }

  /**
   * A static form of the same field write that takes the provider directly. Unlike injectMembers,
   * it does not check the instance for null.
   */
  public static void injectPlaybackStateManager(PlaybackSettingsActivity instance, Provider<PlaybackStateManager> playbackStateManagerProvider) {
    instance.playbackStateManager = playbackStateManagerProvider.get();
  }
}
