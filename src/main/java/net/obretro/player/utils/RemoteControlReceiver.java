/*
 * Receives system media button broadcasts and forwards each key-down event inside a local
 * broadcast that MediaButtonsEventReceiverImpl listens for. Key-up events and intents without a
 * key event are dropped.
 */
package net.obretro.player.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class RemoteControlReceiver extends BroadcastReceiver {

    /**
     * Package-private so MediaButtonsEventReceiverImpl can filter on the same action and read the
     * same extra.
     */
    static final String MEDIA_KEY_EVENT_ACTION = "net.obretro.player.MEDIA_KEY_EVENT_ACTION";
    static final String EXTRA_MEDIA_KEY_EVENT = "net.obretro.player.EXTRA_MEDIA_KEY_EVENT";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // Keeping only ACTION_DOWN stops one press from reaching the listeners twice, once for
            // down and once for up.
            if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                handleMediaKeyEvent(context, event);
            }
        }
    }

    private void handleMediaKeyEvent(Context context, KeyEvent event) {
        Intent i = new Intent(MEDIA_KEY_EVENT_ACTION);
        i.putExtra(EXTRA_MEDIA_KEY_EVENT, event);
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }
}
