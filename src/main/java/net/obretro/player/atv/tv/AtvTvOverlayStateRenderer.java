/*
 * Drives the Android TV playback overlay by swapping fragments in one container and by toggling
 * the progress bar, shutter and subtitle views as the player moves between loading, playing and
 * error states. Three kinds of fragment share that container. The controls fragment is tagged and
 * kept off the back stack, the schedule is pushed onto the back stack, and the error screen is
 * replaced in and removed again on reload. A private State field records which kind was last put
 * in, and popStackIfNeeded pops the schedule back to the controls only when that field says EPG.
 * The host calls start and stop to decide whether removing the error screen happens at once or is
 * deferred.
 */
package net.obretro.player.atv.tv;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.parentalcontrol.TvParentalControlInfo;
import net.obretro.player.PlayerControl;
import net.obretro.player.SeekMode;
import net.obretro.player.atv.tv.controls.AtvTvPlaybackControlsFragment;
import net.obretro.player.atv.tv.parentalcontrol.TvParentalControlInfoView;
import net.obretro.player.atv.vod.PlaybackErrorFragment;
import net.obretro.player.epg.atv.AtvEpgFragment;
import net.obretro.player.tv.TvChannelHolder;

public class AtvTvOverlayStateRenderer extends StatefulAtvTvRendererDelegate {

    private static final String CONTROLS_FRAGMENT_TAG = "controls_fragment";

    private final SubtitleView subtitleView;
    private final View shutterView;
    private final ProgressBar progressView;
    private final TvParentalControlInfoView parentalControlInfoView;
    /**
     * One worker thread; the deferred state switch is no longer sent to it.
     */
    private ExecutorService  pendingStateExecutor;
    private FragmentManager fragmentManager;

    /**
     * Records which fragment this class last placed in the container. It is null until the first
     * add, so the first setChannels or setPlaybackStartedState call always tries to add the
     * controls fragment.
     */
    private State currentState;
    private PreviewLinesHolder previewLinesHolder;

    private OnErrorStateListener errorStateListener;

    private AtvTvPlaybackControlsFragment controlsFragment;
    /**
     * Stays null unless setLoadingState is called while stopped.
     */
    private Runnable pendingSwitchState;
    /**
     * Starts true, so a setLoadingState call made before the first start defers its fragment
     * removal instead of running a fragment transaction.
     */
    private boolean stopped = true;

    public AtvTvOverlayStateRenderer(FragmentManager fragmentManager,
                                     ProgressBar progressView,
                                     View shutterView,
                                     SubtitleView subtitleView,
                                     TvParentalControlInfoView parentalControlInfoView) {
        this.progressView = progressView;
        this.shutterView = shutterView;
        this.subtitleView = subtitleView;
        this.parentalControlInfoView = parentalControlInfoView;

        this.fragmentManager = fragmentManager;

        pendingStateExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void setPreviewLines(PreviewLinesHolder previewLinesHolder) {
        this.previewLinesHolder = previewLinesHolder;
        if (controlsFragment != null) {
            controlsFragment.setPreviewLines(this.previewLinesHolder);
        }
    }

    /**
     * Re-sends the cached preview lines and makes the fragment the delegate, so preview lines set
     * before the fragment existed still reach it.
     */
    public void setControlsFragment(AtvTvPlaybackControlsFragment controlsFragment) {
        this.controlsFragment = controlsFragment;
        setPreviewLines(previewLinesHolder);
        this.setDelegate(this.controlsFragment);
    }

    public void setOnErrorStateListener(OnErrorStateListener listener) {
        this.errorStateListener = listener;
    }

    @Override
    public void setParentalControlState(TvParentalControlInfo parentalControlInfo) {
        super.setParentalControlState(parentalControlInfo);
        // A parental lock hides the spinner and shows the lock info in its place.
        progressView.setVisibility(View.GONE);
        parentalControlInfoView.setParentalControlInfo(parentalControlInfo);
    }

    @Override
    public void resetViewState() {
        // Clears the parental info view before the base class resets its own state.
        parentalControlInfoView.setParentalControlInfo(null);
        super.resetViewState();
    }

    public void start() {
        stopped = false;
        // Only the most recent deferred switch is kept; setLoadingState overwrites it rather than
        // queuing more. It runs on the calling thread and is cleared afterwards, so it runs once.
        if (pendingSwitchState != null) {
            pendingSwitchState.run();
            pendingSwitchState = null;
        }
    }

    public void stop() {
        stopped = true;
    }

    @Override
    public void setLoadingState() {
        shutterView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        // Clears earlier cues so no captions stay on screen over the shutter while loading.
        subtitleView.setCues(new ArrayList<>());
        // Only the removal of the error fragment is deferred; the view visibility changes and the
        // base state call always happen immediately.
        if (stopped) {
            pendingSwitchState = () -> removeErrorFragment();
        } else {
            removeErrorFragment();
        }
        super.setLoadingState();
    }

    @Override
    public void setChannels(List<TvChannelGroup> channelGroups, TvChannelHolder currentChannel) {
        super.setChannels(channelGroups, currentChannel);
        // Skipped when the state already says CONTROLS. Otherwise addControlsFragment may still
        // return early if a tagged controls fragment exists.
        if (currentState != State.CONTROLS) {
            addControlsFragment();
        }
    }

    @Override
    public void setPlaybackStartedState(PlayerControl playerControl, SeekMode seekMode) {
        shutterView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        if (currentState != State.CONTROLS) {
            addControlsFragment();
        }
        super.setPlaybackStartedState(playerControl, seekMode);
    }

    public void setCurrentChannel(TvChannelHolder currentChannel) {
        this.currentChannel = currentChannel;
        if (controlsFragment != null) {
            controlsFragment.setChannel(this.currentChannel);
        }
    }

    public void addChannel(TvChannelHolder channel, TvChannelGroup group) {
        if (controlsFragment != null) {
            // indexOf gives -1 when the group is not in channelGroups, and that value is passed on
            // unchanged.
            int groupPosition = channelGroups.indexOf(group);
            controlsFragment.addChannel(channel, group, groupPosition);
        }
    }

    public void removeChannel(TvChannelHolder channel, TvChannelGroup group, boolean wasSelected) {
        if (controlsFragment != null) {
            controlsFragment.removeChannel(channel, group);
        }
    }

    public void setFavoriteState(boolean favorite) {
        // The model flag is set even when no controls fragment is attached; currentChannel must be
        // non-null here.
        currentChannel.getChannel().setFavorite(favorite);
        if (controlsFragment != null) {
            controlsFragment.setFavoriteState(favorite);
        }
    }

    public void showSchedule(TvChannel channel, EpgProgram program) {
        addScheduleFragment(channel, program);
    }

    @Override
    public void setErrorState(ErrorInfo errorInfo) {
        progressView.setVisibility(View.GONE);
        shutterView.setVisibility(View.VISIBLE);

        // The listener is told before the error fragment is committed.
        if (errorStateListener != null) {
            errorStateListener.onErrorState();
        }

        // Replaces whatever is in the container, the controls included, without adding to the back
        // stack.
        addErrorFragment(errorInfo);
        super.setErrorState(errorInfo);
    }

    public boolean isOverlayVisible() {
        // True when the controls overlay is showing or when the container holds a schedule or
        // error fragment.
        return (controlsFragment != null && controlsFragment.isControlsOverlayVisible())
                || getScheduleFragment() != null
                || getErrorFragment() != null;
    }

    void hideControls() {
        if (controlsFragment != null) {
            controlsFragment.hideControlsOverlay(true);
        }
    }

    void hideSchedule() {
        AtvEpgFragment scheduleFragment = getScheduleFragment();
        if (scheduleFragment == null) {
            return;
        }

        // popStackIfNeeded checks the state again, so this pops only while the state is EPG.
        popStackIfNeeded();
    }

    void showControls() {
        if (controlsFragment != null) {
            controlsFragment.showControlsOverlay(true);
        }
    }

    void handleKeyEvent(KeyEvent event) {
        if (controlsFragment != null) {
            controlsFragment.handleKeyEvent(event);
        }
    }

    @Override
    public void onBufferingStarted() {
        super.onBufferingStarted();
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBufferingEnded() {
        super.onBufferingEnded();
        progressView.setVisibility(View.GONE);
    }

    private void addControlsFragment() {
        // fragment already exists?
        if (fragmentManager.findFragmentByTag(CONTROLS_FRAGMENT_TAG) != null) {
            // No new fragment is created here, and currentState changes only if a schedule on top
            // gets popped.
            popStackIfNeeded();
            return;
        }

        // The state is set before the commit, which runs asynchronously. A second caller is
        // therefore stopped by its state check even before the tag lookup could find the new
        // fragment.
        currentState = State.CONTROLS;

        AtvTvPlaybackControlsFragment fragment = AtvTvPlaybackControlsFragment.newInstance();

        // Kept off the back stack so the controls form the base that a popped schedule returns to.
        fragmentManager.beginTransaction()
                .replace(R.id.controls_container, fragment, CONTROLS_FRAGMENT_TAG)
                .commit();
    }

    private void popStackIfNeeded() {
        Fragment fragment = fragmentManager.findFragmentById(R.id.controls_container);
        // With an error fragment showing, the state is ERROR, so nothing is popped and the error
        // stays.
        if (fragment != null
                && !(fragment instanceof AtvTvPlaybackControlsFragment)
                && currentState == State.EPG) {

            currentState = State.CONTROLS;
            fragmentManager.popBackStack();
        }
    }

    private void addErrorFragment(ErrorInfo errorInfo) {
        currentState = State.ERROR;

        PlaybackErrorFragment fragment = PlaybackErrorFragment.newInstance(errorInfo);

        fragmentManager.beginTransaction()
                .replace(R.id.controls_container, fragment)
                .commit();
    }

    private void addScheduleFragment(TvChannel channel, EpgProgram program) {
        currentState = State.EPG;

        AtvEpgFragment fragment = AtvEpgFragment.newInstance(channel, program);

        // Pushed onto the back stack so that popBackStack in popStackIfNeeded restores the
        // container's previous content.
        fragmentManager.beginTransaction()
                .replace(R.id.controls_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Nullable
    private AtvEpgFragment getScheduleFragment() {
        Fragment fragment = fragmentManager.findFragmentById(R.id.controls_container);
        return fragment instanceof AtvEpgFragment  ? (AtvEpgFragment) fragment : null;
    }

    @Nullable
    private PlaybackErrorFragment getErrorFragment() {
        Fragment fragment = fragmentManager.findFragmentById(R.id.controls_container);
        return fragment instanceof PlaybackErrorFragment ? (PlaybackErrorFragment) fragment : null;
    }

    private void removeErrorFragment() {
        Fragment fragment = fragmentManager.findFragmentById(R.id.controls_container);
        if (fragment instanceof PlaybackErrorFragment) {
            // This leaves the container empty and currentState still ERROR. The next setChannels
            // or setPlaybackStartedState call therefore passes its state check and re-adds the
            // controls.
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Which of the three fragment kinds was last placed in the controls container.
     */
    private enum State {
        CONTROLS,
        EPG,
        ERROR
    }
}
