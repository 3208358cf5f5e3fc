/*
 * Holds one activity result: request code, result code and optional data Intent.
 */
package net.obretro.auth.smartlock

import android.content.Intent

data class ActivityResult(val requestCode: Int, val resultCode: Int, val resultData: Intent? = null)
