/*
 * Declares bindings for the error-info converter and the two playback controller factories, each
 * built with new from the arguments Dagger passes in. The plain and DVR controller factories take
 * the same eight dependencies in the same order. Changing one leaves the two out of step unless
 * the other, and the factory classes in this package that call these methods, change with it.
 */
package net.obretro.player.dagger;

import android.content.Context;

import dagger.Provides;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.api.PlaybackStateManager;
import net.obretro.player.DvrPlaybackController;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.VideoPlayerFactory;
import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.watcher.PlayerStateWatcher;

/**
 * The methods are package-private and the module holds no state; the factory classes in this
 * package call them directly, which relies on sharing this package.
 */
@dagger.Module
public class VideoPlaybackControllerModule {

    /**
     * No scope annotation is present, so each request for a converter builds a new one from the
     * Context.
     */
    @Provides
    PlayerErrorInfoConverter playerErrorInfoConverter(Context context) {
        return new PlayerErrorInfoConverter(context);
    }

    @Provides
    PlaybackController.Factory playbackControllerFactory(
            VideoPlayerFactory videoPlayerFactory,
            PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory,
            PlaybackStateManager playbackStateManager,
            KibanaTracker kibanaTracker,
            PlayerErrorInfoConverter errorInfoConverter,
            AudioFocusStateManager audioFocusStateManager,
            BecomingNoisyNotifier becomingNoisyNotifier,
            MediaButtonsHandler mediaButtonsHandler) {
        // All eight parameter types differ, so a misordered argument fails to compile rather than
        // miswiring silently.
        return new PlaybackController.Factory(videoPlayerFactory, playerStateWatcherFactory,
                playbackStateManager, kibanaTracker, errorInfoConverter,
                audioFocusStateManager, becomingNoisyNotifier, mediaButtonsHandler);
    }

    @Provides
    DvrPlaybackController.Factory dvrPlaybackControllerFactory(
            VideoPlayerFactory videoPlayerFactory,
            PlayerStateWatcher.Factory<PlayableHolder> playerStateWatcherFactory,
            PlaybackStateManager playbackStateManager,
            KibanaTracker kibanaTracker,
            PlayerErrorInfoConverter errorInfoConverter,
            AudioFocusStateManager audioFocusStateManager,
            BecomingNoisyNotifier becomingNoisyNotifier,
            MediaButtonsHandler mediaButtonsHandler) {
        // Mirrors playbackControllerFactory argument for argument; only the constructed type
        // differs.
        return new DvrPlaybackController.Factory(videoPlayerFactory, playerStateWatcherFactory,
                playbackStateManager, kibanaTracker, errorInfoConverter,
                audioFocusStateManager, becomingNoisyNotifier, mediaButtonsHandler);
    }
}
