/*
 * Contract for starting and stopping delivery of audio-becoming-noisy events to one optional
 * listener.
 */
package net.obretro.player.utils

interface BecomingNoisyNotifier {
    var listener: Listener?
    fun start()
    fun stop()

    interface Listener {
        fun onBecomingNoisy()
    }
}
