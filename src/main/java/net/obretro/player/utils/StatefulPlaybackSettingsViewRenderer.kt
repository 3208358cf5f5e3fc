/*
 * Holds the last playable and track tags it was given, and on invalidateSettings turns them into a
 * settings model that it hands to the view. The track info comes from the tags merged into the
 * playable, or from the playable's own track info, or else from an empty PlayableTrackInfo.
 * Playback mode and interactive availability are worked out at the same time and passed with it to
 * the converter. After resetTrackData the next invalidate reports NONE mode with empty track info
 * until setPlayable is called again.
 */
package net.obretro.player.utils

import net.obretro.api.InteractiveSettingsManager
import net.obretro.player.InteractiveAvailability
import net.obretro.player.PlayableTrackInfo
import net.obretro.player.PlayableTrackInfoMerger
import net.obretro.player.PlaybackMode
import net.obretro.player.TrackPlayable
import net.obretro.player.TrackPlayerView

class StatefulPlaybackSettingsViewRenderer(
    private val interactiveSettingsManager: InteractiveSettingsManager,
    private val playbackSettingsConverter: PlaybackSettingsConverter
) : PlaybackSettingsViewRenderer {

    private var trackPlayable: TrackPlayable? = null
    private var trackTags: TrackTags? = null

    override fun setPlayable(playable: TrackPlayable) {
        trackPlayable = playable
    }

    override fun setTrackTags(
        windowTag: Any?,
        videoTags: Set<String>,
        audioTags: Set<String>,
        textTags: Set<String>
    ) {
        trackTags = TrackTags(windowTag, videoTags, audioTags, textTags)
    }

    override fun invalidateSettings(view: TrackPlayerView<*>) {
        // If there are no tags, or the merge returns null, the playable's own trackInfo is used;
        // with no playable, any stored tags are ignored.
        val trackInfo = trackPlayable?.let { pp ->
            trackTags?.let { pp.mergeWith(it) } ?: pp.trackInfo
        } ?: PlayableTrackInfo()

        // OFFLINE is chosen only when media is non-null and isOffline is true; a null media falls
        // through to DEFAULT.
        val playbackMode = when {
            trackPlayable == null      -> PlaybackMode.NONE
            trackPlayable?.media?.isOffline == true -> PlaybackMode.OFFLINE
            else                       -> PlaybackMode.DEFAULT
        }

        val interactiveAvailability = when {
            // The allowed check comes first, so the user's enabled flag only matters when
            // interactive is allowed; if it is not allowed, availability is HIDDEN whatever the
            // user chose.
            !interactiveSettingsManager.isInteractiveAllowed -> InteractiveAvailability.HIDDEN
            interactiveSettingsManager.isInteractiveEnabledByUser -> InteractiveAvailability.ENABLED
            else -> InteractiveAvailability.DISABLED
        }

        view.setSettingsInfo(
            playbackSettingsConverter.convert(trackInfo, playbackMode, interactiveAvailability)
        )
    }

    override fun resetTrackData() {
        trackPlayable = null
        trackTags = null
    }

    /**
     * Builds a merger on this playable and applies only the video and audio tag sets; the result
     * may be null, which the caller handles.
     */
    private fun TrackPlayable.mergeWith(tags: TrackTags): PlayableTrackInfo? {
        return PlayableTrackInfoMerger(this)
            .cdnVideoTrackTags(tags.videoTags)
            .cdnAudioTrackTags(tags.audioTags)
            .build()
    }

    private data class TrackTags(
        val windowTag: Any?,
        val videoTags: Set<String>,
        val audioTags: Set<String>,
        val textTags: Set<String>
    )
}
