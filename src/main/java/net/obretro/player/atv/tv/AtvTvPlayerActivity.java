/*
 * Full-screen live TV player screen driven by remote and D-pad keys. It gets a TvPlayerController
 * from a shared ControllerStorage, binds itself as that controller's view and navigator, and
 * forwards most view calls to an overlay state renderer and a top channel info bar. Playback
 * params come in as a Parceler-wrapped intent extra set by play. The controller is kept in storage
 * under one fixed key, so it outlives recreation of the activity and is disposed only when the
 * activity really finishes. Key presses are mapped in dispatchKeyEvent to channel and program
 * switching, and track choices round-trip through a separate settings activity and
 * onActivityResult.
 */
package net.obretro.player.atv.tv;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseParams;
import net.obretro.model.player.TrackType;
import net.obretro.model.player.TvPlaybackParams;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.VideoNavigation;
import net.obretro.parentalcontrol.TvParentalControlInfo;
import net.obretro.parentalcontrol.TvParentalControlNavigation;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.PlayerEpgNavigation;
import net.obretro.player.PlayerToastUtils;
import net.obretro.player.atv.tv.controls.AtvTvPlaybackControlsFragment;
import net.obretro.player.atv.tv.controls.TopControlsView;
import net.obretro.player.atv.tv.parentalcontrol.TvParentalControlInfoView;
import net.obretro.player.atv.vod.settings.AtvPlaybackSettingsActivity;
import net.obretro.player.epg.EpgProgramSelectionNotifier;
import net.obretro.player.interactive.InteractiveView;
import net.obretro.player.tv.TvChannelHolder;
import net.obretro.player.tv.TvPlaybackView;
import net.obretro.player.tv.TvPlayerController;
import net.obretro.player.tv.TvPlayerControllerFactory;
import net.obretro.player.tv.TvPlayerNavigator;
import net.obretro.player.tv.TvPlayerView;
import net.obretro.player.utils.PlayerTouchTarget;

import org.parceler.Parcels;

public class AtvTvPlayerActivity extends FragmentActivity implements
    TvPlayerView,
    AtvTvPlaybackControlsFragment.TvPlaybackControlsFragmentHost,
    TvPlayerNavigator,
    PlayerEpgNavigation
{
    /**
     * Request code for the track settings screen; onActivityResult acts only on results that carry
     * this code together with RESULT_OK.
     */
    private static final int PLAYER_REQUEST_CODE_CHANGE_PLAYBACK_SETTINGS = 1001;

    /**
     * Intent extra key written by play and read back by getPlaybackParams, so both sides must use
     * this same key.
     */
    private static final String EXTRA_PLAYBACK_PARAMS   = "extra_playback_params";

    /**
     * Fixed key for the controller in ControllerStorage; onCreate, setupController and onDestroy
     * all use it, so every instance of this activity shares the same slot.
     */
    private static final String CONTROLLER_STORAGE_NAME = "TvPlayerController";

    /**
     * Params are wrapped with Parceler so getPlaybackParams can unwrap them from the extra; no
     * new-task flag is added, so the context is expected to be an activity.
     */
    public static void play(Context context, TvPlaybackParams params) {
        Intent intent = new Intent(context, AtvTvPlayerActivity.class);
        intent.putExtra(EXTRA_PLAYBACK_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Inject
    ControllerStorage controllerStorage;
    @Inject
    TvPlayerControllerFactory controllerFactory;

    @Inject
    VideoNavigation videoNavigation;

    @Inject
    EpgProgramSelectionNotifier programSelectionNotifier;

    @Inject
    TvParentalControlNavigation parentalControlNavigation;

    @Inject
    PurchaseNavigation purchaseNavigation;

    /**
     * Lives in ControllerStorage rather than belonging to this instance alone; stays null when the
     * intent carries no params.
     */
    private TvPlayerController controller;

    private TvPlaybackView playbackView;
    /**
     * Built in setupViews from the progress, shutter, subtitle and parental control views plus the
     * fragment manager; most TvPlayerView calls are forwarded to it.
     */
    private AtvTvOverlayStateRenderer stateRenderer;

    private TopControlsView topControlsView;
    private ProgressBar progressView;
    /**
     * Last toast shown, kept so the next toast can cancel it first.
     */
    private Toast cachedToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, which may restore fragments that call back
        // into this activity.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // On a fresh start any stored controller is dropped first, so the new activity builds its
        // controller from its own intent params. A recreated activity reuses the stored one.
        if (savedInstanceState == null) {
            controllerStorage.remove(CONTROLLER_STORAGE_NAME);
        }
        setupController();
        if (controller == null) {
            return;
        }
        // Counted only on a fresh start, so a recreated activity does not report the same page
        // view twice.
        if (savedInstanceState == null) {
            controller.trackPageView();
        }

        setContentView(R.layout.player_tv_atv__activity_player);
        setupViews();

        // Binding happens only after setupViews because the TvPlayerView methods forward to
        // stateRenderer and topControlsView, which are null until then.
        controller.bindView(this);
        controller.setNavigator(this);

        // Volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    private void setupController() {
        TvPlaybackParams playbackParams = getPlaybackParams();
        // With no params the activity finishes and controller stays null, so onCreate and
        // onDestroy stop early on this path.
        if (playbackParams == null) {
            finish();
            return;
        }

        controller = this.controllerStorage.getOrCreate(CONTROLLER_STORAGE_NAME, controllerFactory, playbackParams);
    }

    private void setupViews() {
        AspectRatioFrameLayout videoFrame = findViewById(R.id.video_frame);
        SurfaceView videoSurface          = findViewById(R.id.surface_view);
        SubtitleView subtitleView         = findViewById(R.id.subtitles);

        topControlsView = findViewById(R.id.top_controls);

        configureSubtitleView(subtitleView);

        progressView = findViewById(R.id.player_progress);
        View shutterView = findViewById(R.id.shutter);

        TvParentalControlInfoView parentalControlView = findViewById(R.id.parental_control_shutter);

        stateRenderer = new AtvTvOverlayStateRenderer(
                getSupportFragmentManager(),
                progressView,
                shutterView,
                subtitleView,
                parentalControlView
        );
        // When the renderer enters its error state, the top channel info bar slides out.
        stateRenderer.setOnErrorStateListener(this::hideChannelInfoSlow);

        // Shares the same renderer and top controls as the overlay and is handed out through
        // getPlaybackView.
        playbackView  = new AtvTvPlaybackView(
                videoSurface,
                subtitleView,
                videoFrame,
                topControlsView,
                this.stateRenderer,
                this.programSelectionNotifier
        );
    }

    private void configureSubtitleView(SubtitleView subtitleView) {
        // Applies the user's system caption style to subtitles.
        subtitleView.setUserDefaultStyle();
    }

    private TvPlaybackParams getPlaybackParams() {
        // Yields null when the extra is absent, which setupController treats as a reason to
        // finish.
        return Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PLAYBACK_PARAMS));
    }

    @Override
    protected void onStart() {
        super.onStart();
        stateRenderer.start();
        controller.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stateRenderer.stop();
        controller.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (controller == null) {
            return;
        }
        // Detached on every destroy, because this instance and its views go away even when the
        // controller survives in storage.
        controller.setNavigator(null);
        controller.unbindView();
        // Only a real finish disposes the controller; on a configuration change it stays in
        // storage for the next instance to pick up.
        if (isFinishing()) {
            controller.dispose();
            controllerStorage.remove(CONTROLLER_STORAGE_NAME);
        }
    }

    @Override
    public void setChannels(List<TvChannelGroup> channelGroups, List<TvChannelHolder> orderedChannels, TvChannelHolder currentChannel) {
        // orderedChannels is not used here; only the groups and the current channel reach the
        // renderer.
        stateRenderer.setChannels(channelGroups, currentChannel);
    }

    @Override
    public void setCurrentChannel(TvChannelHolder currentChannel) {
        stateRenderer.setCurrentChannel(currentChannel);
        // The top info bar slides in on a channel change only while the overlay is hidden.
        if (!stateRenderer.isOverlayVisible()) {
            topControlsView.slideInDecelerate(true);
        }
    }

    @Override
    public void addChannel(TvChannelHolder channel, TvChannelGroup group) {
        stateRenderer.addChannel(channel, group);
    }

    @Override
    public void removeChannel(TvChannelHolder channel, TvChannelGroup group, boolean userSelectNeeded) {
        stateRenderer.removeChannel(channel, group, userSelectNeeded);
    }

    @Override
    public void setFavoriteState(boolean isFavorite) {
        stateRenderer.setFavoriteState(isFavorite);
    }


    @Override
    public void setLoadingState() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPlaybackState() {
    }

    @Override
    public void setErrorState(ErrorInfo errorInfo) {
        stateRenderer.setErrorState(errorInfo);
    }

    @Override
    public void showFavoriteStateChangeToast(boolean isFavorite) {
        // Both favorite toasts are short and tinted white; the auth and error toasts below are
        // long.
        if (isFavorite) {
            showToastInternal(
                    R.string.player_tv__toast_channel_added_to_favorite,
                    R.drawable.player_shared__ic_vector_added_to_favorites_toast,
                    R.color.white_100,
                    Toast.LENGTH_SHORT
            );
        } else {
            showToastInternal(
                    R.string.player_tv__toast_channel_removed_from_favorite,
                    R.drawable.player_shared__ic_vector_removed_from_favorites_toast,
                    R.color.white_100,
                    Toast.LENGTH_SHORT
            );
        }
    }

    @Override
    public void showAuthNeededToast() {
        showToastInternal(
                R.string.player_tv__toast_auth_to_manage_favorites,
                R.drawable.player_shared__ic_vector_added_to_favorites_toast,
                R.color.white_100,
                Toast.LENGTH_LONG
        );
    }

    @Override
    public void showErrorToast() {
        showToastInternal(
                R.string.player_tv__error_favorite_management,
                R.drawable.ic_vector_general_error_small,
                R.color.red_100,
                Toast.LENGTH_LONG
        );
    }

    private void showToastInternal(int textResId, int iconResId, int colorResId, int duration) {
        // Cancelling the previous toast makes quick repeated actions replace it instead of
        // queueing behind it.
        if (cachedToast != null) {
            cachedToast.cancel();
        }

        cachedToast = PlayerToastUtils.createToast(this, textResId, iconResId, colorResId, duration);
        cachedToast.show();
    }

    @Override
    public void showVodDetails(EpgProgram program) {
        // Details open by the program's id wrapped in a CompactVideo.
        videoNavigation.openVideoDetails(this, new CompactVideo(program.getObretroId()));
    }

    @Override
    public void startRemotePlayback(TvPlaybackParams playbackParams) {
    }

    @Override
    public InteractiveView getInteractiveView() {
        return null;
    }

    @Override
    public void setTouchTarget(PlayerTouchTarget touchTarget) {
    }

    @Override
    public boolean isInPictureInPictureMode() {
        return false;
    }

    @Override
    public void openChannels(List<TvChannelGroup> channelGroups, TvChannelHolder currentChannel) {
        // do nothing
    }

    @Override
    public void openObjectDetails(int obretroId) {
        // do nothing
    }

    @Override
    public void playObject(EpgProgram program) {
        // do nothing
    }

    @Override
    public TvPlaybackView getPlaybackView() {
        return playbackView;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void playPreviousProgram() {
        controller.playPreviousProgram();
    }

    @Override
    public void playNextProgram() {
        controller.playNextProgram();
    }

    @Override
    public void selectChannel(TvChannelHolder channel) {
        // Available channels switch playback; otherwise the first SVOD subscription from the
        // channel's purchase info goes to the purchase flow, with -1 passed as the builder's
        // second argument.
        if (channel.getChannel().isAvailable) {
            controller.selectChannel(channel);
        } else {
            DomainSubscription subscription = channel.getChannel().getPurchaseInfo().getFirstSubscription(DeliveryType.SVOD);

            purchaseNavigation.startPurchase(this, new PurchaseParams.Builder()
                    .subscription(subscription, -1)
                    .build());
        }
    }

    @Override
    public void showChannelInfo() {
        // Not forced here; the D-pad left and right handlers pass true instead.
        showChannelInfo(false);
    }

    private void showChannelInfo(boolean forceAnimation) {
        topControlsView.slideInDecelerate(forceAnimation);
    }

    @Override
    public void hideChannelInfoSlow() {
        topControlsView.slideOutAccelerate();
    }

    @Override
    public void hideChannelInfoFast() {
        topControlsView.slideOutDecelerate();
    }

    @Override
    public void toggleFavoriteState() {
        controller.toggleFavoriteState();
    }

    @Override
    public void openSchedule() {
        controller.openSchedule();
    }

    @Override
    public void backToLive() {
        controller.backToLive();
    }

    @Override
    public void openSchedule(TvChannel channel, EpgProgram program) {
        // The channel info bar slides out before the schedule is shown over the video.
        hideChannelInfoSlow();
        stateRenderer.showSchedule(channel, program);
    }

    @Override
    public void showBitrateSelection(List<PlaybackSettingsVariant> variants) {
        int titleResId = net.obretro.player.atv.vod.R.string.player_select_bitrate;
        // Bitrate maps to VIDEO, audio to AUDIO and subtitles to TEXT; the type goes to the
        // settings screen and comes back with the result.
        selectPlaybackSettings(TrackType.VIDEO, titleResId, variants);
    }

    @Override
    public void showAudioTrackSelection(List<PlaybackSettingsVariant> variants) {
        int titleResId = net.obretro.player.atv.vod.R.string.player_select_audio_track;
        selectPlaybackSettings(TrackType.AUDIO, titleResId, variants);
    }

    @Override
    public void showSubtitleSelection(List<PlaybackSettingsVariant> variants) {
        int titleResId = net.obretro.player.atv.vod.R.string.player_select_subtitles;
        selectPlaybackSettings(TrackType.TEXT, titleResId, variants);
    }

    private void selectPlaybackSettings(TrackType type, int titleResId, List<PlaybackSettingsVariant> variants) {
        // Controls are hidden before the settings screen starts; the choice returns through
        // onActivityResult under the same request code.
        stateRenderer.hideControls();
        AtvPlaybackSettingsActivity.showPlaybackSettings(this,
                PLAYER_REQUEST_CODE_CHANGE_PLAYBACK_SETTINGS,
                type,
                titleResId,
                variants);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PLAYER_REQUEST_CODE_CHANGE_PLAYBACK_SETTINGS && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            // The type comes back as an ordinal into TrackType.values(), so the enum order must
            // match what the settings screen wrote; for example, index 2 maps to the third
            // constant.
            TrackType type = TrackType.values()[extras.getInt("extra_tract_type_index")];
            PlaybackSettingsVariant variant = extras.getParcelable("extra_selected_variant");
            // A null variant leaves the tracks unchanged.
            if (variant != null) {
                controller.selectTrack(type, variant);
            }
        }
    }

    @Override
    public void openParentalControl(TvChannel channel, TvParentalControlInfo info) {
        parentalControlNavigation.openParentalControl(this, channel, info);
    }

    @Override
    public void onPlaybackFragmentAttached(AtvTvPlaybackControlsFragment playbackFragment) {
        // The renderer holds the controls fragment only between attach and detach; detach clears
        // it to null.
        stateRenderer.setControlsFragment(playbackFragment);
    }

    @Override
    public void onPlaybackFragmentDetached(AtvTvPlaybackControlsFragment playbackFragment) {
        stateRenderer.setControlsFragment(null);
    }

    @Override
    public void selectProgram(EpgProgram program) {
        // The schedule closes only when the controller reports that it handled the program.
        if (controller.handleProgramSelection(program)) {
            stateRenderer.hideSchedule();
        }
    }

    @Override
    public void retry() {
        // The controller retries first, then the overlay switches back to loading.
        controller.retry();
        stateRenderer.setLoadingState();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        // While an overlay is open, only channel up and down are intercepted, and they also reach
        // the renderer; other keys go to the controller and to normal dispatch so the overlay's
        // focused views get them.
        boolean overlayVisible = stateRenderer.isOverlayVisible();
        if (overlayVisible) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_CHANNEL_UP:
                    stateRenderer.handleKeyEvent(event);
                    runOnUp(action, controller::selectNextChannel);
                    return true;
                case KeyEvent.KEYCODE_CHANNEL_DOWN:
                    stateRenderer.handleKeyEvent(event);
                    runOnUp(action, controller::selectPreviousChannel);
                    return true;
                default:
                    controller.handleKeyEvent(event);
                    return super.dispatchKeyEvent(event);
            }
        }
        // With no overlay, D-pad keys drive the player directly. Each handled key returns true for
        // both down and up, but only the up acts: pressing DPAD_UP gives a swallowed ACTION_DOWN,
        // then ACTION_UP calls selectNextChannel once, and repeated down events from holding the
        // key do nothing.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                // fall through
            case KeyEvent.KEYCODE_ESCAPE:
                runOnUp(action, this::onBackPressed);
                return true;
            case KeyEvent.KEYCODE_ENTER:
                // fall through
            case KeyEvent.KEYCODE_DPAD_CENTER:
                runOnUp(action, stateRenderer::showControls);
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                // fall through
            case KeyEvent.KEYCODE_CHANNEL_UP:
                runOnUp(action, controller::selectNextChannel);
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // fall through
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                runOnUp(action, controller::selectPreviousChannel);
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left and right step through programs and force the channel info bar to animate
                // in.
                runOnUp(action, () -> {
                    playPreviousProgram();
                    showChannelInfo(true);
                });
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                runOnUp(action, () -> {
                    playNextProgram();
                    showChannelInfo(true);
                });
                return true;
            default:
                // Unhandled keys reach the controller before normal dispatch.
                controller.handleKeyEvent(event);
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Runs the action once, on key release; every other action is ignored.
     */
    private void runOnUp(int action, Runnable runnable) {
        if (action == KeyEvent.ACTION_UP) {
            runnable.run();
        }
    }
}
