/*
 * A surface that shows a player's video: it attaches itself to a player, draws subtitle cues,
 * applies aspect ratio and scaling, and provides its state renderer.
 */
package net.obretro.player;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface VideoPlayerView<T extends VideoPlayerViewStateRenderer> {

    void setSurfaceToPlayer(VideoPlayer player);

    void setCues(List<Cue> cues);

    void setVideoAspectRatio(float videoAspectRatio);

    void setVideoScalingMode(VideoScalingMode scalingMode);

    T getStateRenderer();
}
