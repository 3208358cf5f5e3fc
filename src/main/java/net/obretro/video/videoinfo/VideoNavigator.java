/*
 * Collects every navigation action the video info screen can request: episode, video and trailer
 * playback, detail, gallery, episode and comment screens, download dialogs and settings, sharing,
 * sign-in and closing the screen.
 */
package net.obretro.video.videoinfo;

import java.util.List;

import net.obretro.model.Comment;
import net.obretro.model.CompactVideo;
import net.obretro.model.Episode;
import net.obretro.model.Image;
import net.obretro.model.Member;
import net.obretro.model.Video;
import net.obretro.navigation.SceneTransitionData;

public interface VideoNavigator {

    void startEpisodePlayback(Video parentVideo, Episode episode, boolean launchMiniPlayer);

    void startVideoPlayback(VideoData videoData, boolean launchMiniPlayer);

    void startTrailerPlayback(VideoData videoData, boolean launchMiniPlayer);

    void showMemberDetails(Member member, SceneTransitionData transitionData);

    void showGallery(Video video, Image currentImage);

    void showExpandedInfo(Video video, List<SceneTransitionData> transitions);

    /**
     * Called by VideoRecommendedController.onVideoItemClicked with the clicked recommendation and
     * its transition data.
     */
    void showVideoDetails(CompactVideo video, SceneTransitionData transitionData);

    void showAllEpisodes(Video video);

    /**
     * The title and count are passed separately from the list, so commentsCount need not equal
     * comments.size().
     */
    void showCommentsList(Video video, List<Comment> comments, String title, int commentsCount);

    void showEpisodeDownloadDialog(Video video, Episode episode);

    void showVideoDownloadDialog(Video video);

    void showDownloadSettings();

    void shareVideo(Video video);

    void startSignIn();

    void close();

}
