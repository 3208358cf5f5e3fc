/*
 * Wraps a media spec with track info and playback metadata, exposing the selected bitrate, audio
 * track and subtitles as tagged types. Reading media first rewrites an HLS URI so its audio index
 * matches the selected audio track, then stores the rewritten spec for later reads.
 */
package net.obretro.player

import net.obretro.model.player.MediaSpec
import net.obretro.model.player.MediaType
import net.obretro.model.player.SecureInfo
import net.obretro.player.track.TaggedAudioTrack
import net.obretro.player.track.TaggedBitrate
import net.obretro.player.track.TaggedSubtitles

class DefaultPlayable @JvmOverloads constructor(
        media: MediaSpec,
        override val secureInfo: SecureInfo?,
        override val trackInfo: PlayableTrackInfo,
        override val duration: Long = 0,
        override val tag: Any? = null) : TrackPlayable {

    private var _media: MediaSpec = media

    override val media: MediaSpec
        get() {
            // Runs on every read, so the URI follows whichever audio track trackInfo reports at
            // that moment.
            prepareMedia()
            return _media
        }

    /**
     * A null selection yields null; a non-null selection that is not the tagged type throws on the
     * cast.
     */
    override val bitrate: TaggedBitrate?
        get() = trackInfo.selectedBitrate as TaggedBitrate?

    override val audioTrack: TaggedAudioTrack?
        get() = trackInfo.selectedAudioTrack as TaggedAudioTrack?

    override val subtitles: TaggedSubtitles?
        get() = trackInfo.selectedSubtitles as TaggedSubtitles?

    private fun prepareMedia() {
        if (_media.type == MediaType.HLS) { // for HLS
            val track = trackInfo.selectedAudioTrack
            track?.let {
                // Point the "/a/<index>/" part of the URI at the selected audio track.
                val uriString = _media.uri.toString()
                // Only the first match changes, e.g. .../a/0/index.m3u8 with track index 2 becomes
                // .../a/2/index.m3u8; a URI with no match is kept unchanged.
                val updatedUriString = AUDIO_INDEX_REGEX.replaceFirst(uriString, "/a/${it.index}/")
                _media = MediaSpec.overrideMedia(_media, updatedUriString)
            }
        }
    }

    companion object {
        /**
         * Matches a or A between slashes followed by digits, such as /A/12/.
         */
        private val AUDIO_INDEX_REGEX = "/(?i)[a]/\\d+/".toRegex()
    }
}
