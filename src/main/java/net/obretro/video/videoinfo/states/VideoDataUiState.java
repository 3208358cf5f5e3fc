/*
 * Carries the VideoData for the video screen along with an update flag, and pushes data,
 * floating-button state and download state to a VideoView in update().
 */
package net.obretro.video.videoinfo.states;

import net.obretro.model.Video;
import net.obretro.video.videoinfo.VideoData;
import net.obretro.video.videoinfo.VideoView;

public class VideoDataUiState {

    private final VideoData videoData;
    private final boolean update;

    protected VideoDataUiState(VideoData videoData) {
        this.videoData = videoData;
        this.update = false;
    }

    public VideoDataUiState(VideoData videoData, boolean update) {
        this.videoData = videoData;
        this.update = update;
    }


    public VideoData getVideoData() {
        return videoData;
    }

    /**
     * Returns the inverse of the stored flag, so the protected constructor and update=false both
     * yield true.
     */
    public boolean shouldUpdate() {
        return !update;
    }

    public void update(VideoView view) {
        view.setData(videoData);

        Video video = videoData.getVideo();
        // For example, a restricted video gives false. An unrestricted, unavailable video with
        // trailer id 0 gives false. The same video with trailer id 5 gives true.
        view.setFloatingButtonEnabled(!video.isRestricted() && (video.isAvailable() || video.getTrailerId() != 0));
        view.setDownloadState(videoData);
    }
}
