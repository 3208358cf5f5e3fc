/*
 * Callback that receives a session id reported by a watcher.
 */
package net.obretro.player.watcher;

public interface OnSessionIdChangeListener {
    void onSessionIdChanged(String sessionId);
}
