/*
 * Runs video-on-demand playback on a TV screen. The activity unwraps a VodConfig from its launch
 * intent, builds its own injection component and then gets a playback controller from shared
 * storage, so a recreated activity can reuse a controller already stored under the same id. The
 * controller is bound to this activity as its view in onStart and unbound in onStop. It calls back
 * through the view methods to show progress, shutter, subtitles, toasts and errors, or to pass
 * state on to the controls fragment. Error and track-settings screens report back through
 * onActivityResult, which retries, closes or applies a chosen track.
 */
package net.obretro.tv.player.vod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.List;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.player2.TrackType;
import net.obretro.player2.api.PlayableTrackInfo;
import net.obretro.player2.settings.PlaybackSettingsTrackInfo;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.activities.BaseTvActivity;
import net.obretro.tv.dagger.DaggerPlayerComponent;
import net.obretro.tv.dagger.PlayerComponent;
import net.obretro.tv.dagger.PlayerDataModule;
import net.obretro.tv.player.PlayerErrorActivity;
import net.obretro.tv.player.settings.PlaybackSettingsChangeResponse;
import net.obretro.tv.player.utils.PlayerUtils;
import net.obretro.tv.utils.AppDebugConfig;
import net.obretro.tv.utils.ToastBuilder;

import org.parceler.Parcels;

public class VodPlayerActivity extends BaseTvActivity implements VodPlayerView {

    /**
     * Request codes that onActivityResult uses to tell a result from the error screen apart from
     * one from the track-settings screen.
     */
    public static final int PLAYER_REQUEST_CODE_CHANGE_PLAYBACK_SETTINGS = 1001;
    public static final int PLAYER_REQUEST_CODE_ERROR = 1002;

    private static final String EXTRA_VOD_CONFIG = "extra_vod_config";
    private static final String BASE_CONTROLLER_ID = VodPlayerController.class.getName();

    /**
     * Wraps the config with Parceler under EXTRA_VOD_CONFIG, which is the same key onCreate
     * unwraps, so callers need no other setup.
     */
    public static void play(Context context, VodConfig config) {
        Intent intent = new Intent(context, VodPlayerActivity.class);
        intent.putExtra(EXTRA_VOD_CONFIG, Parcels.wrap(config));
        context.startActivity(intent);
    }

    @Inject
    ControllerStorage controllerStorage;
    @Inject
    VodPlayerController.Factory controllerFactory;

    private AspectRatioFrameLayout sizingLayout;
    private SurfaceView surfaceView;
    private SubtitleView subtitleView;
    private View progressView;
    private View shutterView;

    private VodPlayerController controller;
    private Toast cachedMessage;

    private String controllerId;
    private PlayerComponent component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the id below depends only on the config's hashCode, a recreated activity with an
        // equal config builds the same id and so reaches the controller stored earlier.
        VodConfig config = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_VOD_CONFIG));

        // a separate stored controller per config
        controllerId = BASE_CONTROLLER_ID + config.hashCode();

        // This order is required: injection fills controllerStorage and controllerFactory, which
        // setupController needs, and setupViews reads the debug config from the controller.
        setupComponent();
        setupController(config);
        setupViews();
    }

    private void setupComponent() {
        component = DaggerPlayerComponent
                .builder()
                .appComponent(((ObretroTvApp) getApplication()).component())
                .playerDataModule(new PlayerDataModule())
                .build();

        // Until this call the two @Inject fields are null.
        component.inject(this);
    }

    public PlayerComponent getComponent() {
        return component;
    }

    private void setupController(VodConfig config) {
        // Looks up the controller by controllerId. The factory and config are handed over for the
        // case where storage must build one.
        controller = controllerStorage.getOrCreate(controllerId, controllerFactory, config);
    }

    private void setupViews() {
        setContentView(R.layout.activity_player_vod);
        sizingLayout = (AspectRatioFrameLayout) findViewById(R.id.player__video_frame);
        surfaceView = (SurfaceView) findViewById(R.id.player__surface_view);
        subtitleView = (SubtitleView) findViewById(R.id.player__subtitles);
        progressView = findViewById(R.id.player__progress);
        shutterView = findViewById(R.id.player__shutter);

        // With debug colors on, the frame and the shutter get distinct backgrounds, so their
        // bounds can be seen on screen.
        AppDebugConfig debugConfig = controller.getDebugConfig();
        if (debugConfig.isPlayerDebugColorsEnabled()) {
            findViewById(R.id.player__frame).setBackgroundResource(R.color.player_frame_debug_background);
            shutterView.setBackgroundResource(R.color.player_shutter_debug_background);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is only being recreated, for example after a
        // configuration change. The stored controller is then kept for the new instance. It is
        // removed from storage before dispose, so no later lookup can get a disposed controller.
        if (isFinishing()) {
            controllerStorage.remove(controllerId);
            controller.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        configureSubtitleView();
    }

    private void configureSubtitleView() {
        // Done on every resume so that caption style changes the user made in system settings
        // while away apply on return.
        subtitleView.setUserDefaultStyle();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Before Oreo, requestVisibleBehind(true) asks to keep playing behind another activity. If
        // the request is refused, or nothing is playing, playback stops here at pause instead of
        // waiting for onStop. On Oreo and later this block is skipped and only onStop stops
        // playback.
        if (!PlayerUtils.hasOreo()) {
            if (controller.isPlaying()) {
                boolean isRequestVisibleBehindAllowed = requestVisibleBehind(true);
                if (!isRequestVisibleBehindAllowed) {
                    controller.stop();
                }
            } else {
                requestVisibleBehind(false);
                controller.stop();
            }
        }
    }

    @Override
    public void onVisibleBehindCanceled() {
        super.onVisibleBehindCanceled();

        // The system has withdrawn permission to play behind, so playback stops now.
        if (!PlayerUtils.hasOreo()) {
            controller.stop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view is bound before start, so the controller's callbacks already have a target.
        controller.bindView(this);
        controller.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirrors onStart in reverse: playback stops first, then the view is released.
        controller.stop();
        controller.unbindView();
    }

    @Override
    public void onMediaSelected() {
        // getControlsFragment can return null when no fragment with that id is attached. This
        // method and the other forwarding methods then quietly drop the call.
        VodPlayerControlsFragment fragment = getControlsFragment();
        if (fragment != null) {
            fragment.onMediaSelected();
        }
    }

    @Override
    public void onPlaybackStarted(boolean seekable) {
        VodPlayerControlsFragment fragment = getControlsFragment();
        if (fragment != null) {
            fragment.onPlaybackStarted(seekable);
        }
    }

    @Override
    public void updatePlaybackSettings(@NonNull PlayableTrackInfo trackInfo) {
        VodPlayerControlsFragment fragment = getControlsFragment();
        if (fragment != null) {
            fragment.setupPlaybackSettings(trackInfo);
        }
    }

    @Override
    public void disablePlaybackSettings() {
        VodPlayerControlsFragment fragment = getControlsFragment();
        if (fragment != null) {
            fragment.disablePlaybackSettings();
        }
    }

    @Override
    public void setFavoriteState(boolean state) {
        VodPlayerControlsFragment fragment = getControlsFragment();
        if (fragment != null) {
            fragment.setFavoriteViewState(state);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PLAYER_REQUEST_CODE_ERROR) {
            // RESULT_OK from the error screen means retry. Any other result, including
            // RESULT_CANCELED from a back press, closes the player.
            if (resultCode == Activity.RESULT_OK) {
                controller.retry();
            } else {
                finish();
            }
        } else if (requestCode == PLAYER_REQUEST_CODE_CHANGE_PLAYBACK_SETTINGS) {
            // The fragment was hidden in selectPlaybackSettings, so it is shown again whatever
            // result the settings screen gave.
            VodPlayerControlsFragment fragment = getControlsFragment();
            if (fragment != null) {
                getFragmentManager().beginTransaction()
                        .show(fragment)
                        .commit();
            }

            if (resultCode == Activity.RESULT_OK) {
                // The extra key must match the one the settings screen writes, and data is read
                // only on RESULT_OK.
                PlaybackSettingsChangeResponse response = Parcels.unwrap(data.getParcelableExtra("extra_change_response"));
                controller.changePlaybackSettings(response.getTrackType(), response.getTag());
            }
        }
    }

    @Override
    public void setCues(List<Cue> cues) {
        subtitleView.setCues(cues);
    }

    @Override
    public void showProgress() {
        if (progressView.getVisibility() != View.VISIBLE) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showShutter() {
        shutterView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShutter() {
        shutterView.setVisibility(View.GONE);
    }

    @Override
    public void setError(@StringRes int captionResId, @StringRes int messageResId, boolean recoverable) {
        PlayerErrorActivity.show(VodPlayerActivity.this, captionResId, messageResId, recoverable);
    }

    @Override
    public void setError(@StringRes int captionResId, String message, boolean recoverable) {
        PlayerErrorActivity.show(VodPlayerActivity.this, captionResId, message, recoverable);
    }

    @Override
    public void showMessage(@StringRes int stringResId) {
        // The previous toast is cancelled first, so quick successive messages replace each other
        // instead of queueing up.
        if (cachedMessage != null) {
            cachedMessage.cancel();
        }

        cachedMessage = ToastBuilder.create(this)
                .setCaption(stringResId)
                .small()
                .durationShort()
                .show();
    }

    @Override
    public void showMessage(@StringRes int stringResId, @DrawableRes int drawableRes) {
        // Same replacement rule as the caption-only variant, with an icon added.
        if (cachedMessage != null) {
            cachedMessage.cancel();
        }

        cachedMessage = ToastBuilder.create(this)
                    .setIcon(drawableRes)
                    .setCaption(stringResId)
                    .small()
                    .durationShort()
                    .show();
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context the controller uses.
        return this;
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void close() {
        // Finishing makes isFinishing true in onDestroy, which removes and disposes the
        // controller.
        finish();
    }

    @Override
    public void setAspectRatio(float ratio) {
        // The frame resizes its child to this width-to-height ratio, for example 1.7778 for 16:9
        // video.
        sizingLayout.setAspectRatio(ratio);
    }

    @Override
    public void selectPlaybackSettings(TrackType trackType, PlaybackSettingsTrackInfo trackInfo) {
        VodPlayerControlsFragment fragment = getControlsFragment();
        if (fragment != null) {
            // The controls are hidden while the selector is shown. If the fragment is absent, no
            // selector is opened at all.
            getFragmentManager().beginTransaction()
                .hide(fragment)
                .commit();

            PlaybackSettingsSelector selector = new PlaybackSettingsSelector(this, trackType, trackInfo);
            selector.select();
        }
    }

    private VodPlayerControlsFragment getControlsFragment() {
        // The cast is applied to whatever is found under that id. A missing fragment gives null.
        return ((VodPlayerControlsFragment) getFragmentManager().findFragmentById(R.id.playback_controls_fragment));
    }

    /**
     * Package-private so classes in this package, such as the controls fragment, can reach the
     * controller.
     */
    VodPlayerController getController() {
        return controller;
    }

}
