/*
 * Builds a Leanback playback-controls overlay for a video player and keeps it in step with player
 * state callbacks. setupRows, run from onViewCreated, creates a single controls row: the primary
 * actions are created here and subclasses place them through setupPrimaryActions and
 * setupSecondaryActions. setLoadingState clears the stored PlayerControl and SeekMode and resets
 * the row, while setPlaybackStartedState stores them and fills the actions, seek bar and seek
 * client from the player. One Handler runs both a once-per-second position refresh and a
 * five-second overlay hide timer, and onStop cancels both. Action clicks and key events come
 * through this fragment, which handles play/pause and ten-second seeks itself and passes skip and
 * back-to-live to subclasses.
 */
package net.obretro.player.atv.vod.controls;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.ObretroPlaybackSupportFragment;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.PlaybackControlsRow;
import androidx.leanback.widget.PlaybackSeekUi;
import androidx.leanback.widget.PlaybackTransportRowPresenter;

import java.util.concurrent.TimeUnit;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.player.BackToLiveAvailability;
import net.obretro.player.PlayerControl;
import net.obretro.player.SeekMode;
import net.obretro.player.VideoPlayerViewStateRenderer;
import net.obretro.player.atv.vod.R;
import net.obretro.player.atv.vod.actions.BackToLiveAction;
import net.obretro.player.atv.vod.actions.CustomAction;
import net.obretro.player.atv.vod.actions.CustomFastForwardAction;
import net.obretro.player.atv.vod.actions.CustomRewindAction;
import net.obretro.player.atv.vod.actions.CustomSkipNextAction;
import net.obretro.player.atv.vod.actions.CustomSkipPreviousAction;

public abstract class BasePlaybackControlsFragment extends ObretroPlaybackSupportFragment
        implements VideoPlayerViewStateRenderer {

    /**
     * Period of the self-reposting task that refreshes the current and buffered positions on the
     * row.
     */
    private static final long POSITION_UPDATE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);
    /**
     * Offset used by rewind and fast-forward; seekByOffset clamps the target, so rewinding from
     * 4000 ms lands on 0.
     */
    private static final long SEEK_STEP_MS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Delay before hideOverlayTask hides the overlay, counted from the last successful
     * startAutoHideTimer call.
     */
    private static final long AUTO_HIDE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5);

    /**
     * Shared by the position-update loop and the auto-hide timer; the no-argument Handler binds to
     * the looper of the thread that constructs the fragment.
     */
    private Handler handler;
    /**
     * True while hideOverlayTask is posted, so stopAutoHideTimer removes callbacks only when
     * needed and startAutoHideTimer can cancel a pending hide before rescheduling.
     */
    private boolean autoHideTimerStarted;

    private PlaybackControlsPresenter playbackControlsPresenter;
    protected ArrayObjectAdapter rowsAdapter;

    private PlaybackControlsRow playbackControlsRow;
    private ArrayObjectAdapter primaryActionsAdapter;
    private ArrayObjectAdapter secondaryActionsAdapter;

    protected PlaybackControlsRow.PlayPauseAction playPauseAction;
    protected CustomAction fastForwardAction;
    protected CustomAction rewindAction;
    protected CustomAction skipNextAction;
    protected CustomAction skipPreviousAction;
    private CustomAction backToLiveAction;

    /**
     * Set only when seeking is available at playback start and cleared by resetSeekUiClient; the
     * position task and isSeeking null-check it.
     */
    private AtvSeekUiClient seekClient;

    /**
     * Null until setPlaybackStartedState and again after setLoadingState; togglePlayPause,
     * seekByOffset and isPlaying do nothing or report false while it is null.
     */
    private PlayerControl playerControl;
    /**
     * With GONE the back-to-live button stays out of the primary row until
     * setBackToLiveAvailability changes it.
     */
    private BackToLiveAvailability backToLiveAvailability = BackToLiveAvailability.GONE;
    /**
     * NONE or null disables rewind, fast-forward and the seek bar through isSeekAvailable.
     */
    private SeekMode seekMode = SeekMode.NONE;

    public BasePlaybackControlsFragment() {
        handler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // overlay auto-hide is handled by this fragment's own timer
        setControlsOverlayAutoHideEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRows();
        // Every key first passes through handleKeyEvent; when it returns false Leanback goes on to
        // process the key normally.
        setOnKeyInterceptListener((v, keyCode, event) -> handleKeyEvent(event));
    }

    /**
     * Order matters: the presenter must exist before setupPresenterSelector maps
     * PlaybackControlsRow to it, and the selector must exist before rowsAdapter is built and the
     * controls row added as its first row.
     */
    protected void setupRows() {
        playbackControlsPresenter = new PlaybackControlsPresenter();
        setupControlsPresenter(playbackControlsPresenter);

        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        setupPresenterSelector(presenterSelector);

        rowsAdapter = new ArrayObjectAdapter(presenterSelector);

        PlaybackControlsRow controlsRow = createPlaybackControls();
        rowsAdapter.add(controlsRow);
        setAdapter(rowsAdapter);
    }

    /**
     * Sets the main progress colour to the accent and the secondary progress colour to white, and
     * routes every action click to onActionClicked, which drops clicks on disabled CustomActions.
     */
    protected void setupControlsPresenter(PlaybackTransportRowPresenter presenter) {
        Resources resources = getResources();
        int progressColor = resources.getColor(R.color.accent_100);
        int secondaryProgressColor = resources.getColor(R.color.white_100);
        presenter.setProgressColor(progressColor);
        presenter.setSecondaryProgressColor(secondaryProgressColor);

        presenter.setOnActionClickedListener(this::onActionClicked);
    }

    protected void setupPresenterSelector(ClassPresenterSelector presenterSelector) {
        // always use this presenter for our custom controls row
        presenterSelector.addClassPresenter(PlaybackControlsRow.class, playbackControlsPresenter);
    }

    /**
     * The primary actions must be created before setupPrimaryActions runs, because subclasses add
     * those fields to the adapter; the back-to-live action is added later, only by
     * prepareBackToLive.
     */
    private PlaybackControlsRow createPlaybackControls() {
        playbackControlsRow = new PlaybackControlsRow(new Object());

        primaryActionsAdapter = new ArrayObjectAdapter(CustomActionPresenterSelector.createPrimaryActionsSelector());
        createPrimaryActions();
        setupPrimaryActions(primaryActionsAdapter);
        playbackControlsRow.setPrimaryActionsAdapter(primaryActionsAdapter);
        secondaryActionsAdapter = new ArrayObjectAdapter(CustomActionPresenterSelector.createSecondaryActionsSelector());
        setupSecondaryActions(secondaryActionsAdapter);
        playbackControlsRow.setSecondaryActionsAdapter(secondaryActionsAdapter);

        return playbackControlsRow;
    }

    /**
     * Built once per view creation with the host activity; handleActionClicked matches clicked ids
     * against these instances.
     */
    private void createPrimaryActions() {
        FragmentActivity activity = requireActivity();
        playPauseAction = new PlaybackControlsRow.PlayPauseAction(activity);
        skipNextAction = new CustomSkipNextAction(activity);
        skipPreviousAction = new CustomSkipPreviousAction(activity);
        fastForwardAction = new CustomFastForwardAction(activity);
        rewindAction = new CustomRewindAction(activity);
        backToLiveAction = new BackToLiveAction(activity);
    }

    protected abstract void setupPrimaryActions(ArrayObjectAdapter primaryActions);

    protected abstract void setupSecondaryActions(ArrayObjectAdapter secondaryActions);

    @SuppressWarnings("unused") // may be useful for subclasses
    protected int getPlaybackControlsRowIndex() {
        return rowsAdapter.indexOf(playbackControlsRow);
    }

    @Override
    public void showControlsOverlay(boolean runAnimation) {
        super.showControlsOverlay(runAnimation);
        
        // The hide timer is scheduled only while playing, so an overlay shown during pause stays
        // up.
        if (playerControl != null && playerControl.isPlaying()) {
            startAutoHideTimer();
        }
    }

    @Override
    public void hideControlsOverlay(boolean runAnimation) {
        // Selection returns to row 0, the controls row added first in setupRows, so the next show
        // starts there.
        setSelectedPosition(0);
        stopAutoHideTimer();
        super.hideControlsOverlay(runAnimation);
    }

    @Override
    public void onStop() {
        // Cancels both handler tasks so neither fires after the fragment stops.
        stopAutoHideTimer();
        stopPlaybackPositionUpdates();
        super.onStop();
    }


    /** -- VideoPlayerViewStateRenderer methods -- **/

    @Override
    public void setLoadingState() {
        // Dropping the player makes controls inert until setPlaybackStartedState provides a new
        // one.
        playerControl = null;
        resetPlaybackControls();
    }

    protected void resetPlaybackControls() {
        resetPrimaryActions();
        resetSecondaryActions();
        resetSeekControls();
    }

    protected void resetPrimaryActions() {
        // Rewind, fast-forward and back-to-live are disabled and play/pause shows the play icon
        // (index 0); the skip buttons are not touched.
        rewindAction.setEnabled(false);
        fastForwardAction.setEnabled(false);
        playPauseAction.setIndex(0);
        backToLiveAction.setEnabled(false);

        notifyPrimaryActionChanged(rewindAction);
        notifyPrimaryActionChanged(fastForwardAction);
        notifyPrimaryActionChanged(playPauseAction);
        notifyPrimaryActionChanged(backToLiveAction);
    }

    protected void resetSecondaryActions() {
        // implement in sub-classes
    }

    private void resetSeekControls() {
        // Zeroes the bar, and the presenter hides the time views because seeking is marked
        // unavailable.
        playbackControlsPresenter.setSeekAvailable(false);
        playbackControlsRow.setCurrentPosition(0);
        playbackControlsRow.setBufferedPosition(0);
        playbackControlsRow.setDuration(0);

        resetSeekUiClient();
    }

    /**
     * Stops the refresh loop and installs a bare PlaybackSeekUi.Client in place of the previous
     * seek client, so seek callbacks no longer reach the old player.
     */
    private void resetSeekUiClient() {
        stopPlaybackPositionUpdates();

        seekClient = null;
        setPlaybackSeekUiClient(new PlaybackSeekUi.Client());
    }

    @Override
    public void setPlaybackStartedState(
            PlayerControl playerControl,
            SeekMode seekMode
    ) {
        // Both fields must be stored before preparePlaybackControls reads them; startAutoHideTimer
        // then posts only if the overlay is visible and playback is running.
        this.playerControl = playerControl;
        this.seekMode = seekMode;

        preparePlaybackControls();
        startAutoHideTimer();
    }

    /**
     * Prepare playback controls with correct state info
     */
    protected void preparePlaybackControls() {
        preparePrimaryActions();
        prepareSecondaryActions();
        prepareSeekControls();
    }

    protected void preparePrimaryActions() {
        boolean seekAvailable = isSeekAvailable();
        rewindAction.setEnabled(seekAvailable);
        fastForwardAction.setEnabled(seekAvailable);
        // Index 1 shows the pause icon while playing, 0 the play icon otherwise; the notify calls
        // redraw only actions currently in the adapter.
        playPauseAction.setIndex(playerControl.isPlaying() ? 1 : 0);

        notifyPrimaryActionChanged(rewindAction);
        notifyPrimaryActionChanged(fastForwardAction);
        notifyPrimaryActionChanged(playPauseAction);

        prepareBackToLive();
    }

    private void prepareBackToLive() {
        // ENABLED adds the button enabled, any other non-GONE value adds it disabled, and GONE
        // removes it from the row.
        if (backToLiveAvailability != BackToLiveAvailability.GONE) {
            backToLiveAction.setEnabled(backToLiveAvailability == BackToLiveAvailability.ENABLED);
            addBackToLiveAction();
        } else {
            removeBackToLiveAction();
        }
    }

    private void addBackToLiveAction() {
        // add the action only if it is not yet in the row, otherwise just refresh it
        int actionIndex = primaryActionsAdapter.indexOf(backToLiveAction);
        if (actionIndex < 0) {
            primaryActionsAdapter.add(backToLiveAction);
        } else {
            primaryActionsAdapter.notifyArrayItemRangeChanged(actionIndex, 1);
        }
    }

    private void removeBackToLiveAction() {
        // ArrayObjectAdapter.remove returns false without change when the action is absent, so
        // repeated GONE calls are harmless.
        primaryActionsAdapter.remove(backToLiveAction);
    }

    protected void prepareSecondaryActions() {
        // implement in sub-classes
    }

    private void prepareSeekControls() {
        // Current and buffered positions restart at 0; the duration, seek client and update loop
        // are set up only when seeking is allowed, and the presenter then shows or hides the time
        // views to match.
        boolean seekAvailable = isSeekAvailable();
        playbackControlsRow.setCurrentPosition(0);
        playbackControlsRow.setBufferedPosition(0);

        if (seekAvailable) {
            long duration = playerControl.getDuration();
            playbackControlsRow.setDuration(duration);

            setupSeekUiClient(playbackControlsRow);
            startPlaybackPositionUpdates();
        }

        playbackControlsPresenter.setSeekAvailable(seekAvailable);
    }

    private void setupSeekUiClient(PlaybackControlsRow controlsRow) {
        // Wraps the seek client so the overlay cannot auto-hide while the user is scrubbing and
        // the countdown restarts once the seek ends or is cancelled.
        seekClient = new AtvSeekUiClient(controlsRow, playerControl, true) {
            @Override
            public void onSeekStarted() {
                stopAutoHideTimer();
                super.onSeekStarted();
            }
            @Override
            public void onSeekFinished(boolean seekCanceled) {
                super.onSeekFinished(seekCanceled);
                startAutoHideTimer();
            }
        };

        PreviewLinesHolder previewLinesHolder = getPreviewLinesHolder();
        SimplePlaybackSeekDataProvider dataProvider;
        // Thumbnail previews are used only when the subclass returns a holder with a nonzero
        // duration and thumbnail count; otherwise the provider is built from the player duration
        // alone.
        if (previewLinesHolder != null && previewLinesHolder.getDuration() != 0
                && previewLinesHolder.getThumbnailsCount() != 0) {
            long duration = playerControl.getDuration();
            dataProvider = new AtvPlaybackSeekDataProvider(requireContext(),
                    previewLinesHolder, duration);
        } else {
            dataProvider = new SimplePlaybackSeekDataProvider(playerControl.getDuration());
        }
        seekClient.setPlaybackSeekDataProvider(dataProvider);

        setPlaybackSeekUiClient(seekClient);
    }

    @Override
    public void onPlaybackResumed(boolean userAction) {
        // Shows the pause icon and restarts the hide countdown; onPlaybackPaused does the reverse
        // and stops it so the overlay stays visible.
        playPauseAction.setIndex(1);
        notifyPrimaryActionChanged(playPauseAction);

        startAutoHideTimer();
    }

    @Override
    public void onPlaybackPaused(boolean userAction) {
        playPauseAction.setIndex(0);
        notifyPrimaryActionChanged(playPauseAction);

        stopAutoHideTimer();
    }

    @Override
    public void onBufferingStarted() {
        // implement in sub-classes
    }

    @Override
    public void onBufferingEnded() {
        // implement in sub-classes
    }

    @Override
    public void setErrorState(ErrorInfo error) {
        // implement in sub-classes
    }


    /** -- Playback seek helper methods -- **/

    private boolean isSeekAvailable() {
        return seekMode != null && seekMode != SeekMode.NONE;
    }

    /** -- Playback controls action handlers -- **/

    private void togglePlayPause() {
        if (playerControl == null) return;

        if (playerControl.isPlaying()) {
            playerControl.pause();
        } else {
            playerControl.resume();
        }
    }

    protected abstract void onSkipNextClicked();

    protected abstract void onSkipPreviousClicked();

    protected abstract void onBackToLiveClicked();

    /**
     * Sets whether the "Back to Live" action is removed from the controls row
     * ({@link BackToLiveAvailability#GONE}), shown enabled ({@link BackToLiveAvailability#ENABLED})
     * or shown disabled (any other value).
     *
     * @param availability availability of the "Back to Live" action
     */
    public void setBackToLiveAvailability(BackToLiveAvailability availability) {
        backToLiveAvailability = availability;
        // Applied immediately, so the row changes even in the middle of playback.
        prepareBackToLive();
    }

    protected void notifyPrimaryActionChanged(Action action) {
        notifyAdapterItemChanged(action, primaryActionsAdapter);
    }

    protected void notifySecondaryActionChanged(Action action) {
        notifyAdapterItemChanged(action, secondaryActionsAdapter);
    }

    private void notifyAdapterItemChanged(Object action, ArrayObjectAdapter adapter) {
        // Actions not present in the adapter, such as a removed back-to-live button, are skipped
        // instead of notifying index -1.
        int actionIndex = adapter.indexOf(action);
        if (actionIndex >= 0) {
            adapter.notifyArrayItemRangeChanged(actionIndex, 1);
        }
    }

    private void rewind() {
        seekByOffset(-SEEK_STEP_MS);
    }

    private void fastForward() {
        seekByOffset(SEEK_STEP_MS);
    }

    /**
     * Clamps the target to 0 and a limit that is the live edge when known, else the duration.
     * Example: duration 60000, position 55000, offset +10000 gives 60000; from 60000 the target
     * equals the old position and no seek is issued.
     */
    private void seekByOffset(long offsetMs) {
        if (playerControl == null) return;

        long oldPosition = playerControl.getCurrentPosition();
        long liveEdgePosition = playerControl.getLiveEdgePosition();
        long maxLimit = isTimeSet(liveEdgePosition) ? liveEdgePosition : playerControl.getDuration();

        long newPosition = Math.min(maxLimit, Math.max( 0, oldPosition + offsetMs));
        if (newPosition != oldPosition) {
            playerControl.seekTo(newPosition);
        }
    }


    /** -- Playback seek ui position update logic -- **/

    private final Runnable updatePositionTask = new Runnable() {
        @Override
        public void run() {
            // The current position is left alone while the user is scrubbing so the thumb doesn't
            // jump back under them.
            if (seekClient == null || !seekClient.isSeeking()) {
                // skip any updates while seek is being performed by user
                updatePlaybackPosition();
            }
            // The buffered position keeps updating even during a user seek.
            updateBufferingPosition();

            // Reposts itself, so the loop continues until stopPlaybackPositionUpdates removes it.
            handler.postDelayed(this, POSITION_UPDATE_INTERVAL_MS);
        }
    };
    private void startPlaybackPositionUpdates() {
        // Removing first leaves at most one pending task, so repeated prepare calls don't start
        // parallel loops.
        handler.removeCallbacks(updatePositionTask);
        handler.postDelayed(updatePositionTask, POSITION_UPDATE_INTERVAL_MS);
    }

    private void stopPlaybackPositionUpdates() {
        handler.removeCallbacks(updatePositionTask);
    }

    private void updatePlaybackPosition() {
        long position = playerControl.getCurrentPosition();
        // An unset position leaves the bar where it was.
        if (!isTimeSet(position)) {
            return;
        }
        playbackControlsRow.setCurrentPosition(position);
    }

    private void updateBufferingPosition() {
        // The live edge takes priority as the secondary progress; the player's buffered position
        // is used only when no live edge is known, and if neither is set the bar keeps its old
        // value.
        long livePosition = playerControl.getLiveEdgePosition();
        if (isTimeSet(livePosition)) {
            playbackControlsRow.setBufferedPosition(livePosition);
        } else {
            long buffered = playerControl.getBufferedPosition();
            if (isTimeSet(buffered)) {
                playbackControlsRow.setBufferedPosition(buffered);
            }
        }
    }

    private boolean isTimeSet(long timeMillis) {
        // Long.MIN_VALUE + 1 marks an unset time
        return timeMillis != Long.MIN_VALUE + 1;
    }

    /** -- Navigation controls auto-hide timer logic -- **/

    private final Runnable hideOverlayTask = () -> hideControlsOverlay(true);

    /**
     * Restarts the countdown from zero, but posts it only while the overlay is visible, no user
     * seek is running and the player is playing.
     */
    private void startAutoHideTimer() {
        if (autoHideTimerStarted) stopAutoHideTimer();

        if (!isControlsOverlayVisible() || isSeeking() || !isPlaying()) {
            return;
        }

        handler.postDelayed(hideOverlayTask, AUTO_HIDE_TIMEOUT_MILLIS);
        autoHideTimerStarted = true;
    }

    private void stopAutoHideTimer() {
        if (!autoHideTimerStarted) return;

        handler.removeCallbacks(hideOverlayTask);
        autoHideTimerStarted = false;
    }

    private boolean isSeeking() {
        return seekClient != null && seekClient.isSeeking();
    }

    private boolean isPlaying() {
        return playerControl != null && playerControl.isPlaying();
    }


    /** -- Key handling -- **/

    public boolean handleKeyEvent(KeyEvent event) {
        // Any key event cancels the countdown and only key release restarts it, so holding a key
        // keeps the overlay up.
        stopAutoHideTimer();
        if (event.getAction() == KeyEvent.ACTION_UP) {
            startAutoHideTimer();
        }
        // ENTER with the overlay hidden only reveals it and consumes the key; in every other case
        // false is returned so Leanback handles it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (!isControlsOverlayVisible()) {
                showControlsOverlay(true);
                return true;
            }
        }
        return false;
    }


    /** -- Control Buttons OnClickListener -- **/

    private void onActionClicked(Action action) {
        // Disabled custom actions, such as rewind when seeking is unavailable, ignore clicks;
        // Action types other than CustomAction always pass through.
        if (action instanceof CustomAction && !((CustomAction) action).isEnabled()) {
            return;
        }

        handleActionClicked(action);
    }

    protected void handleActionClicked(Action action) {
        // Dispatches by id against the actions from createPrimaryActions and ignores unknown ids;
        // subclasses can override to handle their secondary actions and call super for the rest.
        long actionId = action.getId();
        if (actionId == playPauseAction.getId()) {
            togglePlayPause();
        } else if (actionId == fastForwardAction.getId()) {
            fastForward();
        } else if (actionId == rewindAction.getId()) {
            rewind();
        } else if (actionId == skipPreviousAction.getId()) {
            onSkipPreviousClicked();
        } else if (actionId == skipNextAction.getId()) {
            onSkipNextClicked();
        } else if (actionId == backToLiveAction.getId()) {
            onBackToLiveClicked();
        }
    }

    /**
     * Provide lines with preview thumbnail
     * @return {@link PreviewLinesHolder} Lines with preview thumbnail
     */
    protected PreviewLinesHolder getPreviewLinesHolder() {
        // By default there are no previews, so setupSeekUiClient falls back to the duration-only
        // provider.
        return null;
    }

}
