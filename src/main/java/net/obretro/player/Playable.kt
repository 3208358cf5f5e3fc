package net.obretro.player

import net.obretro.model.player.MediaSpec
import net.obretro.model.player.SecureInfo
import net.obretro.player.track.TaggedAudioTrack
import net.obretro.player.track.TaggedBitrate
import net.obretro.player.track.TaggedSubtitles

/**
 * Contract for a playable item: its media and security info, duration, selected tagged tracks and
 * an arbitrary caller-supplied tag.
 */
interface Playable {

    val media: MediaSpec
    val secureInfo: SecureInfo?

    val duration: Long

    val bitrate: TaggedBitrate?
    val audioTrack: TaggedAudioTrack?
    val subtitles: TaggedSubtitles?

    val tag: Any?
}
