/*
 * Builds the PlayableHolder for catchup playback of a virtual stream. It fetches the stream, loads
 * its preview lines, converts the stream to a playable and its metadata, then shifts the preview
 * offsets to the stream's air window. All of this sits inside one Single, so nothing runs until
 * that Single is subscribed.
 */
package net.obretro.player.tv.playable

import io.reactivex.Single
import net.obretro.model.TvChannel
import net.obretro.model.player.PreviewLinesHolder
import net.obretro.model.player.VirtualStream
import net.obretro.player.PlayableConverter
import net.obretro.player.PlayableHolder
import net.obretro.player.PlayableMetadataConverter
import net.obretro.player.StreamProvider
import net.obretro.player.previewline.PreviewLinesProvider

class CatchupPlayableProvider(
        private val streamProvider: StreamProvider,
        private val playableConverter: PlayableConverter,
        private val playableMetadataConverter: PlayableMetadataConverter,
        private val previewLinesProvider: PreviewLinesProvider
) {

    fun getPlayable(sourceChannel: TvChannel, virtualId: String, startPositionMs: Long): Single<PlayableHolder> {
        // The preview load needs stream.previewImages, so it is chained after the stream fetch.
        return streamProvider.getVirtualStream(sourceChannel, virtualId)
                .flatMap { stream -> previewLinesProvider.getPreviewLines(stream.previewImages).map { previewLines ->
                    val playable = playableConverter.convert(stream)
                    val metadata = playableMetadataConverter.convertVirtualStream(stream)
                    val offsetAdjusted = setPreviewLinesOffsets(previewLines, stream)
                    // The start position passes through unchanged.
                    PlayableHolder(playable, metadata, startPositionMs, previewLinesHolder = offsetAdjusted)
                }}
    }

    // preview lines are straight from an archive of a channel, while a virtual stream can have different time coordinates
    // so we need to adjust the offsets of preview lines accordingly
    private fun setPreviewLinesOffsets(previewLinesHolder: PreviewLinesHolder, stream: VirtualStream): PreviewLinesHolder {
        // A null or empty list has no first or last line, so the holder is returned with its
        // existing offsets.
        if (previewLinesHolder.previewLines.isNullOrEmpty()) return previewLinesHolder
        // Example: if the stream airs from 1000 to 5000 ms and the preview lines span 800 to 5200,
        // then startOffset is 200 and endOffset is -200.
        return previewLinesHolder.copy(
                startOffset = stream.airStartTimeMs - previewLinesHolder.previewLines.first().startTimestamp,
                endOffset = stream.airEndTimeMs - previewLinesHolder.previewLines.last().finishTimestamp)
    }
}
