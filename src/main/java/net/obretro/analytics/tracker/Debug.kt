/*
 * Writes tracker debug messages to the log, with an optional error, but only when the DEBUG
 * constant is true.
 */
package net.obretro.analytics.tracker

import android.util.Log

private const val DEBUG = false
private const val TEST = false

private const val TAG = "ObretroEventTracker"

fun debug(message: String, error: Throwable? = null) {
    if (DEBUG) {
        if(error != null) {
            Log.d(TAG, message, error)
        } else {
            Log.d(TAG, message)
        }
    }
}
