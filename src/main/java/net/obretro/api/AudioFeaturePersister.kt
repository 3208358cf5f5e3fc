/*
 * Contract for reading and saving whether the audio feature is enabled.
 */
package net.obretro.api

import io.reactivex.Single

interface AudioFeaturePersister {

    fun isAudioFeatureEnabled(): Single<Boolean>

    fun saveAudioFeatureEnabled(enabled: Boolean)
}
