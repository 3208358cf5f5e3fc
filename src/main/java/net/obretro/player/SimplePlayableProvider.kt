/*
 * Builds a PlayableHolder for an id by fetching its stream from the StreamProvider and, inside the
 * Single's map, converting it into a playable and its metadata. The one-argument overload derives
 * the start position from the stream, 0 for live, while the other passes the caller's position
 * through unchanged. Exceptions thrown by the converters surface as errors of the returned Single.
 */
package net.obretro.player

import io.reactivex.Single
import net.obretro.model.player.DefaultStream

class SimplePlayableProvider(
    private val streamProvider: StreamProvider,
    private val playableConverter: PlayableConverter,
    private val playableMetadataConverter: PlayableMetadataConverter,
) : PlayableProvider {

    override fun getPlayable(obretroId: Int): Single<PlayableHolder> {
        return streamProvider
            .getStream(obretroId)
            .map(converter@{ stream: DefaultStream ->
                val playable = playableConverter.convert(stream)
                val playableMetadata = playableMetadataConverter.convertObretroStream(stream)
                val startPosition = PlayerUtils.extractStartPosition(stream)
                return@converter PlayableHolder(playable, playableMetadata, startPosition)
            })
    }

    override fun getPlayable(obretroId: Int, startPositionMs: Long): Single<PlayableHolder> {
        return streamProvider
            .getStream(obretroId)
            .map(converter@{ stream: DefaultStream ->
                val playable = playableConverter.convert(stream)
                val playableMetadata = playableMetadataConverter.convertObretroStream(stream)
                return@converter PlayableHolder(playable, playableMetadata, startPositionMs)
            })
    }
}
