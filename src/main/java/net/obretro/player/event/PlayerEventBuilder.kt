/*
 * Turns a named player event into a PlayerEvent made of target, player and error maps. Companion
 * factories fix the path and, for actions and errors, the action or throwable. data() is optional
 * and is called before build(). Without data, the target and player maps are empty, and without an
 * error the error map is null. Optional fields are left out when they are null, empty or below
 * their threshold.
 */
package net.obretro.player.event

import java.util.Locale

import net.obretro.analytics.tracker.PlayerEvent
import net.obretro.model.player.MediaType
import net.obretro.model.player.PlayerContentType
import net.obretro.model.player.SecureType

class PlayerEventBuilder(
    private val path: String,
    private val action: PlayerAction? = null,
    private val error: Throwable? = null
) {
    /**
     * Stays null unless data() is called, in which case build returns empty target and player
     * maps.
     */
    private var data: PlayerEventData? = null

    companion object {
        fun playerLoading() = PlayerEventBuilder(path = "player_loading")

        fun playerStart() = PlayerEventBuilder(path = "player_start")

        fun playerAction(action: PlayerAction) =
            PlayerEventBuilder(path = "player_action", action = action)

        fun playerError(error: Throwable) = PlayerEventBuilder(path = "player_error", error = error)

        fun streamStart() = PlayerEventBuilder(path = "stream_start")

        fun streamStop() = PlayerEventBuilder(path = "stream_stop")

        fun streamResume() = PlayerEventBuilder(path = "stream_resume")

        fun streamPause() = PlayerEventBuilder(path = "stream_pause")

        fun streamPlay() = PlayerEventBuilder(path = "stream_play")

        fun streamSeek() = PlayerEventBuilder(path = "stream_seek")

        fun streamQuality() = PlayerEventBuilder(path = "stream_quality")

        fun streamBufferingStart() = PlayerEventBuilder(path = "stream_buffering_start")

        fun streamBufferingFinish() = PlayerEventBuilder(path = "stream_buffering_finish")

        fun streamBufferingContinue() = PlayerEventBuilder(path = "stream_buffering_continue")
    }

    /**
     * Returns this so calls chain, as in playerAction(PlayerAction.PAUSE).data(d).build().
     */
    fun data(data: PlayerEventData): PlayerEventBuilder {
        this.data = data
        return this
    }

    fun build(): PlayerEvent {
        return PlayerEvent(
            path = path,
            target = buildTargetPayload(),
            player = buildPlayerPayload(),
            error = buildErrorPayload()
        )
    }

    private fun buildTargetPayload(): Map<String, Any> {
        // run makes the PlayerEventData fields readable without qualification, and a null data
        // gives emptyMap.
        return data?.run {
            val payload = mutableMapOf<String, Any>()
            // object_id is always present whenever data is set.
            payload["object_id"] = objectId
            if (!virtualObjectId.isNullOrEmpty()) {
                payload["virtual_object_id"] = virtualObjectId
            }
            objectType?.let {
                // The enum name is lowercased using the device's default locale.
                payload["object_type"] = it.name.toLowerCase(Locale.getDefault())
            }
            if (!objectTitle.isNullOrEmpty()) {
                payload["object_title"] = objectTitle
            }
            payload
        } ?: emptyMap()
    }

    private fun buildPlayerPayload(): Map<String, Any> {
        return data?.run {
            val payload = mutableMapOf<String, Any>()
            contentType?.let {
                payload["content_type"] = it.rawType
            }
            streamType?.let {
                payload["stream_type"] = it.rawType
            }
            drmType?.let {
                payload["drm_type"] = it.rawType
            }
            offline?.let {
                payload["offline"] = it
            }
            // Session and playback durations are always written, even when they are zero.
            payload["session_duration"] = sessionDurationSec
            //TODO: do we need to check (playbackDurationSec > 0)?
            payload["playback_duration"] = playbackDurationSec
            // Buffering must be strictly positive, but timeline, duration and quality accept zero;
            // for example, timelinePositionSec 0 is sent, while -1 is left out.
            if (bufferingDurationMs > 0) {
                payload["buffering_duration"] = bufferingDurationMs
            }
            if (timelinePositionSec >= 0) {
                payload["timeline_position"] = timelinePositionSec
            }
            if (durationSec >= 0) {
                payload["duration"] = durationSec
            }
            if (quality >= 0) {
                payload["quality"] = quality
            }
            if (!audioTrackLanguage.isNullOrEmpty()) {
                payload["audiotrack_language"] = audioTrackLanguage
            }
            if (!subtitleLanguage.isNullOrEmpty()) {
                payload["subtitle_language"] = subtitleLanguage
            }
            if (!wssSessionId.isNullOrEmpty()) {
                // The payload key differs from the field name.
                payload["wstat_session_id"] = wssSessionId
            }
            // Only the playerAction factory sets action; its name keeps the enum's original case,
            // unlike object_type.
            action?.let {
                payload["action"] = it.name
            }
            payload
        } ?: emptyMap()
    }

    private fun buildErrorPayload(): Map<String, Any>? {
        // The code is the throwable's simple class name, so an IllegalStateException gives
        // "IllegalStateException"; info is added only when the message is non-empty.
        return error?.run {
            val payload = mutableMapOf<String, Any>()
            val errorCode = javaClass.simpleName
            payload["code"] = errorCode
            val info = message
            if (!info.isNullOrEmpty()) {
                payload["info"] = info
            }
            payload
        }
    }
}
