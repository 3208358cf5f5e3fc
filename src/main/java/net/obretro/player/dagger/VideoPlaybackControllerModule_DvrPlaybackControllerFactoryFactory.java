/*
 * Supplies DvrPlaybackController.Factory by resolving eight dependencies from their providers and
 * passing them to VideoPlaybackControllerModule.dvrPlaybackControllerFactory. Construction and
 * create only store the module and the providers, and no dependency is touched until get runs.
 * Every get call resolves all eight providers again and calls the module again, so this class
 * caches nothing. The static dvrPlaybackControllerFactory method is the shared path: get uses it,
 * and callers that already hold the eight instances can call it without providers.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.PlaybackStateManager;
import net.obretro.player.DvrPlaybackController;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.VideoPlayerFactory;
import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.watcher.PlayerStateWatcher;

public final class VideoPlaybackControllerModule_DvrPlaybackControllerFactoryFactory
    implements Factory<DvrPlaybackController.Factory> {
  /**
   * Receiver for the module method; it is only dereferenced inside the static method, so a null
   * module fails at the first get rather than at construction.
   */
  private final VideoPlaybackControllerModule module;

  private final Provider<VideoPlayerFactory> playerFactoryProvider;

  /**
   * Same watcher factory type that the non-DVR controller factory class receives, so both
   * controller kinds take their state watchers through one binding type.
   */
  private final Provider<PlayerStateWatcher.Factory<PlayableHolder>>
      playerStateWatcherFactoryProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<KibanaTracker> kibanaTrackerProvider;

  private final Provider<PlayerErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<AudioFocusStateManager> audioFocusStateManagerProvider;

  private final Provider<BecomingNoisyNotifier> becomingNoisyNotifierProvider;

  private final Provider<MediaButtonsHandler> mediaButtonsHandlerProvider;

  /**
   * Stores the providers as given without null checks; a null provider surfaces as a
   * NullPointerException only when get calls it.
   */
  public VideoPlaybackControllerModule_DvrPlaybackControllerFactoryFactory(
      VideoPlaybackControllerModule module,
      Provider<VideoPlayerFactory> playerFactoryProvider,
      Provider<PlayerStateWatcher.Factory<PlayableHolder>> playerStateWatcherFactoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<KibanaTracker> kibanaTrackerProvider,
      Provider<PlayerErrorInfoConverter> errorInfoConverterProvider,
      Provider<AudioFocusStateManager> audioFocusStateManagerProvider,
      Provider<BecomingNoisyNotifier> becomingNoisyNotifierProvider,
      Provider<MediaButtonsHandler> mediaButtonsHandlerProvider) {
    this.module = module;
    this.playerFactoryProvider = playerFactoryProvider;
    this.playerStateWatcherFactoryProvider = playerStateWatcherFactoryProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.kibanaTrackerProvider = kibanaTrackerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.audioFocusStateManagerProvider = audioFocusStateManagerProvider;
    this.becomingNoisyNotifierProvider = becomingNoisyNotifierProvider;
    this.mediaButtonsHandlerProvider = mediaButtonsHandlerProvider;
  }

  @Override
  public DvrPlaybackController.Factory get() {
    // These arguments are evaluated left to right, so the player factory is resolved first and the
    // media buttons handler last. If one provider throws, the later ones are never asked and the
    // module method is not reached.
    return dvrPlaybackControllerFactory(
        module,
        playerFactoryProvider.get(),
        playerStateWatcherFactoryProvider.get(),
        playbackStateManagerProvider.get(),
        kibanaTrackerProvider.get(),
        errorInfoConverterProvider.get(),
        audioFocusStateManagerProvider.get(),
        becomingNoisyNotifierProvider.get(),
        mediaButtonsHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; it adds no checks and no
   * caching.
   */
  public static VideoPlaybackControllerModule_DvrPlaybackControllerFactoryFactory create(
      VideoPlaybackControllerModule module,
      Provider<VideoPlayerFactory> playerFactoryProvider,
      Provider<PlayerStateWatcher.Factory<PlayableHolder>> playerStateWatcherFactoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<KibanaTracker> kibanaTrackerProvider,
      Provider<PlayerErrorInfoConverter> errorInfoConverterProvider,
      Provider<AudioFocusStateManager> audioFocusStateManagerProvider,
      Provider<BecomingNoisyNotifier> becomingNoisyNotifierProvider,
      Provider<MediaButtonsHandler> mediaButtonsHandlerProvider) {
    return new VideoPlaybackControllerModule_DvrPlaybackControllerFactoryFactory(
        module,
        playerFactoryProvider,
        playerStateWatcherFactoryProvider,
        playbackStateManagerProvider,
        kibanaTrackerProvider,
        errorInfoConverterProvider,
        audioFocusStateManagerProvider,
        becomingNoisyNotifierProvider,
        mediaButtonsHandlerProvider);
  }

  /**
   * Its eight arguments go unchecked and pass straight to the module method; only the value it
   * returns is tested.
   */
  public static DvrPlaybackController.Factory dvrPlaybackControllerFactory(
      VideoPlaybackControllerModule module,
      VideoPlayerFactory videoPlayerFactory,
      PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory,
      PlaybackStateManager playbackStateManager,
      KibanaTracker kibanaTracker,
      PlayerErrorInfoConverter errorInfoConverter,
      AudioFocusStateManager audioFocusStateManager,
      BecomingNoisyNotifier becomingNoisyNotifier,
      MediaButtonsHandler mediaButtonsHandler) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.dvrPlaybackControllerFactory(
            videoPlayerFactory,
            playerStateWatcherFactory,
            playbackStateManager,
            kibanaTracker,
            errorInfoConverter,
            audioFocusStateManager,
            becomingNoisyNotifier,
            mediaButtonsHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
