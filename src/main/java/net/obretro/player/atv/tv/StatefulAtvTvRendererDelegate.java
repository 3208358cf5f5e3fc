/*
 * Records the last state pushed through each renderer callback and forwards each call to the
 * wrapped delegate when one is set. setDelegate replays the recorded state through applyState, so
 * a renderer attached late catches up with the current screen. setLoadingState clears the
 * playback-related fields, while channels, settings, availability flags and parental info survive
 * it. setChannel, setPreviewLines, prepare, onVolumeChanged and reset are empty: nothing is
 * recorded, forwarded or replayed for them.
 */
package net.obretro.player.atv.tv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.parentalcontrol.TvParentalControlInfo;
import net.obretro.player.BackToLiveAvailability;
import net.obretro.player.PlaybackSettingsInfo;
import net.obretro.player.PlayerControl;
import net.obretro.player.SeekMode;
import net.obretro.player.tv.TvChannelHolder;

public class StatefulAtvTvRendererDelegate implements AtvTvPlayerViewStateRenderer {

    /**
     * When null, calls are still recorded but not forwarded.
     */
    private AtvTvPlayerViewStateRenderer delegate;

    protected List<TvChannelGroup> channelGroups;
    protected TvChannelHolder currentChannel;
    private PlaybackSettingsInfo settingsInfo;
    private boolean previousProgramAvailable;
    private boolean nextProgramAvailable;
    /**
     * Starts as GONE, so a replay before any call reports GONE rather than null.
     */
    private BackToLiveAvailability backToLiveAvailability = BackToLiveAvailability.GONE;
    private TvParentalControlInfo parentalControlInfo;

    private boolean playbackStarted;
    private PlayerControl playerControl;
    private SeekMode seekMode = SeekMode.NONE;
    private ErrorInfo errorInfo;

    private boolean bufferingStarted;
    private boolean playbackPaused;
    /**
     * Read by a replay only while playbackPaused is true, and each onPlaybackPaused overwrites it,
     * so a stale value left after a resume has no effect.
     */
    private boolean playbackPausedExternalSource;

    /**
     * Passing null detaches the renderer, and later calls are only recorded.
     */
    void setDelegate(AtvTvPlayerViewStateRenderer delegate) {
        this.delegate = delegate;
        if (delegate != null) {
            applyState();
        }
    }

    /**
     * Loading state goes first so the new renderer starts from a clean baseline, and pause goes
     * last on top of the started state. For example, after setLoadingState, onBufferingStarted,
     * setPlaybackStartedState and onPlaybackPaused(true), the replay is setLoadingState, the
     * channels if any, the adjacency and back-to-live flags, onBufferingStarted, the settings if
     * any, setPlaybackStartedState, the parental state, and then onPlaybackPaused(true).
     */
    private void applyState() {
        delegate.setLoadingState();

        // Replayed when either the groups or the current channel is non-null.
        if (channelGroups != null || currentChannel != null) {
            delegate.setChannels(channelGroups, currentChannel);
        }
        delegate.setAdjacentMediaAvailability(previousProgramAvailable, nextProgramAvailable);
        delegate.setBackToLiveAvailability(backToLiveAvailability);

        if (bufferingStarted) {
            delegate.onBufferingStarted();
        }
        if (settingsInfo != null) {
            delegate.setSettingsInfo(settingsInfo);
        }
        if (playbackStarted) {
            delegate.setPlaybackStartedState(playerControl, seekMode);
        } else if (errorInfo != null) {
            delegate.setErrorState(errorInfo);
        }
        // Replayed even when null, so the renderer is told that no parental restriction applies.
        delegate.setParentalControlState(parentalControlInfo);
        if (playbackPaused) {
            delegate.onPlaybackPaused(playbackPausedExternalSource);
        }
    }

    @Override
    public void setChannels(@Nullable List<TvChannelGroup> channelGroups,
                            @Nullable TvChannelHolder currentChannel) {
        this.channelGroups = channelGroups;
        this.currentChannel = currentChannel;

        if (delegate != null) {
            delegate.setChannels(channelGroups, currentChannel);
        }
    }

    @Override
    public void setChannel(@Nullable TvChannelHolder holder) {

    }

    @Override
    public void setSettingsInfo(@Nullable PlaybackSettingsInfo holder) {
        this.settingsInfo = holder;

        if (delegate != null) {
            delegate.setSettingsInfo(holder);
        }
    }

    @Override
    public void setPreviewLines(@Nullable PreviewLinesHolder linesHolder) {

    }

    @Override
    public void setAdjacentMediaAvailability(boolean previousProgramAvailable, boolean nextProgramAvailable) {
        this.previousProgramAvailable = previousProgramAvailable;
        this.nextProgramAvailable = nextProgramAvailable;
        if (delegate != null) {
            delegate.setAdjacentMediaAvailability(previousProgramAvailable, nextProgramAvailable);
        }
    }

    @Override
    public void setBackToLiveAvailability(BackToLiveAvailability backToLiveAvailability) {
        this.backToLiveAvailability = backToLiveAvailability;
        if (delegate != null) {
            delegate.setBackToLiveAvailability(backToLiveAvailability);
        }
    }

    @Override
    public void setParentalControlState(@Nullable TvParentalControlInfo parentalControlInfo) {
        this.parentalControlInfo = parentalControlInfo;
        if (delegate != null) {
            delegate.setParentalControlState(parentalControlInfo);
        }
    }

    @Override
    public void prepare() {

    }

    /**
     * Forwarded without clearing any recorded field, so the next replay restores the earlier
     * state.
     */
    @Override
    public void resetViewState() {
        if (delegate != null) {
            delegate.resetViewState();
        }
    }

    @Override
    public void setLoadingState() {
        // Channels, settings, availability flags and parental info are kept.
        playbackStarted = false;
        playbackPaused = false;
        bufferingStarted = false;
        playerControl = null;
        seekMode = SeekMode.NONE;
        errorInfo = null;

        if (delegate != null) {
            delegate.setLoadingState();
        }
    }

    @Override
    public void setPlaybackStartedState(@NonNull PlayerControl playerControl,
                                        @NonNull SeekMode seekMode) {
        // errorInfo is not cleared here, but a replay checks playbackStarted first and so never
        // shows it.
        playbackStarted = true;
        this.playerControl = playerControl;
        this.seekMode = seekMode;

        if (delegate != null) {
            delegate.setPlaybackStartedState(playerControl, seekMode);
        }
    }

    @Override
    public void setErrorState(@NonNull ErrorInfo errorInfo) {
        // Pause and buffering flags are kept, so a replay can still follow the error with a
        // buffering or pause call.
        playbackStarted = false;
        this.errorInfo = errorInfo;

        if (delegate != null) {
            delegate.setErrorState(errorInfo);
        }
    }

    @Override
    public void onPlaybackResumed(boolean externalUiResumed) {
        // playbackPausedExternalSource is left as it was.
        playbackPaused = false;

        if (delegate != null) {
            delegate.onPlaybackResumed(externalUiResumed);
        }
    }

    @Override
    public void onPlaybackPaused(boolean externalUiShown) {
        playbackPaused = true;
        this.playbackPausedExternalSource = externalUiShown;

        if (delegate != null) {
            delegate.onPlaybackPaused(externalUiShown);
        }
    }

    @Override
    public void onBufferingStarted() {
        bufferingStarted = true;

        if (delegate != null) {
            delegate.onBufferingStarted();
        }
    }

    @Override
    public void onBufferingEnded() {
        // No buffering call is replayed once this flag is false.
        bufferingStarted = false;

        if (delegate != null) {
            delegate.onBufferingEnded();
        }
    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    public void reset() {
        // do nothing
    }
}
