/*
 * Routes media button presses to the play/pause and navigation listeners. start registers a local
 * receiver for the action that RemoteControlReceiver rebroadcasts and registers
 * RemoteControlReceiver with the audio manager for system media buttons; stop undoes both in
 * reverse order. The local receiver unwraps the forwarded KeyEvent, and handleKeyEvent maps its
 * key code to one listener call. Listeners can be set or replaced at any time, and keys for a
 * listener that is null are dropped.
 */
package net.obretro.player.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.view.KeyEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MediaButtonsEventReceiverImpl implements MediaButtonsEventReceiver {

    private final Context context;
    private final AudioManager audioManager;
    private final ComponentName receiverComponent;

    private PausePlayListener pausePlayListener;
    private MediaNavigationListener mediaNavigationListener;


    public MediaButtonsEventReceiverImpl(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The component named here is RemoteControlReceiver, which sends presses back to this
        // class through LocalBroadcastManager.
        this.receiverComponent = new ComponentName(context.getPackageName(), RemoteControlReceiver.class.getCanonicalName());
    }

    @Override
    public void start() {
        // Local registration comes first, so the forwarding path is in place before the system
        // starts delivering buttons to the component.
        LocalBroadcastManager.getInstance(context).registerReceiver(mediaButtonLocalEventReceiver,
                new IntentFilter(RemoteControlReceiver.MEDIA_KEY_EVENT_ACTION));
        audioManager.registerMediaButtonEventReceiver(receiverComponent);
    }

    @Override
    public void stop() {
        // Unregistering in the reverse order of start stops system delivery before the local
        // listener goes away.
        audioManager.unregisterMediaButtonEventReceiver(receiverComponent);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mediaButtonLocalEventReceiver);
    }

    @Override
    public void setPausePlayListener(PausePlayListener listener) {
        pausePlayListener = listener;
    }

    @Override
    public void setMediaNavigationListener(MediaNavigationListener listener) {
        mediaNavigationListener = listener;
    }

    private BroadcastReceiver mediaButtonLocalEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // unwrap original KeyEvent and pass it
            KeyEvent event = intent.getParcelableExtra(RemoteControlReceiver.EXTRA_MEDIA_KEY_EVENT);
            handleKeyEvent(event);
        }
    };

    /**
     * The headset hook key counts as play/pause, and any key code not listed is ignored.
     * RemoteControlReceiver forwards only key-down events, so each press leads to at most one
     * listener call.
     */
    private void handleKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (pausePlayListener != null) {
                    pausePlayListener.onMediaPlayPauseKeyPressed();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                if (mediaNavigationListener != null) {
                    mediaNavigationListener.onMediaNextKeyPressed();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                if (mediaNavigationListener != null) {
                    mediaNavigationListener.onMediaPreviousKeyPressed();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (pausePlayListener != null) {
                    pausePlayListener.onMediaPlayKeyPressed();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (pausePlayListener != null) {
                    pausePlayListener.onMediaPauseKeyPressed();
                }
        }
    }
}
