/*
 * Supplies the VideoNavigator used by the TV video details fragment. The navigator turns each
 * request into a call on the playback, auth or member navigation objects, or into a direct
 * activity launch. The three playback methods differ only in which id they start playback with:
 * the video's, its trailer's or an episode's. Every call runs against the host activity captured
 * when the navigator is created, and close() ends that activity.
 */
package net.obretro.video.atv.dagger;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import net.obretro.model.Comment;
import net.obretro.model.CompactVideo;
import net.obretro.model.Episode;
import net.obretro.model.Image;
import net.obretro.model.Member;
import net.obretro.model.Video;
import net.obretro.model.player.VodPlaybackParams;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.MemberNavigation;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.navigation.VideoPlaybackNavigation;
import net.obretro.video.atv.comments.CommentsActivity;
import net.obretro.video.atv.expanded.ExpandedVideoActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;
import net.obretro.video.comments.list.CommentsInfo;
import net.obretro.video.videoinfo.VideoData;
import net.obretro.video.videoinfo.VideoNavigator;

@Module
public class VideoDetailsNavigationModule {

    @Provides
    VideoNavigator videoNavigator(VideoDetailsFragment videoDetailsFragment,
                                  VideoPlaybackNavigation playbackNavigation,
                                  AuthNavigation authNavigation,
                                  MemberNavigation memberNavigation) {
        // A new anonymous navigator is built on every provision, each holding its own activity
        // reference.
        return new VideoNavigator() {

            // Read once at construction, so later calls use the activity the fragment had when it
            // was injected, even if it changes afterwards.
            final Activity activity = videoDetailsFragment.getActivity();

            @Override
            public void startVideoPlayback(VideoData videoData, boolean forceByExternalPlayer) {
                Video video = videoData.getVideo();
                // The video's own id starts playback; the full Video and its recommended list go
                // along with it.
                VodPlaybackParams playbackParams = VodPlaybackParams.builder(video.getId())
                        .video(video)
                        .recommended(video.getRecommended())
                        .build();
                playbackNavigation.playVod(activity, playbackParams);
            }

            @Override
            public void startTrailerPlayback(VideoData videoData, boolean forceByExternalPlayer) {
                Video video = videoData.getVideo();
                // Same as startVideoPlayback except that the trailer id is played, while metadata
                // and recommendations still come from the main video.
                VodPlaybackParams playbackParams = VodPlaybackParams.builder(video.getTrailerId())
                        .video(video)
                        .recommended(video.getRecommended())
                        .build();
                playbackNavigation.playVod(activity, playbackParams);
            }

            @Override
            public void showVideoDetails(CompactVideo video, SceneTransitionData transitionData) {
                // Opens another details screen from the current activity, forwarding the
                // transition data for the shared-element animation.
                VideoDetailsActivity.show(activity, video, transitionData);
            }

            @Override
            public void showEpisodeDownloadDialog(Video video, Episode episode) {
            }

            @Override
            public void startEpisodePlayback(Video video, Episode episode,
                                             boolean forceByExternalPlayer) {
                // The episode id is played, but recommendations come from the parent video, since
                // Episode is not asked for them.
                VodPlaybackParams playbackParams = VodPlaybackParams.builder(episode.getId())
                        .video(video)
                        .recommended(video.getRecommended())
                        .build();
                playbackNavigation.playVod(activity, playbackParams);
            }

            @Override
            public void startSignIn() {
                // Starts the sign-in flow from the host activity.
                authNavigation.startAuthorization(activity);
            }

            @Override
            public void showMemberDetails(Member member, SceneTransitionData transitionData) {
                memberNavigation.showMember(activity, member, null, transitionData);
            }

            @Override
            public void shareVideo(Video video) {
            }

            @Override
            public void showVideoDownloadDialog(Video video) {
            }

            @Override
            public void showCommentsList(Video video, List<Comment> initialComments, String title,
                                         int totalCount) {
                // Opens the full comments screen, handing over the comments already loaded and the
                // total count so it can show them at once.
                CommentsActivity.launch(activity, new CommentsInfo(video, initialComments, title, null, totalCount));
            }

            @Override
            public void showExpandedInfo(Video video, List<SceneTransitionData> transitionData) {
                // Passes the list of transition data unchanged to the expanded-info screen.
                ExpandedVideoActivity.show(activity, video, transitionData);
            }

            @Override
            public void showGallery(Video video, Image selectedImage) {
            }

            @Override
            public void showDownloadSettings() {
            }

            @Override
            public void showAllEpisodes(Video video) {
            }

            @Override
            public void close() {
                // Finishes the whole host activity, not just the fragment.
                activity.finish();
            }
        };
    }
}
