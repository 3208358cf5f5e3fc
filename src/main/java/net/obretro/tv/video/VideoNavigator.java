/*
 * Declares the navigation a video details screen can ask for. It covers playback of the full
 * video, its trailer or one episode, buying a video or a subscription, signing in or passing age
 * checks, and opening comments, a member or another video.
 */
package net.obretro.tv.video;

import java.util.List;

import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.Comment;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Episode;
import net.obretro.model2.Image;
import net.obretro.model2.Member;
import net.obretro.model2.Video;
import net.obretro.model2.billing.DomainSubscription;

public interface VideoNavigator {

    void startVideoPlayback(VideoData video);
    void startTrailerPlayback(VideoData video);
    void startEpisodePlayback(VideoData video, Episode episode);

    /**
     * The poster is passed along with what is being bought, so the purchase screen can show it.
     */
    void startPurchase(Video video, Image poster);
    void startPurchase(DomainSubscription subscription, Image poster);

    void startSignIn();
    void startAgeRestrictionsAuth(CompactVideo video);

    void showCommentsList(Video video, List<Comment> comments, int totalCount);
    /**
     * The transition data and background are handed on, so the next screen can animate from the
     * tapped card.
     */
    void showMemberDetails(Member member, Image background, SceneTransitionData transitionData);
    void showVideoDetails(CompactVideo video, SceneTransitionData transitionData);

}
