/*
 * Hosts the video details screen and routes its navigation. The static show methods build an
 * Intent holding the video id, the parcelled CompactVideo (or null), a flag for the shared-element
 * entrance transition and a flag to keep the current window background. onCreate places a
 * VideoDetailsFragment in the holder container. The fragment's controller then calls back through
 * the VideoNavigator methods, which turn VideoData into a VodConfig for the player or open the
 * purchase, sign-in, member, comments, age-confirmation and nested details screens. The two flags
 * are read back by the ContainerActivity hooks isEntranceTransitionEnabled and
 * configureBackgroundHelper.
 */
package net.obretro.tv.video;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.Comment;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Episode;
import net.obretro.model2.Image;
import net.obretro.model2.Member;
import net.obretro.model2.Video;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.tv.R;
import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.auth.AuthActivity;
import net.obretro.tv.bundles.details.SubscriptionDetailsActivity;
import net.obretro.tv.bundles.purchase.video.VideoPurchaseActivity;
import net.obretro.tv.comments.CommentsActivity;
import net.obretro.tv.helpers.BackgroundHelper;
import net.obretro.tv.helpers.DefaultBackground;
import net.obretro.tv.member.MemberActivity;
import net.obretro.tv.player.vod.VodConfig;
import net.obretro.tv.player.vod.VodPlayerActivity;
import net.obretro.tv.restrictions.confirm.ConfirmAgeActivity;
import net.obretro.tv.utils.FormatUtils;

import org.parceler.Parcels;

public class VideoDetailsActivity extends ContainerActivity
        implements VideoNavigator {

    /**
     * Holds the Parcels-wrapped CompactVideo. VideoExtractor checks it before EXTRA_VIDEO_ID, so
     * when both are present the full object wins.
     */
    public static final String EXTRA_VIDEO = "extra_video";
    public static final String EXTRA_VIDEO_ID = "extra_video_id";
    public static final String EXTRA_IS_ENTRANCE_TRANSITION_ENABLED = "extra_is_entrance_transition_enabled";
    /**
     * Written only by createIntent and read only by keepBackground, so other callers cannot set
     * it.
     */
    private static final String EXTRA_KEEP_BACKGROUND = "extra_keep_background";
    /**
     * The fragment uses this value as the transition name for related-video cards it opens.
     */
    public static final String EXTRA_SHARED_ELEMENT = "extra_hero";

    public static void show(Context context, CompactVideo video) {
        // Passes both the id and the object, so the new screen can start from the video already
        // loaded. No transition animation is requested.
        context.startActivity(createIntent(context, video.getId(), video, false));
    }

    public static void show(Context context, int videoId) {
        // Only the id is known here, so the video argument is null.
        context.startActivity(createIntent(context, videoId, null, false));
    }

    /**
     * Needs an Activity because makeSceneTransitionAnimation takes one. The true flag makes the
     * new instance report its entrance transition as enabled, and transitionData supplies the
     * shared view and its name.
     */
    public static void show(Activity context, CompactVideo video, SceneTransitionData transitionData) {
        context.startActivity(createIntent(context, video.getId(), video, true),
                ActivityOptions.makeSceneTransitionAnimation(context,
                        transitionData.getSharedElementView(),
                        transitionData.getSharedElementName())
                        .toBundle());
    }

    public static Intent createIntent(Context context, int videoId, CompactVideo video,
                                       boolean entranceTransitionEnabled) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        intent.putExtra(EXTRA_VIDEO, Parcels.wrap(video));
        intent.putExtra(EXTRA_IS_ENTRANCE_TRANSITION_ENABLED, entranceTransitionEnabled);
        // For example, a related video opened from this screen is launched with an instance of
        // this class as the context, so the flag is true and configureBackgroundHelper does not
        // clear the background drawable.
        intent.putExtra(EXTRA_KEEP_BACKGROUND, context instanceof VideoDetailsActivity);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing one, and adding again would put a second copy in the
        // holder.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.holder, new VideoDetailsFragment())
                    .commit();
        }
    }

    @Override
    protected boolean isEntranceTransitionEnabled() {
        // Defaults to false, so launches from the two show methods without transition data do not
        // wait for a shared-element transition.
        return getIntent().getBooleanExtra(EXTRA_IS_ENTRANCE_TRANSITION_ENABLED, false);
    }

    @Override
    protected void configureBackgroundHelper(BackgroundHelper helper,
                                             DefaultBackground defaultBackground,
                                             Bundle savedInstanceState) {
        helper.setDefaultBackgroundResource(defaultBackground.getResourceId());
        // The default resource is set every time. The inherited drawable is cleared only on a
        // fresh start that did not come from another details screen.
        if (savedInstanceState == null && !keepBackground()) {
            helper.clearDrawable();
        }
    }

    private boolean keepBackground() {
        return getIntent().getBooleanExtra(EXTRA_KEEP_BACKGROUND, false);
    }

    @Override
    public void startVideoPlayback(VideoData data) {
        VodConfig config;
        Video video = data.getVideo();
        // A series with at least one season gets a series config carrying all its seasons. A
        // series whose season list is empty is played like any other video, by its id.
        if (data.getVideo().isSeries() && !data.getSeasons().isEmpty()) {
            config = new VodConfig.Builder()
                    .series(video.getId(), data.getSeasons())
                    .title(video.getTitle())
                    .subtitle(FormatUtils.createVideoExtendedSubtitle(video))
                    .image(video.getImage())
                    .favorite(data.isFavorite())
                    .related(video.getRecommended())
                    .build();
        } else {
            config = new VodConfig.Builder()
                    .video(video.getId())
                    .title(video.getTitle())
                    .subtitle(FormatUtils.createVideoExtendedSubtitle(video))
                    .image(video.getImage())
                    .favorite(data.isFavorite())
                    .related(video.getRecommended())
                    .build();
        }
        VodPlayerActivity.play(this, config);
    }

    @Override
    public void startTrailerPlayback(VideoData data) {
        Video video = data.getVideo();
        // The trailer id is passed to the player together with the main video id. Title, subtitle,
        // image, favourite state and related list are the same as for the full video.
        VodConfig config = new VodConfig.Builder()
                .trailer(video.getTrailerId(), video.getId())
                .title(video.getTitle())
                .subtitle(FormatUtils.createVideoExtendedSubtitle(video))
                .image(video.getImage())
                .favorite(data.isFavorite())
                .related(video.getRecommended())
                .build();
        VodPlayerActivity.play(this, config);
    }

    @Override
    public void startEpisodePlayback(VideoData data, Episode episode) {
        Video video = data.getVideo();
        // Unlike startVideoPlayback, this does not check whether the season list is empty. The
        // chosen episode is set on top of the series config.
        VodConfig config = new VodConfig.Builder()
                .series(video.getId(), data.getSeasons())
                .episode(episode)
                .title(video.getTitle())
                .subtitle(FormatUtils.createVideoExtendedSubtitle(video))
                .image(video.getImage())
                .favorite(data.isFavorite())
                .related(video.getRecommended())
                .build();
        VodPlayerActivity.play(this, config);
    }

    @Override
    public void startPurchase(Video video, Image backgroundImage) {
        // Only the video is forwarded to the purchase screen.
        VideoPurchaseActivity.show(this, video);
    }

    @Override
    public void startPurchase(DomainSubscription subscription, Image backgroundImage) {
        SubscriptionDetailsActivity.show(this, subscription);
    }

    @Override
    public void startSignIn() {
        AuthActivity.show(this);
    }

    @Override
    public void showMemberDetails(Member member, Image image, SceneTransitionData transitionData) {
        MemberActivity.show(this, member, null, transitionData);
    }

    @Override
    public void showCommentsList(Video video, List<Comment> comments, int targetCommentId) {
        CommentsActivity.launch(this, video.getId(), comments, targetCommentId);
    }

    @Override
    public void showVideoDetails(CompactVideo video, SceneTransitionData transitionData) {
        // The context here is this activity, so createIntent marks the new instance to keep the
        // current background.
        VideoDetailsActivity.show(this, video, transitionData);
    }

    @Override
    public void startAgeRestrictionsAuth(CompactVideo video) {
        // The confirmation is launched through the fragment in the holder, which pairs with the
        // age-confirmation request handled in VideoDetailsFragment.onActivityResult. If no
        // fragment is attached, nothing is launched.
        Fragment content = getFragmentManager().findFragmentById(R.id.holder);
        if (content != null) {
            ConfirmAgeActivity.show(content, video);
        }
    }

}
