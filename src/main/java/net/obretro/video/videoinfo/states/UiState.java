/*
 * Contract for a state that applies itself using the video data, the view and the navigator
 * together.
 */
package net.obretro.video.videoinfo.states;

import net.obretro.video.videoinfo.VideoData;
import net.obretro.video.videoinfo.VideoNavigator;
import net.obretro.video.videoinfo.VideoView;

public interface UiState {
    void apply(VideoData videoData, VideoView view, VideoNavigator navigator);
}
