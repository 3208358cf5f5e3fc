/*
 * Supplies PlaybackController.Factory by resolving eight dependencies from their providers and
 * passing them to VideoPlaybackControllerModule.playbackControllerFactory, which constructs the
 * factory with new. The constructor and create only record the module and providers, and nothing
 * is resolved until get runs. Each get call asks every provider again and invokes the module
 * again, so no factory is cached here. The static playbackControllerFactory method does the same
 * work for callers that already hold the eight instances.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.PlaybackStateManager;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.VideoPlayerFactory;
import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.watcher.PlayerStateWatcher;

public final class VideoPlaybackControllerModule_PlaybackControllerFactoryFactory
    implements Factory<PlaybackController.Factory> {
  /**
   * Receiver for the module method, dereferenced only inside the static method; a null module
   * therefore fails on the first get, not here.
   */
  private final VideoPlaybackControllerModule module;

  private final Provider<VideoPlayerFactory> videoPlayerFactoryProvider;

  /**
   * Same watcher factory type that the DVR controller factory class receives, so plain and DVR
   * playback share one binding type for state watchers.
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
   * Providers are kept as passed with no null checks; a null one surfaces as a
   * NullPointerException only when get calls it.
   */
  public VideoPlaybackControllerModule_PlaybackControllerFactoryFactory(
      VideoPlaybackControllerModule module,
      Provider<VideoPlayerFactory> videoPlayerFactoryProvider,
      Provider<PlayerStateWatcher.Factory<PlayableHolder>> playerStateWatcherFactoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<KibanaTracker> kibanaTrackerProvider,
      Provider<PlayerErrorInfoConverter> errorInfoConverterProvider,
      Provider<AudioFocusStateManager> audioFocusStateManagerProvider,
      Provider<BecomingNoisyNotifier> becomingNoisyNotifierProvider,
      Provider<MediaButtonsHandler> mediaButtonsHandlerProvider) {
    this.module = module;
    this.videoPlayerFactoryProvider = videoPlayerFactoryProvider;
    this.playerStateWatcherFactoryProvider = playerStateWatcherFactoryProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.kibanaTrackerProvider = kibanaTrackerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.audioFocusStateManagerProvider = audioFocusStateManagerProvider;
    this.becomingNoisyNotifierProvider = becomingNoisyNotifierProvider;
    this.mediaButtonsHandlerProvider = mediaButtonsHandlerProvider;
  }

  @Override
  public PlaybackController.Factory get() {
    // Arguments are evaluated left to right, so the video player factory is resolved first and the
    // media buttons handler last. An exception from any provider skips the remaining providers and
    // the module call.
    return playbackControllerFactory(
        module,
        videoPlayerFactoryProvider.get(),
        playerStateWatcherFactoryProvider.get(),
        playbackStateManagerProvider.get(),
        kibanaTrackerProvider.get(),
        errorInfoConverterProvider.get(),
        audioFocusStateManagerProvider.get(),
        becomingNoisyNotifierProvider.get(),
        mediaButtonsHandlerProvider.get());
  }

  /**
   * Static form of the constructor taking the same parameters in the same order; it neither checks
   * nor caches anything.
   */
  public static VideoPlaybackControllerModule_PlaybackControllerFactoryFactory create(
      VideoPlaybackControllerModule module,
      Provider<VideoPlayerFactory> videoPlayerFactoryProvider,
      Provider<PlayerStateWatcher.Factory<PlayableHolder>> playerStateWatcherFactoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<KibanaTracker> kibanaTrackerProvider,
      Provider<PlayerErrorInfoConverter> errorInfoConverterProvider,
      Provider<AudioFocusStateManager> audioFocusStateManagerProvider,
      Provider<BecomingNoisyNotifier> becomingNoisyNotifierProvider,
      Provider<MediaButtonsHandler> mediaButtonsHandlerProvider) {
    return new VideoPlaybackControllerModule_PlaybackControllerFactoryFactory(
        module,
        videoPlayerFactoryProvider,
        playerStateWatcherFactoryProvider,
        playbackStateManagerProvider,
        kibanaTrackerProvider,
        errorInfoConverterProvider,
        audioFocusStateManagerProvider,
        becomingNoisyNotifierProvider,
        mediaButtonsHandlerProvider);
  }

  /**
   * Nothing here checks the eight arguments; they are forwarded as given, and only the module's
   * return value is tested.
   */
  public static PlaybackController.Factory playbackControllerFactory(
      VideoPlaybackControllerModule module,
      VideoPlayerFactory videoPlayerFactory,
      PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory,
      PlaybackStateManager playbackStateManager,
      KibanaTracker kibanaTracker,
      PlayerErrorInfoConverter errorInfoConverter,
      AudioFocusStateManager audioFocusStateManager,
      BecomingNoisyNotifier becomingNoisyNotifier,
      MediaButtonsHandler mediaButtonsHandler) {
    // A null result from the module becomes a NullPointerException carrying this message, so get
    // never hands out null.
    return Preconditions.checkNotNull(
        module.playbackControllerFactory(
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
