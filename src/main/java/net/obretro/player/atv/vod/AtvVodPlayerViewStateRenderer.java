/*
 * Renders VOD player states onto an Android TV screen: a progress bar, a shutter view and one
 * overlay container that holds either the playback controls fragment or an error fragment. Calls
 * meant for the controls are applied at once when setControlsFragment has supplied a fragment, and
 * are otherwise queued and replayed in order when one arrives. Fragment transactions are committed
 * only while started; while stopped, an error or a removal is kept as one deferred switch that
 * start runs. enterVodState must be called before controls can be added, and the last ViewData is
 * kept for a fragment that arrives later.
 */
package net.obretro.player.atv.vod;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.obretro.errors.ErrorInfo;
import net.obretro.player.BackToLiveAvailability;
import net.obretro.player.PlaybackSettingsInfo;
import net.obretro.player.PlayerControl;
import net.obretro.player.SeekMode;
import net.obretro.player.atv.vod.controls.VodPlaybackControlsFragment;
import net.obretro.player.vod.ViewData;
import net.obretro.player.vod.VodPlayerViewStateRenderer;

public class AtvVodPlayerViewStateRenderer implements VodPlayerViewStateRenderer {

    private final FragmentManager fragmentManager;
    private final View progressBar;
    private final View shutterView;

    /**
     * Null until a host supplies it, and set back to null whenever the error fragment replaces the
     * controls.
     */
    private VodPlaybackControlsFragment controlsFragment;
    /**
     * True once a controls transaction has been committed; exitVodState and addErrorFragment clear
     * it so a later state can add controls again.
     */
    private boolean controlsFragmentAdded;
    private boolean started;
    /**
     * Play state passed into a newly built controls fragment; starts true and is refreshed from
     * the last player control whenever that control is dropped.
     */
    private boolean isPlaying = true;

    /**
     * Only touched from the calling thread.
     */
    private final Queue<Runnable> pendingStates;
    private final ExecutorService pendingStateExecutor;

    /**
     * Holds at most one deferred fragment switch, so a later one made while stopped replaces the
     * earlier one.
     */
    private Runnable pendingSwitchState;
    private ViewData data;

    /**
     * Held only from playback start until the next loading or error state, so isPlaying can be
     * read from it before release.
     */
    private PlayerControl playerControl = null;
    private boolean controlsReadyToBeAdded;

    AtvVodPlayerViewStateRenderer(FragmentManager fragmentManager,
                                  View progressBar,
                                  View shutterView) {
        this.fragmentManager = fragmentManager;
        this.progressBar = progressBar;
        this.shutterView = shutterView;

        this.pendingStates = new LinkedList<>();
        this.pendingStateExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * The stored data is pushed before queued states are replayed, so those states reach a
     * fragment that already has its data; passing null only clears the reference.
     */
    void setControlsFragment(VodPlaybackControlsFragment controlsFragment) {
        this.controlsFragment = controlsFragment;
        if (controlsFragment != null) {
            ViewData data = this.data;
            if (data != null) {
                controlsFragment.setData(data);
            }

            applyPendingStates();
        }
    }

    /**
     * Tasks run on the calling thread in the order they were queued.
     */
    private void applyPendingStates() {
        while (!pendingStates.isEmpty()) {
            Runnable pendingState = pendingStates.poll();
            pendingState.run();
        }
    }

    /**
     * The deferred switch runs once on the calling thread and is then cleared.
     */
    void start() {
        started = true;
        if (pendingSwitchState != null) {
            Runnable switchState = pendingSwitchState;
            pendingSwitchState = null;
            switchState.run();
        }
    }

    void stop() {
        started = false;
    }

    void enterVodState() {
        controlsReadyToBeAdded = true;
    }

    void exitVodState() {
        // Nothing is removed unless controls were added; since addErrorFragment clears this flag,
        // an error shown after the last controls were added stays in place here.
        if (controlsFragmentAdded) {
            controlsFragmentAdded = false;
            removeControlsFragmentIfNeeded();
            removeErrorFragmentIfNeeded();
        }
    }

    /**
     * Settings only queue when the controls are absent; unlike loading and playback states they
     * never trigger adding the fragment.
     */
    void setSettingsInfo(PlaybackSettingsInfo info) {
        if (controlsFragment != null) {
            setSettingsInfoInternal(info);
        } else {
            pendingStates.offer(() -> setSettingsInfoInternal(info));
        }
    }

    private void setSettingsInfoInternal(PlaybackSettingsInfo info) {
        controlsFragment.setSettingsInfo(info);
    }

    @Override
    public void prepare() {
        // nothing to do
    }

    @Override
    public void setData(ViewData data) {
        this.data = data;
        if (controlsFragment != null) {
            controlsFragment.setData(data);
        }
    }

    @Override
    public void setLoadingState() {
        // Reads the play state before dropping the control, so controls added later start playing
        // or paused to match.
        if (playerControl != null) {
            this.isPlaying = playerControl.isPlaying();
            playerControl = null;
        }

        progressBar.setVisibility(View.VISIBLE);
        shutterView.setVisibility(View.VISIBLE);
        // A loading state replaces any error overlay before the controls are requested.
        removeErrorFragmentIfNeeded();

        if (controlsFragment != null) {
            setLoadingStateInternal();
        } else {
            // Queued before the add attempt; it reaches the fragment once setControlsFragment
            // supplies the new instance.
            pendingStates.offer(this::setLoadingStateInternal);
            addControlsFragmentIfNeeded();
        }
    }

    private void setLoadingStateInternal() {
        controlsFragment.setLoadingState();
    }

    @Override
    public void setPlaybackStartedState(PlayerControl control, SeekMode seekMode) {
        this.playerControl = control;
        this.isPlaying = control.isPlaying();

        progressBar.setVisibility(View.GONE);
        shutterView.setVisibility(View.GONE);

        if (controlsFragment != null) {
            setPlaybackStartedStateInternal(control, seekMode);
        } else {
            pendingStates.offer(() -> setPlaybackStartedStateInternal(control, seekMode));
            addControlsFragmentIfNeeded();
        }
    }

    private void setPlaybackStartedStateInternal(PlayerControl control, SeekMode seekMode) {
        controlsFragment.setPlaybackStartedState(control, seekMode);
    }

    @Override
    public void setErrorState(final ErrorInfo errorInfo) {
        if (playerControl != null) {
            this.isPlaying = playerControl.isPlaying();
            playerControl = null;
        }

        progressBar.setVisibility(View.GONE);
        shutterView.setVisibility(View.VISIBLE);
        // Queued control updates are dropped because the error fragment replaces the controls they
        // were meant for.
        pendingStates.clear();

        if (started) {
            addErrorFragment(errorInfo);
        } else {
            // Overwrites any removal deferred earlier, so only the error switch runs on start.
            pendingSwitchState = () -> addErrorFragment(errorInfo);
        }
    }

    @Override
    public void onPlaybackResumed(boolean animated) {
        if (controlsFragment != null) {
            onPlaybackResumedInternal(animated);
        } else {
            pendingStates.offer(() -> onPlaybackResumed(animated));
        }
    }

    private void onPlaybackResumedInternal(boolean animated) {
        controlsFragment.onPlaybackResumed(animated);
    }

    @Override
    public void onPlaybackPaused(boolean animated) {
        if (controlsFragment != null) {
            onPlaybackPausedInternal(animated);
        } else {
            pendingStates.offer(() -> onPlaybackPausedInternal(animated));
        }
    }

    private void onPlaybackPausedInternal(boolean animated) {
        controlsFragment.onPlaybackPaused(animated);
    }

    @Override
    public void onBufferingStarted() {
        // Buffering toggles only the progress bar; the shutter keeps whatever the last state set.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBufferingEnded() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onVolumeChanged(float volume) {
        // nothing to do
    }

    @Override
    public void reset() {
        // nothing to do
    }

    @Override
    public void setBackToLiveAvailability(BackToLiveAvailability availability) {
        if (controlsFragment != null) {
            setBackToLiveAvailabilityInternal(availability);
        } else {
            pendingStates.offer(() -> setBackToLiveAvailabilityInternal(availability));
        }
    }

    private void setBackToLiveAvailabilityInternal(BackToLiveAvailability availability) {
        controlsFragment.setBackToLiveAvailability(availability);
    }

    private void addControlsFragmentIfNeeded() {
        // All three must hold: not already added, enterVodState called, and started. When stopped
        // the state just stays queued, and start does not add the controls itself.
        if (!controlsFragmentAdded && controlsReadyToBeAdded && started) {
            addControlsFragment(data);
        }
    }

    /**
     * The flag is set before the transaction so later states do not add a second fragment; setData
     * must have been called first, since its fields build the metadata.
     */
    private void addControlsFragment(ViewData data) {
        controlsFragmentAdded = true;
        VodPlaybackControlsFragment vodPlaybackControlsFragment = VodPlaybackControlsFragment.newInstance(new VodPlaybackControlsFragment.Metadata(
                data.getTitle(),
                data.isSeries(),
                data.getSeasons(),
                data.getRecommended(),
                isPlaying
        ));
        // replace swaps out whatever occupies the overlay container, including an error fragment.
        fragmentManager.beginTransaction()
                .replace(R.id.overlay_container, vodPlaybackControlsFragment)
                .commit();
    }

    private void addErrorFragment(ErrorInfo erroInfo) {
        // Forgetting the controls makes later state calls queue until a new controls fragment is
        // supplied.
        controlsFragmentAdded = false;
        controlsFragment = null;

        PlaybackErrorFragment playbackErrorFragment = PlaybackErrorFragment.newInstance(erroInfo);
        fragmentManager.beginTransaction()
                .replace(R.id.overlay_container, playbackErrorFragment)
                .commit();
    }

    private void removeErrorFragmentIfNeeded() {
        removeFragmentIfNeeded(PlaybackErrorFragment.class);
    }

    private void removeControlsFragmentIfNeeded() {
        removeFragmentIfNeeded(VodPlaybackControlsFragment.class);
    }

    /**
     * Matches the exact class, so a subclass in the container is left alone; when stopped the
     * removal waits for start.
     */
    private void removeFragmentIfNeeded(final Class<? extends Fragment> fragmentClass) {
        Fragment fragment = fragmentManager.findFragmentById(R.id.overlay_container);
        if (fragment != null && fragment.getClass() == fragmentClass) {
            if (started) {
                removeFragment(fragmentClass);
            } else {
                pendingSwitchState = () -> removeFragment(fragmentClass);
            }
        }
    }

    /**
     * Looks the fragment up again because the container may have changed between deferral and
     * start.
     */
    private void removeFragment(final Class<? extends Fragment> fragmentClass) {
        Fragment fragment = fragmentManager.findFragmentById(R.id.overlay_container);
        if (fragment != null && fragment.getClass() == fragmentClass) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }
}
