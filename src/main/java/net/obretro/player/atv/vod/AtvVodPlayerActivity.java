/*
 * Plays one VOD title on a TV device as the view of a VodPlayerController kept in
 * ControllerStorage across recreation. onCreate reads the params from the intent, gets or makes
 * the controller, builds the views and binds them; onStart and onStop start and stop the renderer
 * and controller, and onDestroy unbinds, disposing the controller only when finishing. The
 * controller pushes data, loading, error, favourite and advert states in through the VodPlayerView
 * methods, while the controls fragment, the settings screen result, advert buttons, key events and
 * back press send user actions back to it. Film and adverts share one surface, subtitle view and
 * image view, switched between two renderers.
 */
package net.obretro.player.atv.vod;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.CompactVideo;
import net.obretro.model.player.TrackType;
import net.obretro.model.player.VodPlaybackParams;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.PlayerToastUtils;
import net.obretro.player.VideoPlayer;
import net.obretro.player.VideoPlayerViewStateRenderer;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.VodPlaybackView;
import net.obretro.player.advert.AdvertActionListener;
import net.obretro.player.advert.VastHolder;
import net.obretro.player.advert.VastOverlayPlayerView;
import net.obretro.player.advert.VastPlayerView;
import net.obretro.player.atv.vod.controls.VodPlaybackControlsFragment;
import net.obretro.player.atv.vod.navigation.PlayerVodAtvNavigation;
import net.obretro.player.atv.vod.settings.AtvPlaybackSettingsActivity;
import net.obretro.player.image.ProxyImagePlayer;
import net.obretro.player.interactive.InteractiveView;
import net.obretro.player.utils.PlayerTouchTarget;
import net.obretro.player.vod.ViewData;
import net.obretro.player.vod.VodPlayerController;
import net.obretro.player.vod.VodPlayerControllerFactory;
import net.obretro.player.vod.VodPlayerView;

import org.parceler.Parcels;

/**
 * Full-screen VOD player for the TV launcher: the controller's view, host of the playback
 * controls and error fragments, and the surface of linear adverts.
 */
public class AtvVodPlayerActivity extends FragmentActivity implements
        VodPlayerView,
        VodPlaybackControlsFragment.VodPlaybackControlsFragmentHost,
        AdvertActionListener {

    /**
     * Request code for the playback settings screen; onActivityResult acts only on results
     * carrying it.
     */
    private static final int PLAYER_REQUEST_CODE_CHANGE_PLAYBACK_SETTINGS = 1001;

    /**
     * Intent key under which play stores the Parceler-wrapped VodPlaybackParams and
     * setupController reads them back.
     */
    private static final String EXTRA_PLAYBACK_PARAMS = "extra_playback_params";

    /**
     * Key of the controller in ControllerStorage; the same name is used to fetch, keep and remove
     * it, which ties each new instance of this activity to the controller of the previous one.
     */
    private static final String CONTROLLER_STORAGE_NAME = "VodPlayerController";

    /**
     * The params are wrapped with Parcels.wrap because an intent extra must be Parcelable;
     * setupController unwraps them from the same key.
     */
    public static void play(Context context, VodPlaybackParams params) {
        Intent intent = new Intent(context, AtvVodPlayerActivity.class);
        intent.putExtra(EXTRA_PLAYBACK_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Inject
    ControllerStorage controllerStorage;
    @Inject
    VodPlayerControllerFactory controllerFactory;
    @Inject
    PlayerVodAtvNavigation navigation;

    /**
     * Stays null only when the intent had no params; onCreate then returns early and onDestroy
     * skips all controller work.
     */
    private VodPlayerController controller;

    private AtvVodPlayerViewStateRenderer stateRenderer;
    private AtvVastPlayerViewStateRenderer vastRenderer;
    private PlaybackViewImpl playbackView;
    private VastPlayerView vastView;

    private VodPlaybackControlsFragment controlsFragment;
    private View advertControls;
    private Toast cachedToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so controllerStorage, controllerFactory and
        // navigation are set before anything during creation uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // A recreated activity reuses the stored controller, which onDestroy keeps for it.
        if (savedInstanceState == null) {
            controllerStorage.remove(CONTROLLER_STORAGE_NAME);
        }
        setupController();
        // setupController may call finish() and leave controller null; returning here skips the
        // layout and binding. Android then goes straight to onDestroy without onStart or onStop,
        // which is why only onDestroy checks for null.
        if (controller == null) {
            return;
        }
        // Counted only on a first launch, so recreating the activity around the same controller
        // does not send a second page view.
        if (savedInstanceState == null) {
            controller.trackPageView();
        }

        setContentView(R.layout.player_vod_atv__activity_player);
        setupViews();

        // Bound after setupViews, because the controller reaches the renderers and views through
        // this activity's getters and they must already exist.
        controller.bindView(this);

        // Hardware volume keys adjust the media stream while this screen is in front, instead of
        // the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    private void setupController() {
        VodPlaybackParams playbackParams = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PLAYBACK_PARAMS));
        if (playbackParams == null) {
            finish();
            return;
        }

        // With the name cleared on a fresh launch, this builds a controller from the new params;
        // after recreation it hands back the one stored earlier.
        controller = controllerStorage.getOrCreate(CONTROLLER_STORAGE_NAME, controllerFactory, playbackParams);
    }

    private void setupViews() {
        AspectRatioFrameLayout videoFrame = findViewById(R.id.video_frame);
        SurfaceView surfaceView = findViewById(R.id.surface_view);
        SubtitleView subtitleView = findViewById(R.id.subtitles);
        ImageView advertImageView = findViewById(R.id.advert_image);
        View progressView = findViewById(R.id.player_progress);
        View shutterView = findViewById(R.id.shutter);
        advertControls = findViewById(R.id.advert_controls);

        // Subtitles take the caption style the user set in the system accessibility settings.
        subtitleView.setUserDefaultStyle();

        // Both renderers share the progress and shutter views, and playbackView and vastView share
        // the video frame, surface, subtitle view and advert image, so film and adverts take turns
        // on one set of views; prepareVodState and prepareAdvertState decide which renderer owns
        // them.
        stateRenderer = new AtvVodPlayerViewStateRenderer(getSupportFragmentManager(), progressView, shutterView);
        vastRenderer = new AtvVastPlayerViewStateRenderer(progressView, shutterView, (ViewGroup) advertControls, this);
        playbackView = new PlaybackViewImpl(stateRenderer, surfaceView, subtitleView, videoFrame, advertImageView);
        vastView = new AtvVastPlayerView(videoFrame, surfaceView, subtitleView, advertImageView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every onStart, so the renderer and controller run only while the activity is
        // visible; onStop undoes both.
        stateRenderer.start();
        controller.start(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        stateRenderer.stop();
        // isFinishing() lets the controller tell a final stop from one after which this activity
        // may be shown again.
        controller.stop(true, isFinishing());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (controller == null) {
            return;
        }
        // The view is unbound on every destroy so the controller keeps no reference to a dead
        // activity; only a finishing activity also disposes the controller and drops it from
        // storage, so a configuration change keeps it for the next instance.
        controller.unbindView();
        if (isFinishing()) {
            controller.dispose();
            controllerStorage.remove(CONTROLLER_STORAGE_NAME);
        }
    }

    /* VodPlayerView */

    @Override
    public void setData(ViewData data) {
        stateRenderer.setData(data);
    }

    @Override
    public void setErrorState(ErrorInfo errorInfo) {
        stateRenderer.setErrorState(errorInfo);
    }

    @Override
    public void setLoadingState() {
        stateRenderer.setLoadingState();
    }

    @Override
    public void prepareVodState() {
        // Hides the advert buttons and switches the advert renderer off before the VOD renderer
        // takes over the shared views; prepareAdvertState runs the mirror steps in reverse order.
        advertControls.setVisibility(View.GONE);
        vastRenderer.exitAdvertState();
        stateRenderer.enterVodState();
    }

    @Override
    public void prepareAdvertState() {
        stateRenderer.exitVodState();
        vastRenderer.enterAdvertState();
        advertControls.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTouchTarget(PlayerTouchTarget touchTarget) {
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void startRemotePlayback(VodPlaybackParams params) {
    }

    @Override
    public void setFavoriteState(boolean isFavorite) {
        if (controlsFragment != null) {
            controlsFragment.setFavoriteState(isFavorite);
        }
    }

    @Override
    public boolean isInPictureInPictureMode() {
        // Always false: this activity never enters picture-in-picture.
        return false;
    }

    @Override
    public void showErrorToast() {
        showToastInternal(R.string.player_vod__error_favorite_management, R.drawable.ic_vector_general_error_small,
                R.color.red_100, Toast.LENGTH_LONG);
    }

    @Override
    public void showAuthNeededToast() {
        showToastInternal(R.string.player_vod__toast_auth_to_manage_favorites, R.drawable.player_shared__ic_vector_added_to_favorites_toast,
                R.color.white_100, Toast.LENGTH_LONG);
    }

    @Override
    public void showFavoriteStateChangeToast(boolean isFavorite) {
        if (isFavorite) {
            showToastInternal(R.string.player_vod__toast_added_to_favorites, R.drawable.player_shared__ic_vector_added_to_favorites_toast,
                    R.color.white_100, Toast.LENGTH_SHORT);
        } else {
            showToastInternal(R.string.player_vod__toast_removed_from_favorites, R.drawable.player_shared__ic_vector_removed_from_favorites_toast,
                    R.color.white_100, Toast.LENGTH_SHORT);
        }
    }

    /**
     * The previous toast is cancelled first, so quick repeated favourite actions replace the
     * message instead of queuing several toasts one after another.
     */
    private void showToastInternal(int textResId, int iconResId, int colorResId, int duration) {
        if (cachedToast != null) {
            cachedToast.cancel();
        }
        cachedToast = PlayerToastUtils.createToast(this, textResId, iconResId, colorResId, duration);
        cachedToast.show();
    }

    /**
     * The controls fragment lists the seasons and episodes itself.
     */
    @Override
    public void showEpisodeSelection(String seriesTitle, int episodeNumber, int seasonNumber) {
    }

    @Override
    public InteractiveView getInteractiveView() {
        return null;
    }

    @Override
    public VodPlaybackView getPlaybackView() {
        return playbackView;
    }

    @Override
    public VastPlayerView getVastView() {
        return vastView;
    }

    /**
     * Null: the TV player takes no non-linear adverts (AtvVodPlayerModule's advert types).
     */
    @Override
    public VastOverlayPlayerView getVastOverlayView() {
        return null;
    }

    /* VodPlaybackControlsFragmentHost */

    @Override
    public void onPlaybackFragmentAttached(VodPlaybackControlsFragment fragment) {
        // The attached fragment is shared with the state renderer and cleared again on detach, so
        // setFavoriteState and the renderer never reach a fragment that is gone.
        controlsFragment = fragment;
        stateRenderer.setControlsFragment(fragment);
    }

    @Override
    public void onPlaybackFragmentDetached(VodPlaybackControlsFragment fragment) {
        controlsFragment = null;
        stateRenderer.setControlsFragment(null);
    }

    @Override
    public void retry() {
        controller.handleErrorAction();
    }

    @Override
    public void openVideoDetails(CompactVideo video, SceneTransitionData transitionData) {
        navigation.openVideoDetails(this, video, transitionData);
    }

    @Override
    public void selectEpisode(int episodeId) {
        controller.selectEpisode(episodeId);
    }

    @Override
    public void selectPreviousEpisode() {
        controller.selectPreviousMedia();
    }

    @Override
    public void selectNextEpisode() {
        controller.selectNextMedia();
    }

    @Override
    public void toggleFavoriteState() {
        controller.toggleFavoriteState();
    }

    @Override
    public void backToLive() {
        controller.backToLive();
    }

    @Override
    public void showSubtitleSelection(List<PlaybackSettingsVariant> variants) {
        selectPlaybackSettings(TrackType.TEXT, R.string.player_select_subtitles, variants);
    }

    @Override
    public void showAudioTrackSelection(List<PlaybackSettingsVariant> variants) {
        selectPlaybackSettings(TrackType.AUDIO, R.string.player_select_audio_track, variants);
    }

    @Override
    public void showBitrateSelection(List<PlaybackSettingsVariant> variants) {
        selectPlaybackSettings(TrackType.VIDEO, R.string.player_select_bitrate, variants);
    }

    private void selectPlaybackSettings(TrackType type, int titleResId, List<PlaybackSettingsVariant> variants) {
        AtvPlaybackSettingsActivity.showPlaybackSettings(this, PLAYER_REQUEST_CODE_CHANGE_PLAYBACK_SETTINGS, type, titleResId, variants);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the settings screen is handled. The track type travels as an
        // ordinal: index 1 picks TrackType.values()[1], so both screens rely on the same enum
        // order, and a missing index reads as 0, the first constant. A null variant changes
        // nothing.
        if (requestCode == PLAYER_REQUEST_CODE_CHANGE_PLAYBACK_SETTINGS && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            TrackType type = TrackType.values()[extras.getInt(AtvPlaybackSettingsActivity.EXTRA_TRACK_TYPE_INDEX)];
            PlaybackSettingsVariant variant = extras.getParcelable(AtvPlaybackSettingsActivity.EXTRA_SELECTED_VARIANT);
            if (variant != null) {
                controller.selectTrack(type, variant);
            }
        }
    }

    /* AdvertActionListener */

    @Override
    public void onAdvertSkipped() {
        controller.skipLinearAdvert();
    }

    @Override
    public void onAdvertClosed() {
        controller.closeLinearAdvert();
    }

    @Override
    public void onVisitAdvertiser() {
        controller.openLinearAdvertLink();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event goes to the controller first and is then dispatched as usual; the
        // controller cannot consume it here.
        controller.handleKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // The controller gets the first chance at back; only when it returns false does the
        // default back handling, which finishes the activity, run.
        if (!controller.handleSystemBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Linear adverts play on the same surface as the video; image creatives show in the advert
     * image view.
     */
    private class AtvVastPlayerView implements VastPlayerView {

        /**
         * These are the same view instances held by playbackView, so advert and film output land
         * in one screen area.
         */
        private final AspectRatioFrameLayout videoFrame;
        private final SurfaceView surfaceView;
        private final SubtitleView subtitleView;
        private final ImageView advertImageView;

        AtvVastPlayerView(AspectRatioFrameLayout videoFrame, SurfaceView surfaceView,
                          SubtitleView subtitleView, ImageView advertImageView) {
            this.videoFrame = videoFrame;
            this.surfaceView = surfaceView;
            this.subtitleView = subtitleView;
            this.advertImageView = advertImageView;
        }

        @Override
        public void setData(VastHolder holder, int adIndex, int adCount) {
            vastRenderer.setData(holder, adIndex, adCount);
        }

        @Override
        public int getTargetMaxHeight() {
            // The full height of the window's decor view in pixels; it is 0 before the first
            // layout pass.
            return getWindow().getDecorView().getHeight();
        }

        @Override
        public void setImageViewToPlayer(ProxyImagePlayer player) {
            // Showing an image creative hides the video frame; setSurfaceToPlayer does the
            // opposite, so only one of the two is visible at a time.
            videoFrame.setVisibility(View.GONE);
            advertImageView.setVisibility(View.VISIBLE);
            player.setImageView(advertImageView);
        }

        @Override
        public void clearImageView() {
            advertImageView.setImageDrawable(null);
            advertImageView.setVisibility(View.GONE);
        }

        @Override
        public void openLink(String url) {
            navigation.openAdUrl(AtvVodPlayerActivity.this, url);
        }

        @Override
        public void setSurfaceToPlayer(VideoPlayer player) {
            videoFrame.setVisibility(View.VISIBLE);
            advertImageView.setVisibility(View.GONE);
            // The advert player draws on the same SurfaceView the film uses.
            player.setSurfaceView(surfaceView);
        }

        @Override
        public void setCues(List<Cue> cues) {
            subtitleView.setCues(cues);
        }

        @Override
        public void setVideoAspectRatio(float videoAspectRatio) {
            videoFrame.setAspectRatio(videoAspectRatio);
        }

        @Override
        public void setVideoScalingMode(VideoScalingMode scalingMode) {
        }

        @Override
        public VideoPlayerViewStateRenderer getStateRenderer() {
            // Advert-state display goes through vastRenderer, not the VOD stateRenderer.
            return vastRenderer;
        }
    }
}
