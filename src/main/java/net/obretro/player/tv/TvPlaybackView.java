/*
 * Playback surface contract for TV: shows the current channel, preview lines and the selected
 * program together with whether it can play, and enables the previous and next program controls.
 */
package net.obretro.player.tv;

import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.player.TrackPlayerView;

public interface TvPlaybackView extends TrackPlayerView<TvPlayerViewStateRenderer> {

    void setChannel(TvChannelHolder channel);

    void close();

    boolean isInPictureInPictureMode();

    void setAdjacentProgramsAvailability(boolean hasPrevious, boolean hasNext);

    void setPreviewLines(PreviewLinesHolder previewLinesHolder);

    void setSelectedProgram(ProgramInfo programInfo, boolean canPlay);

    void resetProgram();
}
