/*
 * Logs a message under TAG only while DEBUG is true, which it is not.
 */
@file:JvmName("DebugKt")

package net.obretro.auth.smartlock

import android.util.Log

@Suppress("ConstantConditionIf")
fun debug(message: String) {
    if (DEBUG) {
        Log.d(TAG, message)
    }
}

const val DEBUG = false

const val TAG = "SmartLockAndroid"
