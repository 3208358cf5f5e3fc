/*
 * Forwards player buffering events to a BufferingTracker that is created anew from the playable
 * holder on each attach. Buffering start and ready go to the tracker as they arrive, and buffering
 * end is passed on with the current position. Seeks and track selection changes mark the next
 * buffering to be ignored by the tracker. A session id may be set before or after attach; it is
 * stored and applied to each new tracker.
 */
package net.obretro.player.watcher;

import io.reactivex.disposables.CompositeDisposable;

import net.obretro.model.player.TrackType;
import net.obretro.player.PlayableHolder;
import net.obretro.player.TrackSelection;
import net.obretro.player.VideoPlayer;
import net.obretro.player.kibana.BufferingTracker;

public class BufferingPlayerStateWatcher implements PlayerStateWatcher {

    private final CompositeDisposable compositeDisposable;
    private final PlayableHolder playableHolder;
    private final BufferingTracker.Factory bufferingTrackerFactory;

    private Target target;
    private boolean attached;
    private BufferingTracker bufferingTracker;
    /**
     * Kept so that a tracker created by a later attach receives it; it stays null until
     * setSessionId is called.
     */
    private String sessionId;

    private VideoPlayer.PlaybackStateListener playbackStateListener = new VideoPlayer.PlaybackStateListener() {

        @Override
        public void onPlaybackReady() {
            // The listeners are registered only between attach and detach, which is the window in
            // which bufferingTracker is non-null.
            bufferingTracker.onPlaybackReady();
        }

        @Override
        public void onPlaybackLoading() {
        }

        @Override
        public void onPlaybackPaused() {
        }

        @Override
        public void onPlaybackResumed() {
        }
    };

    private VideoPlayer.BufferingStateListener bufferingStateListener = new VideoPlayer.BufferingStateListener() {

        @Override
        public void onBufferingStarted() {
            bufferingTracker.onBufferingStarted();
        }

        @Override
        public void onBufferingEnded() {
            // The position is read when buffering ends and handed to the tracker together with the
            // event.
            long position = target.getCurrentPosition();
            bufferingTracker.onBufferingEnded(position);
        }
    };

    private VideoPlayer.InternalEventListener internalEventListener = new VideoPlayer.InternalEventListener() {

        @Override
        public void onSelectTrack(TrackSelection trackSelection) {
            // A track change, a cleared selection or a seek each mark the next buffering to be
            // ignored by the tracker.
            bufferingTracker.ignoreNextBuffering();
        }

        @Override
        public void onClearTrackSelection(TrackType type) {
            bufferingTracker.ignoreNextBuffering();
        }

        @Override
        public void onPlaybackStateChanged(boolean playWhenReady, boolean playbackState) {

        }

        @Override
        public void onSeekTo(long positionMs) {
            bufferingTracker.ignoreNextBuffering();
        }
    };

    private BufferingPlayerStateWatcher(BufferingTracker.Factory bufferingTrackerFactory,
                                        PlayableHolder playableHolder) {
        this.playableHolder = playableHolder;
        this.bufferingTrackerFactory = bufferingTrackerFactory;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        // Before attach there is no tracker, so the id is only stored here and applied in attach.
        if (bufferingTracker != null) {
            bufferingTracker.setSessionId(sessionId);
        }
    }

    @Override
    public void attach(Target target) {
        if (attached) {
            return;
        }
        attached = true;

        // Each attach gets a fresh tracker; the previous one is dropped in detach.
        bufferingTracker = bufferingTrackerFactory.create(playableHolder);
        bufferingTracker.setSessionId(sessionId);
        this.target = target;
        // attach listeners
        target.addPlaybackStateListener(playbackStateListener);
        target.addBufferingStateListener(bufferingStateListener);
        target.addInternalEventListener(internalEventListener);
    }

    @Override
    public void detach(Target target) {
        if (!attached) {
            return;
        }
        attached = false;

        compositeDisposable.clear();
        // remove listeners
        target.removePlaybackStateListener(playbackStateListener);
        target.removeBufferingStateListener(bufferingStateListener);
        target.removeInternalEventListener(internalEventListener);

        this.target = null;
        // The tracker is released so that the next attach starts from a clean one.
        this.bufferingTracker = null;
    }

    /**
     * Holds the shared tracker factory; each create returns a watcher for one playable holder.
     */
    public static class Factory {

        private final BufferingTracker.Factory bufferingTrackerFactory;

        public Factory(BufferingTracker.Factory bufferingTrackerFactory) {
            this.bufferingTrackerFactory = bufferingTrackerFactory;
        }

        public BufferingPlayerStateWatcher create(PlayableHolder playableHolder) {
            return new BufferingPlayerStateWatcher(bufferingTrackerFactory, playableHolder);
        }
    }
}
