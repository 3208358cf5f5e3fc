/*
 * Saves the playback position of offline media when the watcher detaches. The listeners only track
 * whether playback completed: completion sets the flag, and the next ready state clears it. On
 * detach, a completed playback saves 0; otherwise the current position is saved unless it is
 * unset. The position is stored under the Obretro id or, failing that, the virtual id of the
 * object.
 */
package net.obretro.player.watcher;

import android.util.Log;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

import net.obretro.api.PlaybackPositionManager;
import net.obretro.model.ObjectDescriptor;
import net.obretro.player.VideoPlayer;

public class LocalHistoryPlayerStateWatcher implements PlayerStateWatcher {

    private static final String TAG = "LocalHistoryWatcher";
    /**
     * Static and non-final; the debug logs in savePosition appear only while it is true.
     */
    private static boolean DEBUG  = false;

    private final PlaybackPositionManager positionManager;
    private final ObjectDescriptor objectDescriptor;

    private boolean attached;
    /**
     * True after completion until the player next becomes ready.
     */
    private boolean isCompleted;

    private VideoPlayer.Listener targetListener = new VideoPlayer.Listener() {
        @Override
        public void onPlaybackStarted() {
            //Ignored
        }

        @Override
        public void onPlaybackCompleted() {
            // Recorded so that detach stores 0 instead of the end position.
            isCompleted = true;
        }

        @Override
        public void onPlaybackError(Exception e) {
            //Ignored
        }

        @Override
        public void onNewWindowStarted(int reason, Object data) {
            //Ignored
        }

        @Override
        public void onCues(List<Cue> cues) {
            //Ignored
        }

        @Override
        public void onPlaybackSpeedChanged(float speed) {
            //Ignored
        }

        @Override
        public void onVideoAspectRatioChanged(float aspectRatio) {
            //Ignored
        }
    };
    private VideoPlayer.PlaybackStateListener playbackStateListener = new VideoPlayer.PlaybackStateListener() {
        @Override
        public void onPlaybackReady() {
            // If playback becomes ready again after completion, for example on a replay, the real
            // position is saved on detach.
            isCompleted = false;
        }

        @Override
        public void onPlaybackLoading() {
            //Ignored
        }

        @Override
        public void onPlaybackPaused() {
            //Ignored
        }

        @Override
        public void onPlaybackResumed() {
            //Ignored
        }
    };

    private LocalHistoryPlayerStateWatcher(PlaybackPositionManager positionManager,
                                           ObjectDescriptor objectDescriptor) {
        this.positionManager = positionManager;
        this.objectDescriptor = objectDescriptor;
    }

    @Override
    public void attach(Target target) {

        if (attached) {
            return;
        }
        attached = true;

        target.addListener(targetListener);
        target.addPlaybackStateListener(playbackStateListener);
    }

    @Override
    public void detach(Target target) {

        if (!attached) {
            return;
        }
        attached = false;

        // For example, a completed playback saves 0, and a playback stopped at 125000 ms saves
        // 125000.
        if (isCompleted) {
            savePosition(0L);
        } else {
            long targetPosition = target.getCurrentPosition();
            // -9223372036854775807L marks an unset position
            if (targetPosition != -9223372036854775807L) {
                savePosition(targetPosition);
            }
        }

        // The listeners are removed only after the position has been read and saved.
        target.removeListener(targetListener);
        target.removePlaybackStateListener(playbackStateListener);
    }

    private void savePosition(long position) {
        // Without a descriptor nothing is saved; an object that is neither Obretro nor virtual is
        // also skipped.
        if(objectDescriptor == null) {
            return;
        }
        // When an object is both an Obretro object and a virtual object, the Obretro id wins.
        if(objectDescriptor.isObretroObject()) {
            if (DEBUG) {
                Log.d(TAG, "savePosition(), object: id = " + objectDescriptor.getObretroId() +
                        ", position = " + position);
            }
            positionManager.savePosition(objectDescriptor.getObretroId(), position);
        } else if (objectDescriptor.isVirtualObject()) {
            if (DEBUG) {
                Log.d(TAG, "savePosition(), object: id = " + objectDescriptor.getVirtualId() +
                        ", position = " + position);
            }
            positionManager.savePosition(objectDescriptor.getVirtualId(), position);
        }
    }

    /**
     * Holds the shared position manager; each create returns a watcher for one object.
     */
    public static class Factory {

        private final PlaybackPositionManager positionManager;

        public Factory(PlaybackPositionManager positionManager) {
            this.positionManager = positionManager;
        }

        public LocalHistoryPlayerStateWatcher create(ObjectDescriptor objectDescriptor) {
            return new LocalHistoryPlayerStateWatcher(positionManager, objectDescriptor);
        }
    }
}
