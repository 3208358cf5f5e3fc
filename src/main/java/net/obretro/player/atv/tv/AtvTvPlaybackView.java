/*
 * Adapts the Android TV player widgets to the TvPlaybackView interface. Video goes to the surface
 * view, captions to the subtitle view, aspect ratio to the sizing layout, and program details to
 * the view taken from the top controls. Preview lines, adjacent-program availability and settings
 * are forwarded to the shared overlay renderer, which callers also reach through getStateRenderer.
 * Scaling mode, picture-in-picture and close have no effect on this platform.
 */
package net.obretro.player.atv.tv;

import android.view.SurfaceView;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.List;

import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.PlaybackSettingsInfo;
import net.obretro.player.VideoPlayer;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.atv.tv.controls.TopControlsView;
import net.obretro.player.epg.EpgProgramSelectionNotifier;
import net.obretro.player.tv.EpgProgramView;
import net.obretro.player.tv.ProgramInfo;
import net.obretro.player.tv.TvChannelHolder;
import net.obretro.player.tv.TvPlaybackView;
import net.obretro.player.tv.TvPlayerViewStateRenderer;

class AtvTvPlaybackView implements TvPlaybackView {

    private final SurfaceView surfaceView;
    private final SubtitleView subtitleView;
    private final AspectRatioFrameLayout sizingLayout;
    private final TopControlsView topControlsView;
    private final EpgProgramView programView;
    private final AtvTvOverlayStateRenderer stateRenderer;
    private final EpgProgramSelectionNotifier programSelectionNotifier;

    AtvTvPlaybackView(SurfaceView surfaceView,
                      SubtitleView subtitleView,
                      AspectRatioFrameLayout sizingLayout,
                      TopControlsView topControlsView,
                      AtvTvOverlayStateRenderer stateRenderer,
                      EpgProgramSelectionNotifier programSelectionNotifier) {
        this.surfaceView = surfaceView;
        this.subtitleView = subtitleView;
        this.sizingLayout = sizingLayout;
        this.topControlsView = topControlsView;
        // The program view is fetched once here and reused for every later program update.
        this.programView = topControlsView.getProgramView();
        this.stateRenderer = stateRenderer;
        this.programSelectionNotifier = programSelectionNotifier;
    }

    @Override
    public TvPlayerViewStateRenderer getStateRenderer() {
        return stateRenderer;
    }

    @Override
    public void setChannel(TvChannelHolder channel) {
        // Only the unwrapped channel is shown, and the holder is not kept.
        topControlsView.setChannel(channel.getChannel());
    }

    @Override
    public void setPreviewLines(PreviewLinesHolder previewLinesHolder) {
        stateRenderer.setPreviewLines(previewLinesHolder);
    }

    @Override
    public void setSelectedProgram(ProgramInfo program, boolean userManualSelect) {
        // A gap entry clears the program view instead of showing details, yet it is still reported
        // to the selection notifier below.
        if (program.getProgram().isGap()) {
            programView.reset();
        } else {
            programView.setProgram(program.getProgram(), program.getType());
        }

        // Reached in both branches, passing through whether the user chose the program by hand.
        programSelectionNotifier.notifySelection(program.getChannel(), program.getProgram(),
                userManualSelect);
    }

    @Override
    public void resetProgram() {
        programView.reset();
    }

    @Override
    public void setAdjacentProgramsAvailability(boolean previous, boolean next) {
        stateRenderer.setAdjacentMediaAvailability(previous, next);
    }

    @Override
    public void setSettingsInfo(PlaybackSettingsInfo settingsInfo) {
        stateRenderer.setSettingsInfo(settingsInfo);
    }

    @Override
    public void setSurfaceToPlayer(VideoPlayer player) {
        // The player is given the surface view itself and attaches its output to it.
        player.setSurfaceView(surfaceView);
    }

    @Override
    public boolean isInPictureInPictureMode() {
        // Always false, so callers never take a picture-in-picture path for this view.
        return false;
    }

    @Override
    public void setVideoScalingMode(VideoScalingMode mode) {
        // scaling mode is not applied on this platform
    }

    @Override
    public void setVideoAspectRatio(float videoAspectRatio) {
        // The layout resizes itself to fit this width-to-height ratio.
        sizingLayout.setAspectRatio(videoAspectRatio);
    }

    @Override
    public void setCues(List<Cue> cues) {
        subtitleView.setCues(cues);
    }

    @Override
    public void close() {
        // do nothing
    }
}
