/*
 * Bridges Android audio-focus callbacks to a single AudioFocusStateManager.Listener. The system
 * calls InternalListener, which turns each focus change into a message for MessageHandler on the
 * main looper. The handler then calls the owner's private callbacks, which forward to whatever
 * listener is set when the message runs. Focus is requested for STREAM_MUSIC with AUDIOFOCUS_GAIN,
 * and the same focusChangeListener instance is passed when abandoning, so the system can match the
 * release to the request.
 */
package net.obretro.player.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class AudioFocusStateManagerImpl implements AudioFocusStateManager {

    private static final int MSG_AUDIO_FOCUS_GAINED = 1;
    private static final int MSG_AUDIO_FOCUS_LOST = 2;

    private final AudioManager audioManager;
    private final AudioManager.OnAudioFocusChangeListener focusChangeListener;

    private AudioFocusStateManager.Listener listener;

    public AudioFocusStateManagerImpl(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // The handler holds only a weak reference to this manager, so queued messages do not keep
        // it reachable; once it is collected, pending messages are dropped.
        MessageHandler handler = new MessageHandler(this);
        focusChangeListener = new InternalListener(handler);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean requestAudioFocus() {
        // True only when the system grants focus right away; any other result code gives false.
        return audioManager.requestAudioFocus(focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
        ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @Override
    public boolean abandonAudioFocus() {
        return audioManager.abandonAudioFocus(focusChangeListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * With no listener set the event is dropped, so focus changes that arrive before setListener
     * are lost.
     */
    private void onAudioFocusGained() {
        if (listener != null) {
            listener.onAudioFocusGained();
        }
    }

    private void onAudioFocusLost() {
        if (listener != null) {
            listener.onAudioFocusLost();
        }
    }

    private static class MessageHandler extends Handler {

        private final WeakReference<AudioFocusStateManagerImpl> ref;

        private MessageHandler(AudioFocusStateManagerImpl owner) {
            super(Looper.getMainLooper());
            this.ref = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioFocusStateManagerImpl owner = ref.get();
            if (owner == null) {
                return;
            }

            switch (msg.what) {
                case MSG_AUDIO_FOCUS_GAINED:
                    owner.onAudioFocusGained();
                    break;
                case MSG_AUDIO_FOCUS_LOST:
                    owner.onAudioFocusLost();
                    break;
            }
        }
    }

    private static class InternalListener implements AudioManager.OnAudioFocusChangeListener {

        private final Handler handler;

        private InternalListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            // Both permanent and transient loss are reported as lost; any other change code, such
            // as loss that allows ducking, sends no message.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    handler.sendEmptyMessage(MSG_AUDIO_FOCUS_GAINED);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    handler.sendEmptyMessage(MSG_AUDIO_FOCUS_LOST);
                    break;
            }
        }
    }
}
