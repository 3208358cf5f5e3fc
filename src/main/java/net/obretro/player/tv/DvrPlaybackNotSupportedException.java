/*
 * Signals that a playable's media cannot use DVR seeking, and carries the holder so the catcher
 * can still reach the playable.
 */
package net.obretro.player.tv;

import net.obretro.player.PlayableHolder;

public class DvrPlaybackNotSupportedException extends Exception {

    private final PlayableHolder playableHolder;

    public DvrPlaybackNotSupportedException(PlayableHolder playableHolder) {
        super("Media doesn't support DVR seek mechanism: '" + playableHolder.getPlayable().getMedia() + "'");
        this.playableHolder = playableHolder;
    }

    public PlayableHolder getPlayableHolder() {
        return playableHolder;
    }
}
