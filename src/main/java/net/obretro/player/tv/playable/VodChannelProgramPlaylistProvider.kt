/*
 * Builds an ordered playlist from one EPG program and the programs grouped with it. The program is
 * made to expire at its own end date. GroupedProgramHelper then lays the group out in time order
 * and flags the requested program as the anchor. Each entry becomes a StreamRequest, which fetches
 * its stream and preview lines. The results are collected into one list in group order.
 */
package net.obretro.player.tv.playable

import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import net.obretro.epg.ExpiringEpgProgram
import net.obretro.epg.ExpiringProgramTransformer
import net.obretro.model.player.epg.EpgProgram
import net.obretro.player.PlayableConverter
import net.obretro.player.PlayableHolder
import net.obretro.player.PlayableMetadataConverter
import net.obretro.player.StreamProvider
import net.obretro.player.previewline.PreviewLinesProvider
import net.obretro.player.tv.utils.GroupedProgramHelper

class VodChannelProgramPlaylistProvider(
        private val streamProvider: StreamProvider,
        private val playableConverter: PlayableConverter,
        private val playableMetadataConverter: PlayableMetadataConverter,
        private val previewLinesProvider: PreviewLinesProvider
) {

    /**
     * concatMapEager subscribes to all stream lookups at once but emits them in request order, so
     * the list keeps group order; any failed lookup fails the whole Single.
     */
    fun getPlaylist(program: EpgProgram, startPosition: Long): Single<List<PlayableHolder>> {
        val transformer = ExpiringProgramTransformer(program)
        val expiringProgram = transformer.toExpiringProgram(program.endDate.time)
        return Observable.fromIterable(toStreamRequests(
                GroupedProgramHelper().flattenGroupedProgram(expiringProgram),
                startPosition
                ))
                .concatMapEager { request -> getPlayable(request).toObservable() }
                .toList()
    }

    private fun toStreamRequests(programs: List<Pair<ExpiringEpgProgram, Boolean>>,
                                 startPosition: Long): List<StreamRequest> {
        // Positions are measured from the first program's start; the list is never empty because
        // the flattened group always contains the anchor.
        val streamStartTime = programs.first().first.startDate.time
        val result = ArrayList<StreamRequest>(programs.size)
        programs.forEach { (program, isAnchor) ->
            val programEndTime = program.expirationTime
            val programDuration = programEndTime - streamStartTime
            // The requested position is kept only if it lies inside the span from group start to
            // this program's expiration, otherwise playback starts at 0. Example: group start 1000
            // ms and expiration 61000 ms give a span of 60000, so 30000 is kept and 90000 becomes
            // 0.
            val programStartPosition = if (startPosition > 0 && startPosition < programDuration) {
                startPosition
            } else {
                0L
            }
            val duration = TvStreamHolder.calcDuration(program)
            result.add(StreamRequest(program.obretroId,
                    programStartPosition, duration,
                    isAnchor))
        }
        return result
    }

    private fun getPlayable(request: StreamRequest): Single<PlayableHolder> {
        // The stream is fetched first because its preview images are needed to load the preview
        // lines.
        return streamProvider.getStream(request.objectId)
                .flatMap { stream ->
                    previewLinesProvider.getPreviewLines(stream.previewImages)
                            .map { previewLinesHolder ->
                                PlayableHolder(
                                        playableConverter.convert(stream, request.duration, request.objectId),
                                        playableMetadataConverter.convertObretroStream(stream),
                                        request.startPosition,
                                        emptyList(),
                                        previewLinesHolder,
                                        request.isAnchor
                                )
                            }
                }
    }

    private data class StreamRequest(val objectId: Int,
                                     val startPosition: Long,
                                     val duration: Long,
                                     val isAnchor: Boolean)

}
