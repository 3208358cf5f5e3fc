/*
 * Immutable value holding the attributes reported with a player event; every field except objectId
 * is optional and defaults to null, 0 or -1.
 */
package net.obretro.player.event

import net.obretro.model.player.MediaType
import net.obretro.model.player.PlayerContentType
import net.obretro.model.player.SecureType

data class PlayerEventData(
    val objectId: Int,
    val virtualObjectId: String? = null,
    val objectType: PlaybackType? = null,
    val objectTitle: String? = null,
    val contentType: PlayerContentType? = null,
    val streamType: MediaType? = null,
    val drmType: SecureType? = null,
    val offline: Boolean? = null,
    val sessionDurationSec: Int = 0,
    val playbackDurationSec: Int = 0,
    val bufferingDurationMs: Long = 0L,
    val timelinePositionSec: Int = -1,
    val durationSec: Int = -1,
    val quality: Int = -1,
    val audioTrackLanguage: String? = null,
    val subtitleLanguage: String? = null,
    val wssSessionId: String? = null,
) {
    companion object {
        /**
         * Builds a placeholder with objectId -1 and every other field at its default, so callers
         * can get an instance without knowing any content.
         */
        fun empty() = PlayerEventData(-1)
    }
}
