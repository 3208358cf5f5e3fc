/*
 * Declares the calls a player makes to report diagnostics: stream ids, track choices, player
 * states, sizes, key codes and network segment events. DUMMY implements every call as a no-op, so
 * a caller with no panel to show can still hold a non-null view and make every call.
 * PlayerDebugLayout is the implementation that renders the values on screen.
 */
package net.obretro.tv.player.utils;

import net.obretro.player2.api.PlayableTrackInfo;
import net.obretro.player2.api.StreamPlayable;

public interface PlayerDebugView {

    /**
     * Every method body is empty, so calls to DUMMY have no effect and keep no state.
     */
    PlayerDebugView DUMMY = new PlayerDebugView() {
        @Override
        public void setIds(int parentId, int streamId) { }

        @Override
        public void setPlayable(StreamPlayable playable) { }

        @Override
        public void setTrackInfo(PlayableTrackInfo trackInfo) { }

        @Override
        public void setExoPlayerState(boolean playWhenReady, int playbackState) { }

        @Override
        public void setInternalState(String stateString) { }

        @Override
        public void setScreenSize(int width, int height) { }

        @Override
        public void setVideoSize(int width, int height) { }

        @Override
        public void setCurrentPosition(String positionString) { }

        @Override
        public void setPendingAction(String pendingAction) { }

        @Override
        public void setPendingActionVisible(boolean visible) { }

        @Override
        public void setKeyCode(int keyCode) { }

        @Override
        public void setSegmentsGroupVisible(boolean visible) { }

        @Override
        public void addSegment(SegmentInfo segment) { }

        @Override
        public void clearSegments() { }
    };

    void setIds(int parentId, int streamId);

    void setPlayable(StreamPlayable playable);

    void setTrackInfo(PlayableTrackInfo trackInfo);

    void setExoPlayerState(boolean playWhenReady, int playbackState);

    void setInternalState(String stateString);

    void setScreenSize(int width, int height);

    void setVideoSize(int width, int height);

    void setCurrentPosition(String positionString);

    void setPendingAction(String pendingAction);

    void setPendingActionVisible(boolean visible);

    void setKeyCode(int keyCode);

    void setSegmentsGroupVisible(boolean visible);

    /**
     * Pairs with clearSegments. In PlayerDebugLayout, both calls go to the same adapter.
     */
    void addSegment(SegmentInfo segment);

    void clearSegments();

}
