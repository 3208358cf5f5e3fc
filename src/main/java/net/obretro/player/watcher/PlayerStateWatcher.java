/*
 * Contract for objects that observe a player through Target between attach and detach. Target
 * exposes listener registration and position, duration and speed queries.
 */
package net.obretro.player.watcher;

import net.obretro.player.VideoPlayer;

public interface PlayerStateWatcher {

    /**
     * Builds a watcher from a source object, such as a playable holder.
     */
    interface Factory<T> {
        PlayerStateWatcher create(T source);
    }

    interface Target {

        void addListener(VideoPlayer.Listener listener);

        void removeListener(VideoPlayer.Listener listener);

        void addPlaybackStateListener(VideoPlayer.PlaybackStateListener listener);

        void removePlaybackStateListener(VideoPlayer.PlaybackStateListener listener);

        void addBufferingStateListener(VideoPlayer.BufferingStateListener listener);

        void removeBufferingStateListener(VideoPlayer.BufferingStateListener listener);

        void addInternalEventListener(VideoPlayer.InternalEventListener listener);

        void removeInternalEventListener(VideoPlayer.InternalEventListener listener);

        /**
         * The watchers shown treat -9223372036854775807L as an unset position.
         */
        long getCurrentPosition();

        long getDuration();

        boolean getPlayWhenReady();

        boolean supportsVariablePlaybackSpeed();

        float getPlaybackSpeed();
    }

    void attach(Target target);

    void detach(Target target);

    /**
     * No-op by default, so watchers that produce no session id ignore the listener; the composite
     * watcher overrides it.
     */
    default void setOnSessionIdChangeListener(OnSessionIdChangeListener listener) {

    }
}
