/*
 * Builds a PlayableHolder for a stream id by fetching the stream, converting it into a playable
 * and metadata, then combining the advert list and preview lines with Single.zip. Both getPlayable
 * overloads follow this path; one reads the start position from the stream, the other takes it
 * from the caller. The advert list and preview lines fall back to empty values when the stream
 * gives no source for them, so the zip can still emit without extra requests.
 */
package net.obretro.player.vod

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import net.obretro.model.advert.AdvertBlock
import net.obretro.model.player.PreviewImages
import net.obretro.model.player.PreviewLinesHolder
import net.obretro.player.PlayableConverter
import net.obretro.player.PlayableHolder
import net.obretro.player.PlayableMetadata
import net.obretro.player.PlayableMetadataConverter
import net.obretro.player.PlayableProvider
import net.obretro.player.PlayerUtils
import net.obretro.player.StreamProvider
import net.obretro.player.advert.AdlistProvider
import net.obretro.player.previewline.PreviewLinesProvider

class AdvertisingPlayableProvider(
    private val streamProvider: StreamProvider,
    private val adlistProvider: AdlistProvider,
    private val previewLinesProvider: PreviewLinesProvider,
    private val playableConverter: PlayableConverter,
    private val playableMetadataConverter: PlayableMetadataConverter
) : PlayableProvider {

    /**
     * The start position comes from PlayerUtils.extractStartPosition on the fetched stream, not
     * from the caller.
     */
    override fun getPlayable(obretroId: Int): Single<PlayableHolder> {
        return streamProvider.getStream(obretroId).flatMap { stream ->
            val playable = playableConverter.convert(stream)
            val metadata = playableMetadataConverter.convertObretroStream(stream)
            val startPosition = PlayerUtils.extractStartPosition(stream)
            // Zip emits only once both sources succeed; an error from either source fails the
            // whole Single.
            Single.zip(
                provideAdList(metadata),
                providePreviewLines(stream.previewImages),
                BiFunction<List<AdvertBlock>, PreviewLinesHolder, PlayableHolder> { adList, previewLines ->
                    PlayableHolder(playable, metadata, startPosition, adList, previewLines)
                })
        }
    }

    /**
     * Same flow as the other overload, but startPositionMs replaces any position stored in the
     * stream.
     */
    override fun getPlayable(obretroId: Int, startPositionMs: Long): Single<PlayableHolder> {
        return streamProvider.getStream(obretroId).flatMap { stream ->
            val playable = playableConverter.convert(stream)
            val metadata = playableMetadataConverter.convertObretroStream(stream)
            Single.zip(
                provideAdList(metadata),
                providePreviewLines(stream.previewImages),
                BiFunction<List<AdvertBlock>, PreviewLinesHolder, PlayableHolder> { adList, previewLines ->
                    PlayableHolder(playable, metadata, startPositionMs, adList, previewLines)
                })
        }
    }

    /**
     * The adlist URL is read from the converted metadata, not directly from the stream.
     */
    private fun provideAdList(metadata: PlayableMetadata): Single<List<AdvertBlock>> {
        val adlistUrl = metadata.adlistUrl
        // A null or empty URL yields an empty list at once, so streams without adverts still
        // complete the zip.
        return if (adlistUrl.isNullOrEmpty()) {
            Single.just<List<AdvertBlock>>(emptyList())
        } else adlistProvider.getAdlist(adlistUrl)

    }

    private fun providePreviewLines(previewImages: PreviewImages): Single<PreviewLinesHolder> {
        // Without a thumblines URL an empty PreviewLinesHolder is emitted immediately and the
        // provider is not called.
        return if (previewImages.hasThumblinesUrl()) {
            previewLinesProvider.getPreviewLines(previewImages)
        } else Single.just(PreviewLinesHolder())
    }

}
