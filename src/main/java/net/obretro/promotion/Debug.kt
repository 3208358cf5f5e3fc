/*
 * Writes debug messages to the Android log, but only when DEBUG is true.
 */
package net.obretro.promotion

import android.util.Log

const val TAG = "LandingAndroidClient"
const val DEBUG = false

fun debug(message: String) {
    if (DEBUG) Log.d(TAG, message)
}
