/*
 * Starts and stops media button delivery, with separate listeners for play/pause keys and for
 * next/previous navigation keys.
 */
package net.obretro.player.utils;

public interface MediaButtonsEventReceiver {
    void start();

    void stop();

    void setPausePlayListener(PausePlayListener listener);

    void setMediaNavigationListener(MediaNavigationListener listener);

    interface PausePlayListener {
        void onMediaPlayPauseKeyPressed();
        void onMediaPlayKeyPressed();
        void onMediaPauseKeyPressed();
    }

    interface MediaNavigationListener {
        void onMediaNextKeyPressed();
        void onMediaPreviousKeyPressed();
    }
}
