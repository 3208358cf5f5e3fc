/*
 * Wraps a bare MediaSpec as a Playable whose tag is the media URI as a string, or null without
 * one. Duration is 0, and DRM info and the audio, subtitle and bitrate selections are all null.
 */
package net.obretro.player

import net.obretro.model.player.MediaSpec
import net.obretro.model.player.SecureInfo
import net.obretro.player.track.TaggedAudioTrack
import net.obretro.player.track.TaggedBitrate
import net.obretro.player.track.TaggedSubtitles

class SimplePlayable(override val media: MediaSpec) : Playable {
    override val tag: Any? = media.uri?.toString()
    override val duration: Long = 0
    override val secureInfo: SecureInfo? = null
    override val audioTrack: TaggedAudioTrack? = null
    override val subtitles: TaggedSubtitles? = null
    override val bitrate: TaggedBitrate? = null
}
