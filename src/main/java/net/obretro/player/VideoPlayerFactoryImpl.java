/*
 * Builds every ExoPlayer-based player from the same context, media source converter and track
 * selector builder, creating a new instance on each call. The plain and playlist players differ
 * only in the first boolean constructor argument. The DVR player uses the DVR error resolution
 * strategy and is wrapped in a BoundedDvrVideoPlayer, and the image player uses only the context.
 */
package net.obretro.player;

import android.content.Context;

import net.obretro.player.dvr.BoundedDvrVideoPlayer;
import net.obretro.player.dvr.DvrVideoPlayer;
import net.obretro.player.exo.ExoGroupedVideoPlayer;
import net.obretro.player.exo.ExoVideoPlayer;
import net.obretro.player.exo.MediaSourceConverter;
import net.obretro.player.exo.TrackSelectorBuilder;
import net.obretro.player.image.ProxyImagePlayer;

public class VideoPlayerFactoryImpl implements VideoPlayerFactory {

    private final Context context;
    private final MediaSourceConverter mediaSourceConverter;
    private final TrackSelectorBuilder trackSelectorBuilder;

    public VideoPlayerFactoryImpl(Context context, MediaSourceConverter mediaSourceConverter, TrackSelectorBuilder trackSelectorBuilder) {
        this.context = context;
        this.mediaSourceConverter = mediaSourceConverter;
        this.trackSelectorBuilder = trackSelectorBuilder;
    }

    @Override
    public VideoPlayer createVideoPlayer() {
        return new ExoVideoPlayer(
                context,
                mediaSourceConverter,
                trackSelectorBuilder,
                new ExoVideoPlayer.DefaultErrorResolutionStrategy(),
                false,
                true
        );
    }

    @Override
    public VideoPlayer createPlaylistVideoPlayer() {
        return new ExoVideoPlayer(
                context,
                mediaSourceConverter,
                trackSelectorBuilder,
                new ExoVideoPlayer.DefaultErrorResolutionStrategy(),
                true,
                true
        );
    }

    @Override
    public VideoPlayer createGroupedVideoPlayer() {
        // Grouped players take no boolean flags and use the default error strategy.
        return new ExoGroupedVideoPlayer(
                context,
                mediaSourceConverter,
                trackSelectorBuilder,
                new ExoVideoPlayer.DefaultErrorResolutionStrategy()
        );
    }

    @Override
    public DvrVideoPlayer createDvrVideoPlayer() {
        // The raw ExoVideoPlayer is not returned; callers reach it only through the
        // BoundedDvrVideoPlayer wrapper.
        ExoVideoPlayer exoPlayer = new ExoVideoPlayer(
                this.context,
                mediaSourceConverter,
                trackSelectorBuilder,
                new ExoVideoPlayer.DvrErrorResolutionStrategy(),
                false,
                true
        );
        return new BoundedDvrVideoPlayer(exoPlayer);
    }

    @Override
    public VideoPlayer createImagePlayer(int durationInSeconds) {
        return new ProxyImagePlayer(context, durationInSeconds);
    }
}
