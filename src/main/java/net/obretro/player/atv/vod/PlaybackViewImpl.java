/*
 * Adapts the Android TV player screen to VodPlaybackView by forwarding each call to one of its
 * views or to the state renderer. Settings and state rendering go to the
 * AtvVodPlayerViewStateRenderer, aspect ratio to the sizing layout, subtitle cues to the
 * SubtitleView, and the SurfaceView to the VideoPlayer.
 */
package net.obretro.player.atv.vod;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.List;

import net.obretro.player.PlaybackSettingsInfo;
import net.obretro.player.VideoPlayer;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.VodPlaybackView;
import net.obretro.player.vod.VodPlayerViewStateRenderer;

class PlaybackViewImpl implements VodPlaybackView {

    private final AtvVodPlayerViewStateRenderer renderer;
    private final SurfaceView surfaceView;
    private final SubtitleView subtitleView;
    private final AspectRatioFrameLayout sizingLayout;
    private final ImageView advertImageView;

    PlaybackViewImpl(AtvVodPlayerViewStateRenderer renderer,
                     SurfaceView surfaceView,
                     SubtitleView subtitleView,
                     AspectRatioFrameLayout sizingLayout,
                     ImageView advertImageView) {
        this.renderer = renderer;
        this.surfaceView = surfaceView;
        this.subtitleView = subtitleView;
        this.sizingLayout = sizingLayout;
        this.advertImageView = advertImageView;
    }

    @Override
    public void setSettingsInfo(PlaybackSettingsInfo settingsInfo) {
        renderer.setSettingsInfo(settingsInfo);
    }

    @Override
    public VodPlayerViewStateRenderer getStateRenderer() {
        return renderer;
    }

    @Override
    public void setSurfaceToPlayer(VideoPlayer player) {
        // Attaching a player shows the video layout and hides the advert image, so video replaces
        // any advert still on screen.
        sizingLayout.setVisibility(View.VISIBLE);
        advertImageView.setVisibility(View.GONE);

        player.setSurfaceView(surfaceView);
    }

    @Override
    public void setVideoAspectRatio(float aspectRatio) {
        sizingLayout.setAspectRatio(aspectRatio);
    }

    @Override
    public void setCues(List<Cue> cues) {
        subtitleView.setCues(cues);
    }

    /**
     * Scaling requests have no effect here; sizing comes only from setVideoAspectRatio.
     */
    @Override
    public void setVideoScalingMode(VideoScalingMode scalingMode) {
    }
}
