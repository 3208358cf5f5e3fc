/*
 * Plays an ordered list of playables as one continuous item on top of a single-item video player.
 * The reported duration is the sum of the items' durations. Positions and seeks are translated
 * between that combined timeline and the offset inside the current item, which is identified by
 * its tag. An internal listener, attached in prepare and detached in release, starts the next item
 * when one completes and forwards other events to the listeners registered here. setPlayables
 * hands the first item to the player, but playback waits for the caller's prepare.
 */
package net.obretro.player.exo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.obretro.player.Playable;
import net.obretro.utils.LangUtils;

public class ExoDrmGroupedVideoPlayer extends ExoVideoPlayer {
    /**
     * Items in play order; their tags identify the current item and their durations define the
     * combined timeline.
     */
    private final List<Playable> playlist = new ArrayList<>();
    private final List<Listener> playerListeners = new ArrayList<>();
    private Playable currentPlayable;
    private long playlistDurationMs;

    /**
     * Registered only on the underlying player; outside listeners receive its events through
     * iterateListeners.
     */
    private Listener playbackListener = new Listener() {
        @Override
        public void onPlaybackStarted() {
            iterateListeners(Listener::onPlaybackStarted);
        }

        @Override
        public void onPlaybackCompleted() {
            // Completion of any item but the last starts the next one at offset 0; only the end of
            // the last item reaches outside listeners.
            int nextPlayableIndex = indexOfNextPlayable();
            if (nextPlayableIndex != -1) {
                play(nextPlayableIndex);
            } else {
                iterateListeners(Listener::onPlaybackCompleted);
            }
        }

        @Override
        public void onPlaybackError(Exception error) {
            iterateListeners(listener -> listener.onPlaybackError(error));
        }

        @Override
        public void onVideoAspectRatioChanged(float aspectRatio) {
            iterateListeners(listener -> listener.onVideoAspectRatioChanged(aspectRatio));
        }

        @Override
        public void onCues(List<Cue> cues) {
            iterateListeners(listener -> listener.onCues(cues));
        }

        // The underlying player's window events are ignored; restartPlayer reports the playlist
        // index itself.
        @Override
        public void onNewWindowStarted(int windowIndex, Object tag) {
            // do nothing
        }
    };

    public ExoDrmGroupedVideoPlayer(Context context,
                                    MediaSourceConverter mediaSourceConverter,
                                    TrackSelectorBuilder trackSelectorBuilder,
                                    DrmSessionManagerBuilder drmSessionManagerBuilder,
                                    PlaybackErrorResolutionStrategy playbackErrorResolutionStrategy) {
        super(context, mediaSourceConverter, trackSelectorBuilder, drmSessionManagerBuilder,
                playbackErrorResolutionStrategy, false, true);
    }

    @Override
    public void setPlayables(List<Playable> playables) {
        playlist.clear();
        playlist.addAll(playables);
        // Computed once here, so the total reflects the durations the items report at this moment.
        playlistDurationMs = calculatePlaylistDuration(playlist);
        currentPlayable = LangUtils.first(playlist);
        super.setPlayable(currentPlayable);
    }

    @Override
    public void addPlayables(int index, List<Playable> playables) {
        // do nothing
    }

    @Override
    public void removePlayables(int fromIndex, int toIndex) {
        playlist.subList(fromIndex, toIndex).clear();
    }

    @Override
    public void seekTo(long positionMs) {
        // With item durations 10000 and 20000, seeking to 10000 picks the first item at offset
        // 10000, while 10001 picks the second at offset 1.
        Playable playable = findPlayableByPosition(positionMs);
        // Positions past the combined duration find no item, and the seek is ignored.
        if (playable == null) {
            return;
        }

        // The absolute position is converted to an item-relative offset; only a switch to
        // another item restarts the player.
        if (isCurrentPlayable(playable)) {
            super.seekTo(calculateRelativePlaybackPosition(playable, positionMs));
        } else {
            int index = indexOfPlayable(playable);
            long relativePlaybackPosition = calculateRelativePlaybackPosition(playable, positionMs);
            restartPlayer(index, relativePlaybackPosition);
        }
    }

    @Override
    public long getDuration() {
        return playlistDurationMs;
    }

    @Override
    public long getCurrentPosition() {
        // Adds the durations of the items before the current one to the player's offset in it.
        // With durations 10000 and 20000 and the second item at 5000, this returns 15000; if no
        // item matches, the sum of every duration is returned.
        long outPosition = 0L;
        for (Playable playable : playlist) {
            if (isCurrentPlayable(playable)) {
                outPosition += super.getCurrentPosition();
                break;
            } else {
                outPosition += playable.getDuration();
            }
        }
        return outPosition;
    }

    @Override
    public void setPlayable(Playable playable) {
        // do nothing
    }

    private void play(int playableIndex) {
        restartPlayer(playableIndex, 0);
    }

    /**
     * Rebuilds the player for the chosen item, resuming in window 0 at startAt. release runs first
     * so the internal listener is detached before prepare attaches it again.
     */
    private void restartPlayer(int playableIndex, long startAt) {
        Playable newPlayable = playlist.get(playableIndex);
        release();
        super.setPlayable(newPlayable);
        currentPlayable = newPlayable;
        setResumeWindow(0);
        setResumePosition(startAt);
        setPlayWhenReady(true);
        prepare();
        notifyNewWindowStarted(playableIndex, newPlayable.getTag());
    }

    /**
     * Tags are compared with Objects.equals, so the first item with an equal tag wins, and null
     * tags match each other.
     */
    private int indexOfPlayable(Playable target) {
        for (int i = 0; i < playlist.size(); i++) {
            Playable playable = playlist.get(i);
            if (Objects.equals(target.getTag(), playable.getTag())) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfNextPlayable() {
        // The loop stops before the last index, so when the last item is current, or none is, the
        // result is -1.
        for (int i = 0; i < playlist.size() - 1; i++) {
            Playable playable = playlist.get(i);
            if (isCurrentPlayable(playable)) {
                return ++i;
            }
        }
        return -1;
    }

    private Playable findPlayableByPosition(long positionMs) {
        long relativePosition = positionMs;
        for (Playable playable : playlist) {
            long playableDuration = playable.getDuration();
            // A position exactly equal to an item's duration stays in that item instead of moving
            // to the next.
            if (relativePosition > playableDuration) {
                relativePosition -= playableDuration;
            } else {
                return playable;
            }
        }
        return null;
    }

    private boolean isCurrentPlayable(@NonNull Playable item) {
        // A current item without a tag never matches anything.
        return currentPlayable != null
                && currentPlayable.getTag() != null
                && currentPlayable.getTag().equals(item.getTag());
    }

    private long calculateRelativePlaybackPosition(Playable targetPlayable, long positionMs) {
        long seekPosition = positionMs;
        for (Playable availablePlayable : playlist) {
            if (Objects.equals(targetPlayable.getTag(), availablePlayable.getTag())) {
                return seekPosition;
            } else {
                seekPosition -= availablePlayable.getDuration();
            }
        }
        // Reached only when no item shares the target's tag.
        return C.TIME_UNSET;
    }

    @Override
    public void prepare() {
        super.addListener(playbackListener);
        super.prepare();
    }

    @Override
    public void release() {
        super.removeListener(playbackListener);
        super.release();
    }

    /**
     * Outside listeners are kept here; the underlying player only ever receives playbackListener.
     */
    @Override
    public void addListener(Listener listener) {
        playerListeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        playerListeners.remove(listener);
    }

    private void notifyNewWindowStarted(int windowIndex, Object windowTag) {
        iterateListeners((listener -> listener.onNewWindowStarted(windowIndex, windowTag)));
    }

    private void iterateListeners(ListenerConsumer consumer) {
        // Iterates over a copy so a listener may add or remove listeners while being notified.
        for (Listener listener : new ArrayList<>(playerListeners)) {
            consumer.apply(listener);
        }
    }

    private static long calculatePlaylistDuration(List<Playable> playables) {
        long accumulator = 0L;
        for (Playable playable : playables) {
            accumulator += playable.getDuration();
        }
        return accumulator;
    }

    private interface ListenerConsumer {
        void apply(Listener listener);
    }
}
