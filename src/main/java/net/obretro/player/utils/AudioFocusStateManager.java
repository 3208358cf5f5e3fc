/*
 * Contract for requesting and abandoning audio focus and for reporting gain or loss to a single
 * listener.
 */
package net.obretro.player.utils;

public interface AudioFocusStateManager {
    interface Listener {
        void onAudioFocusGained();

        void onAudioFocusLost();
    }

    void setListener(Listener listener);

    boolean requestAudioFocus();

    boolean abandonAudioFocus();
}
