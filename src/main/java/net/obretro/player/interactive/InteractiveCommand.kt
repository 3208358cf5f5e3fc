/*
 * Pairs an event type with the action to run for it and records the creation time in milliseconds.
 * Commands can then be invoked like functions and logged as the event type plus an HH:mm:ss.SSS
 * timestamp in the default time zone.
 */
package net.obretro.player.interactive

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import net.obretro.player.interactive.events.InteractiveEventType

internal class InteractiveCommand(val eventType: InteractiveEventType,
                                  val action: () -> Unit) {

    val created: Long = System.currentTimeMillis()


    operator fun invoke() {
        action.invoke()
    }


    override fun toString(): String = "$eventType [${formatTimestamp(created)}]"


    companion object {

        @SuppressLint("SimpleDateFormat")
        private val TIME_FORMAT = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)


        fun formatTimestamp(timestamp: Long): String = TIME_FORMAT.format(Date(timestamp))

    }

}
