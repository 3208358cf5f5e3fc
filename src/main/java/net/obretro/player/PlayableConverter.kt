package net.obretro.player

import net.obretro.model.player.BaseStream
import net.obretro.model.player.MediaSpec

/**
 * Turns a stream description into a TrackPlayable. It builds track info from the stream's
 * bitrates, audio tracks and subtitles, wraps its media in a MediaSpec, and hands both to
 * DefaultPlayable.
 */
class PlayableConverter {

    /**
     * JvmOverloads lets Java callers omit duration and tag, which then default to 0 and null.
     */
    @JvmOverloads
    fun convert(stream: BaseStream,
                durationMs: Long = 0,
                tag: Any? = null): TrackPlayable {
        val trackInfo = PlayableTrackInfo.Builder(stream.mediaType, stream.contentType)
                .bitrates(stream.bitrates)
                .audioTracks(stream.audioTracks)
                .subtitles(stream.subtitles)
                .build()
        val media = MediaSpec(stream.media, stream.mediaType)

        return DefaultPlayable(media, stream.secureInfo, trackInfo, durationMs, tag)
    }
}
