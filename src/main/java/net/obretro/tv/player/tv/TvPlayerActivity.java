/*
 * Full-screen TV playback screen that shows video on a SurfaceView and acts as the view of a
 * TvPlayerController. onCreate builds the injection component, gets or creates the controller from
 * ControllerStorage using the channels and start channel in the launch intent, and then inflates
 * the views. onStart binds and starts the controller and onStop stops and unbinds it; the
 * controller is removed from storage and disposed only when the activity is finishing. Remote keys
 * change channels or show the top channel bar and the overlay fragment, and a Handler hides the
 * top bar five seconds after it was last shown.
 */
package net.obretro.tv.player.tv;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.model2.TvChannel;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.activities.BaseTvActivity;
import net.obretro.tv.dagger.DaggerPlayerComponent;
import net.obretro.tv.dagger.PlayerComponent;
import net.obretro.tv.dagger.PlayerDataModule;
import net.obretro.tv.player.PlayerErrorActivity;
import net.obretro.tv.player.tv.epg.EpgFragment;
import net.obretro.tv.player.utils.CurrentProgramInfoProvider;
import net.obretro.tv.player.utils.PlayerUtils;
import net.obretro.tv.utils.AppDebugConfig;
import net.obretro.tv.utils.ToastBuilder;

import org.parceler.Parcels;

public class TvPlayerActivity extends BaseTvActivity implements TvPlayerView {

    /**
     * Fixed storage key, so getOrCreate here and remove in onDestroy always address the same
     * single entry.
     */
    private static final String CONTROLLER_ID = TvPlayerController.class.getName();
    private static final String EXTRA_TV_CHANNEL = "extra_tv_channel";
    private static final String EXTRA_TV_CHANNELS = "extra_tv_channels";

    /**
     * The `what` code of the delayed message that hides the top controls; each showTopControls
     * restarts its 5 second delay.
     */
    private static final int MSG_HIDE_CHANNEL_GROUP = 1;
    private static final long CHANNEL_GROUP_HIDE_DELAY = TimeUnit.SECONDS.toMillis(5);

    /**
     * Launches the player with only a start channel; the intent carries no EXTRA_TV_CHANNELS
     * entry.
     */
    public static void play(Context context, TvChannel channel) {
        Intent intent = new Intent(context, TvPlayerActivity.class);
        intent.putExtra(EXTRA_TV_CHANNEL, Parcels.wrap(channel));
        context.startActivity(intent);
    }

    /**
     * Both extras are wrapped with Parceler, so setupController must unwrap them with matching
     * casts.
     */
    public static void play(Context context, TvChannel channel, List<TvChannel> channels) {
        Intent intent = new Intent(context, TvPlayerActivity.class);
        intent.putExtra(EXTRA_TV_CHANNEL, Parcels.wrap(channel));
        intent.putExtra(EXTRA_TV_CHANNELS, Parcels.wrap(channels));
        context.startActivity(intent);
    }

    @Inject
    ControllerStorage controllerStorage;
    @Inject
    TvPlayerController.Factory controllerFactory;
    @Inject
    CurrentProgramInfoProvider currentProgramRenderer;

    private PlayerComponent component;
    private TvPlayerController controller;

    /**
     * The last toast shown, kept so that the next showMessage cancels it instead of queuing behind
     * it.
     */
    private Toast cachedMessage;

    private AspectRatioFrameLayout sizingLayout;
    private SurfaceView surfaceView;
    private SubtitleView subtitleView;
    private View shutterView;
    private View progressView;

    private Handler handler;

    private TopControlsManager topControlsManager;

    /**
     * Tracks the overlay's playback row. setCurrentChannel slides the top bar in only when this is
     * HIDDEN; otherwise it just refreshes the bar's content.
     */
    private OverlayControlsStates overlayControlsState = OverlayControlsStates.HIDDEN;
    /**
     * Becomes true on attachControls; until then the center key does not open the overlay.
     */
    private boolean readyToAttachOverlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. setupController needs the injected controllerStorage and
        // controllerFactory, and setupViews reads controller.getDebugConfig and hasChannels.
        setupComponent();
        setupController();
        setupViews();

        handler = new MessageHandler(this);
    }

    private void setupComponent() {
        component = DaggerPlayerComponent.builder()
                .appComponent(((ObretroTvApp) getApplication()).component())
                .playerDataModule(new PlayerDataModule())
                .build();

        component.inject(this);
    }

    public PlayerComponent getComponent() {
        return component;
    }

    private void setupController() {
        //noinspection unchecked
        List<TvChannel> channels = (List<TvChannel>) Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TV_CHANNELS));
        TvChannel startChannel = (TvChannel) Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TV_CHANNEL));
        // The same key is removed only in onDestroy when finishing, so an activity recreated after
        // a configuration change asks for the controller under the same key.
        controller = controllerStorage.getOrCreate(CONTROLLER_ID, controllerFactory, channels, startChannel);
    }

    private void setupViews() {
        setContentView(R.layout.activity_player_tv);
        sizingLayout = (AspectRatioFrameLayout) findViewById(R.id.player__video_frame);
        surfaceView = (SurfaceView) findViewById(R.id.player__surface_view);
        subtitleView = (SubtitleView) findViewById(R.id.player__subtitles);
        shutterView = findViewById(R.id.player__shutter);
        progressView = findViewById(R.id.player__progress);

        topControlsManager = new TopControlsManager(this, currentProgramRenderer);

        AppDebugConfig debugConfig = controller.getDebugConfig();
        if (debugConfig.isPlayerDebugColorsEnabled()) {
            findViewById(R.id.player__frame).setBackgroundResource(R.color.player_frame_debug_background);
            shutterView.setBackgroundResource(R.color.player_shutter_debug_background);
        }
        // With no channels, any fragment the FragmentManager restored into the overlay container
        // is removed.
        if (!controller.hasChannels()) {
            detachControls();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        topControlsManager.unsubscribe();
        // Drops a pending hide message so it cannot run against the destroyed views.
        handler.removeCallbacksAndMessages(null);
        // A plain recreation leaves the controller in storage for the next instance; only a real
        // finish removes and disposes it.
        if (isFinishing()) {
            controllerStorage.remove(CONTROLLER_ID);
            controller.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        configureSubtitleView();
    }

    private void configureSubtitleView() {
        subtitleView.setUserDefaultStyle();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When hasOreo() is false, playback may continue behind another activity through
        // requestVisibleBehind. If that request is refused, or nothing is playing, the controller
        // stops at once.
        if (!PlayerUtils.hasOreo()) {
            if (controller.isPlaying()) {
                if (!requestVisibleBehind(true)) {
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
        // The visible-behind grant was withdrawn, so playback stops, under the same hasOreo()
        // guard as onPause.
        if (!PlayerUtils.hasOreo()) {
            controller.stop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view is bound before start; onStop reverses this, stopping first and then unbinding.
        controller.bindView(this);
        controller.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        controller.stop();
        controller.unbindView();
    }

    @Override
    public void attachControls() {
        // Enables the center-key overlay and shows the top bar with its 5 second auto-hide.
        readyToAttachOverlay = true;
        showTopControls();
    }

    /**
     * Replaces whatever the playback_overlay container holds, including an EPG fragment, with a
     * fresh controls fragment.
     */
    private void attachOverlay() {
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.playback_overlay, new TvPlayerControlsFragment())
                .commit();
    }

    /**
     * Removes any fragment in the overlay container. commit() is asynchronous, so the removal
     * happens on a later pass of the main thread.
     */
    private void detachControls() {
        final FragmentManager fragmentManager = getFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentById(R.id.playback_overlay);
        if (fragment != null) {
            final FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment);
            ft.commit();
        }
    }

    @Override
    public void setCurrentChannel(TvChannel channel) {
        if (overlayControlsState == OverlayControlsStates.HIDDEN) {
            showTopControls();
        } else {
            invalidateTopControls();
        }

        // The controls fragment can be absent, either not yet attached or replaced by the EPG. In
        // that case only the top bar shows the new channel.
        TvPlayerControlsFragment fragment = getControlsFragment();
        if (fragment != null) {
            fragment.setCurrentChannel(channel);
        }
    }

    @Override
    public void moveChannel(TvChannel channel, ChannelGroup from, ChannelGroup to) {
        TvPlayerControlsFragment fragment = getControlsFragment();
        if (fragment != null) {
            fragment.moveChannel(channel, from, to);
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
        // The outcome comes back through onActivityResult, where RESULT_OK retries and any other
        // code finishes the player.
        PlayerErrorActivity.show(this, captionResId, messageResId, recoverable);
    }

    @Override
    public void setError(@StringRes int captionResId, String message, boolean recoverable) {
        PlayerErrorActivity.show(this, captionResId, message, recoverable);
    }

    @Override
    public void showMessage(@StringRes int messageResId) {
        // Cancelling first makes rapid messages replace each other rather than stack.
        if (cachedMessage != null) {
            cachedMessage.cancel();
        }
        cachedMessage = ToastBuilder.create(this)
                .setCaption(messageResId)
                .small()
                .durationShort()
                .show();
    }

    @Override
    public void showMessage(@StringRes int messageResId, @DrawableRes int iconResId) {
        if (cachedMessage != null) {
            cachedMessage.cancel();
        }
        cachedMessage = ToastBuilder.create(this)
                .setIcon(iconResId)
                .setCaption(messageResId)
                .small()
                .durationShort()
                .show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setAspectRatio(float aspectRatio) {
        sizingLayout.setAspectRatio(aspectRatio);
    }

    @Override
    public void showSchedule(TvChannel channel) {
        // Fades out the top bar first. addToBackStack means Back pops the EPG and restores
        // whatever fragment the container held before.
        onScheduleShown();

        Fragment fragment = EpgFragment.newInstance(channel);

        getFragmentManager()
                .beginTransaction()
                .replace(R.id.playback_overlay, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void setFavoriteState(boolean isFavorite) {
        TvPlayerControlsFragment fragment = getControlsFragment();
        if (fragment != null) {
            fragment.setFavoriteViewState(isFavorite);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the player error screen
        if (requestCode == 1002) {
            // RESULT_OK leads to controller.retry(); any other code, such as RESULT_CANCELED,
            // closes the player.
            if (resultCode == RESULT_OK) {
                controller.retry();
            } else {
                finish();
            }
        }
    }

    /**
     * Returns the overlay fragment only when it is the controls fragment; an EPG fragment or an
     * empty container gives null.
     */
    private TvPlayerControlsFragment getControlsFragment() {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.playback_overlay);
        fragment = fragment instanceof TvPlayerControlsFragment ? (TvPlayerControlsFragment) fragment : null;
        return (TvPlayerControlsFragment) fragment;
    }

    private EpgFragment getScheduleFragment() {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.playback_overlay);
        fragment = fragment instanceof EpgFragment ? (EpgFragment) fragment : null;
        return (EpgFragment) fragment;
    }

    /**
     * && binds tighter than ||, so the overlay counts as visible when the controls fragment is
     * present and not hidden, or when the EPG is shown. Example: controls present but hidden, with
     * no EPG, gives false.
     */
    private boolean isOverlayVisible() {
        TvPlayerControlsFragment controlsFragment = getControlsFragment();
        return controlsFragment != null && !controlsFragment.areControlsHidden() || getScheduleFragment() != null;
    }

    TvPlayerController getController() {
        return controller;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean consumed = false;
        boolean isOverlayVisible = isOverlayVisible();

        // Keys are handled here only on ACTION_UP and only while no overlay is visible. Otherwise,
        // and for keys left unhandled, the event goes through normal dispatch, so the overlay
        // fragment receives it; ACTION_DOWN events always pass through.
        if (event.getAction() == KeyEvent.ACTION_UP && !isOverlayVisible) {
            consumed = handleKeyUpEvent(event);
        }

        return consumed || super.dispatchKeyEvent(event);
    }

    private boolean handleKeyUpEvent(KeyEvent event) {
        boolean consumed;
        int keyCode = event.getKeyCode();

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                showTopControls();
                consumed = true;
                break;

            // Down moves to the previous channel and Up to the next, the same as the channel
            // rocker keys.
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                controller.selectPreviousChannel();
                consumed = true;
                break;

            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_CHANNEL_UP:
                controller.selectNextChannel();
                consumed = true;
                break;

            case KeyEvent.KEYCODE_ESCAPE:
            // Back and Escape both run the normal back handling on key up.
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                consumed = true;
                break;

            case KeyEvent.KEYCODE_DPAD_CENTER:
                showOverlayControls();
                consumed = true;
                break;

            default:
                consumed = false;
                break;
        }

        return consumed;
    }

    private void showOverlayControls() {
        // Does nothing before attachControls. After it, the first press creates the controls
        // fragment and later presses fade the existing one in.
        if (readyToAttachOverlay) {
            TvPlayerControlsFragment fragment = getControlsFragment();
            if (fragment == null) {
                attachOverlay();
            } else {
                fragment.fade(true);
            }
        }
    }

    private void scheduleTopControlsDelayedHide() {
        // Removing the message first restarts the countdown. Example: presses at 0 s and 3 s hide
        // the bar at 8 s, not 5 s.
        handler.removeMessages(MSG_HIDE_CHANNEL_GROUP);
        handler.sendEmptyMessageDelayed(MSG_HIDE_CHANNEL_GROUP, CHANNEL_GROUP_HIDE_DELAY);
    }

    private void disableControlsDelayedHide() {
        // Cancels the auto-hide so the top bar stays while the overlay controls are on screen.
        handler.removeMessages(MSG_HIDE_CHANNEL_GROUP);
    }

    private void showTopControls() {
        scheduleTopControlsDelayedHide();
        topControlsManager.slideInControls();
        invalidateTopControls();
    }

    private void hideTopControls() {
        topControlsManager.fadeOutControls();
    }

    private void invalidateTopControls() {
        TvChannel channel = controller.currentChannel();
        topControlsManager.invalidate(channel);
    }

    public void onBeforeOverlayControlsFadeIn() {
        // On overlay fade-in the top bar is shown and kept, with no auto-hide timer.
        disableControlsDelayedHide();
        topControlsManager.slideInControls();
        invalidateTopControls();
    }

    public void onBeforeOverlayControlsFadeOut() {
        topControlsManager.slideOutControls();
        // Resetting to HIDDEN makes the next setCurrentChannel slide the bar in again with its
        // timer.
        overlayControlsState = OverlayControlsStates.HIDDEN;
    }

    private void onScheduleShown() {
        topControlsManager.fadeOutControls();
    }

    public void onOverlayPlaybackControlsRowSelected() {
        // While the playback row is selected, the top bar stays in.
        overlayControlsState = OverlayControlsStates.SHOWN_PLAYBACK_ROW_SELECTED;
        topControlsManager.slideInControls();
        invalidateTopControls();
    }

    public void onOverlayPlaybackControlsRowUnselected() {
        // Moving off the row slides the bar out but keeps a shown state, so channel changes then
        // only refresh the bar's content.
        overlayControlsState = OverlayControlsStates.SHOWN_PLAYBACK_ROW_UNSELECTED;
        topControlsManager.slideOutControls();
    }

    private enum OverlayControlsStates {
        HIDDEN, SHOWN_PLAYBACK_ROW_SELECTED, SHOWN_PLAYBACK_ROW_UNSELECTED
    }

    /**
     * Static class holding only a weak reference, so queued messages do not keep the activity
     * reachable; a message that arrives after the activity is collected is dropped.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<TvPlayerActivity> ref;

        private MessageHandler(TvPlayerActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TvPlayerActivity activity = ref.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_HIDE_CHANNEL_GROUP:
                        activity.hideTopControls();
                        break;
                }
            }
        }
    }
}
