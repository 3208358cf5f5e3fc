/*
 * Broadcasts playback start and completion events to subscribers of getPlaybackChanges. Each event
 * is tagged with an int id and an optional payload. A PublishSubject delivers only the events
 * emitted after a subscriber joins, so earlier notifications are not replayed.
 */
package net.obretro.tv.player;

import rx.Observable;
import rx.subjects.PublishSubject;

public class PlaybackStateManager {

    private PublishSubject<PlaybackStateChange> changeSubject = PublishSubject.create();

    public void notify(int id, PlaybackState state, Object payload) {
        changeSubject.onNext(new PlaybackStateChange(id, state, payload));
    }

    /**
     * Sends the change with a null payload.
     */
    public void notify(int id, PlaybackState state) {
        notify(id, state, null);
    }

    public Observable<PlaybackStateChange> getPlaybackChanges() {
        // Returns the subject itself, typed as a plain Observable.
        return changeSubject;
    }

    public enum PlaybackState {
        STARTED,
        COMPLETED
    }

    public static class PlaybackStateChange {
        private final int id;
        private final PlaybackState state;
        private final Object payload;

        public PlaybackStateChange(int id, PlaybackState state, Object payload) {
            this.id = id;
            this.state = state;
            this.payload = payload;
        }

        public int getId() {
            return id;
        }

        public PlaybackState getState() {
            return state;
        }

        public Object getPayload() {
            return payload;
        }

        @Override
        public String toString() {
            // Produces text such as "id = 7, state = STARTED, payload = 'null'" for an event sent
            // without a payload.
            return "id = " + id + ", state = " + state + ", payload = '" + payload + "'";
        }
    }

}
