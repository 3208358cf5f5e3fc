/*
 * Builds a PlayableTrackInfo by combining the playable's tracks with CDN tag sets through
 * PlayerUtils.intersectTracks. Each fluent setter replaces its set, and a null argument leaves it
 * empty, so the setters must run before build. Subtitles pass through from the playable unchanged.
 */
package net.obretro.player

import net.obretro.model.player.MediaType
import net.obretro.player.track.SelectableAudioTrack
import net.obretro.player.track.SelectableBitrate

class PlayableTrackInfoMerger(private val playable: TrackPlayable) {
    private val cdnVideoTrackTags = HashSet<String>()
    private val cdnAudioTrackTags = HashSet<String>()

    fun cdnVideoTrackTags(tags: Set<String>?): PlayableTrackInfoMerger {
        cdnVideoTrackTags.clear()
        if (tags != null) {
            cdnVideoTrackTags.addAll(tags)
        }
        return this
    }

    fun cdnAudioTrackTags(tags: Set<String>?): PlayableTrackInfoMerger {
        cdnAudioTrackTags.clear()
        if (tags != null) {
            cdnAudioTrackTags.addAll(tags)
        }
        return this
    }

    fun build(): PlayableTrackInfo {
        val bitrates = mergeVideoTracks()
        val audioTracks = mergeAudioTracks()
        val subtitles = playable.trackInfo.subtitles
        return PlayableTrackInfo(bitrates, audioTracks, subtitles)
    }

    private fun mergeVideoTracks(): List<SelectableBitrate> {
        return PlayerUtils.intersectTracks(playable.trackInfo.bitrates, cdnVideoTrackTags)
    }

    private fun mergeAudioTracks(): List<SelectableAudioTrack> {
        return when (playable.media.type) {
            MediaType.HLS -> {
                // With more than one CDN audio tag the list is intersected. With zero or one, the
                // playable's audio tracks are kept as they are.
                if (cdnAudioTrackTags.size > 1) {
                    // cdn offers several audio tracks
                    PlayerUtils.intersectTracks(playable.trackInfo.audioTracks, cdnAudioTrackTags)
                } else {
                    // cdn offers at most one audio track
                    playable.trackInfo.audioTracks
                }
            }

            // DASH intersects even when the CDN audio tag set is empty.
            MediaType.DASH -> {
                PlayerUtils.intersectTracks(playable.trackInfo.audioTracks, cdnAudioTrackTags)
            }

            else -> {
                // no audio tracks for other media types
                emptyList()
            }
        }
    }
}
