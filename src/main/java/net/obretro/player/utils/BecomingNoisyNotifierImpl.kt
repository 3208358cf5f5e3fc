/*
 * Registers itself with the given context as a receiver for the platform's audio-becoming-noisy
 * broadcast, which is sent when audio output is about to change route (for example, when
 * headphones are unplugged). It passes each such broadcast on to the current listener.
 */
package net.obretro.player.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

class BecomingNoisyNotifierImpl(private val context: Context) : BroadcastReceiver(), BecomingNoisyNotifier {

    override var listener: BecomingNoisyNotifier.Listener? = null

    /**
     * Makes start and stop idempotent, so the receiver is never registered twice or unregistered
     * while not registered, which Android rejects with an exception.
     */
    private var registered: Boolean = false
    private val noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

    override fun start() {
        if (!registered) {
            context.registerReceiver(this, noisyIntentFilter)
            registered = true
        }
    }

    override fun stop() {
        if (registered) {
            context.unregisterReceiver(this)
            registered = false
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            // If no listener is set yet, or it was cleared after start, the broadcast is dropped.
            listener?.onBecomingNoisy()
        }
    }
}
