/*
 * Routes media-key presses to two optional listeners: play, pause and play/pause keys go to
 * PausePlayListener, and previous and next go to MediaNavigationListener. Only key-up events are
 * handled, so a press fires once rather than on both down and up.
 */
package net.obretro.player.utils;

import android.view.KeyEvent;

public class MediaButtonsHandler {

    private PausePlayListener pausePlayListener;
    private MediaNavigationListener mediaNavigationListener;

    /**
     * Either listener may be null or replaced at any time, because handleKeyEvent checks it on
     * every event.
     */
    public void setPausePlayListener(PausePlayListener pausePlayListener) {
        this.pausePlayListener = pausePlayListener;
    }

    public void setMediaNavigationListener(MediaNavigationListener mediaNavigationListener) {
        this.mediaNavigationListener = mediaNavigationListener;
    }

    public void handleKeyEvent(KeyEvent keyEvent) {
        // support only key up events
        if (keyEvent.getAction() != KeyEvent.ACTION_UP)
            return;

        // Key codes not listed here, and keys whose listener is unset, are ignored.
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            // The headset hook button acts as a play/pause toggle.
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (pausePlayListener != null)
                    pausePlayListener.onMediaPlayPauseKeyPressed();
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (pausePlayListener != null)
                    pausePlayListener.onMediaPlayKeyPressed();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (pausePlayListener != null)
                    pausePlayListener.onMediaPauseKeyPressed();
                break;

            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                if (mediaNavigationListener != null)
                    mediaNavigationListener.onMediaPreviousKeyPressed();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                if (mediaNavigationListener != null)
                    mediaNavigationListener.onMediaNextKeyPressed();
                break;
        }
    }

    public interface PausePlayListener {

        void onMediaPauseKeyPressed();

        void onMediaPlayKeyPressed();

        void onMediaPlayPauseKeyPressed();
    }

    public interface MediaNavigationListener {

        void onMediaPreviousKeyPressed();

        void onMediaNextKeyPressed();
    }
}
