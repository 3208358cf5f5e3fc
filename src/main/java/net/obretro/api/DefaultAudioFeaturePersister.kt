/*
 * Stores the audio feature flag in SharedPreferences under one key.
 */
package net.obretro.api

import android.content.SharedPreferences

import io.reactivex.Single

class DefaultAudioFeaturePersister(val prefs: SharedPreferences) : AudioFeaturePersister {
    companion object {
        private const val KEY_IS_AUDIO_ENABLED = "key_is_audio_enabled"
    }

    /**
     * Reads the preference when this method is called, not on subscription, and returns false if
     * nothing was saved.
     */
    override fun isAudioFeatureEnabled(): Single<Boolean> = Single.just(prefs.getBoolean(KEY_IS_AUDIO_ENABLED, false))

    override fun saveAudioFeatureEnabled(enabled: Boolean) {
        // apply() commits in memory at once and writes to disk asynchronously.
        prefs.edit()
            .putBoolean(KEY_IS_AUDIO_ENABLED, enabled)
            .apply()
    }

}
