/*
 * Builds the raw list of stream holders for a channel at the current time. The program found for
 * now, or a fixed gap when there is none, is flattened into (program, isAnchor) pairs, each pair
 * is resolved to a stream, and the results are gathered into one list in schedule order. An entry
 * that is a gap, lacks an object ID or has invalid media falls back to the channel's own stream as
 * a placeholder.
 */
package net.obretro.player.tv.playable

import io.reactivex.Single
import net.obretro.epg.ExpiringEpgProgram
import net.obretro.epg.ProgramProvider
import net.obretro.epg.ScheduleUtils
import net.obretro.model.TvChannel
import net.obretro.model.player.PreviewImages
import net.obretro.model.player.PreviewLinesHolder
import net.obretro.player.InvalidMediaException
import net.obretro.player.StreamProvider
import net.obretro.player.previewline.PreviewLinesProvider
import net.obretro.player.tv.utils.GroupedProgramHelper

class VodChannelCurrentProgramRawPlaylistProvider(
    private val streamProvider: StreamProvider,
    private val programProvider: ProgramProvider,
    private val previewLinesProvider: PreviewLinesProvider) {

    fun getTvStreamPlayable(channel: TvChannel) : Single<List<TvStreamHolder>> {
        val time = System.currentTimeMillis();
        return programProvider.getProgram(channel, time)
                .defaultIfEmpty(ScheduleUtils.createFixedGap())
                .map { GroupedProgramHelper().flattenGroupedProgram(it) }
                .concatMapIterable { it }
                .concatMapEager { loadProgramStream(channel, it.first, it.second).toObservable() }
                .toList()
    }

    private fun loadProgramStream(channel: TvChannel,
                                  program: ExpiringEpgProgram,
                                  isAnchor: Boolean): Single<TvStreamHolder> {

        // Gaps and programs without an object ID go straight to the placeholder path through
        // MissingObjectException.
        val validationResult = if (!program.isGap && program.hasObretroId())
            loadObjectStream(channel, program, isAnchor)
        else
            Single.error<TvStreamHolder>(MissingObjectException(program))
        // Each failure still yields an entry: the two program-carrying exceptions keep their
        // program, and any other error gets a new fixed gap.
        return validationResult.onErrorResumeNext { throwable ->
            val missingObjectProgram = when (throwable) {
                    is MissingObjectException -> throwable.program
                    is InvalidObjectStreamException -> throwable.program
                    else -> ScheduleUtils.createFixedGap()
                }
            // A failure of the placeholder load is not caught here, so it fails the whole list.
            loadPlaceholderStream(channel, missingObjectProgram)
        }
    }

    private fun loadObjectStream(channel: TvChannel,
                                 program: ExpiringEpgProgram,
                                 isAnchor: Boolean): Single<TvStreamHolder> {
        return streamProvider.getStream(channel, program.obretroId)
                .flatMap { stream ->
                    providePreviewLines(channel, stream.previewImages)
                            .map { TvStreamHolder(stream, channel, program, isAnchor, it) }
                }
                .onErrorResumeNext {
                    // Only invalid media becomes InvalidObjectStreamException; other errors pass
                    // on unchanged and reach the placeholder with a fixed gap program.
                    if (it is InvalidMediaException)
                        Single.error(InvalidObjectStreamException(program))
                    else
                        Single.error(it)
                }
    }

    private fun loadPlaceholderStream(channel: TvChannel,
                                      program: ExpiringEpgProgram): Single<TvStreamHolder> {
        // Placeholders are always marked as anchors and carry empty preview lines.
        return streamProvider
                .getStream(channel.id)
                .map { TvStreamHolder(it, channel, program, true, PreviewLinesHolder())}
    }

    internal fun providePreviewLines(channel: TvChannel, previewImages: PreviewImages): Single<PreviewLinesHolder> {
        // Preview lines are fetched only for VOD channels whose images have a thumblines URL;
        // otherwise an empty holder is used.
        return if (channel.isVod && previewImages.hasThumblinesUrl())
            previewLinesProvider.getPreviewLines(previewImages)
        else
            Single.just(PreviewLinesHolder())
    }

    private class MissingObjectException(val program: ExpiringEpgProgram)
        : Exception("Program doesn't have object ID.")

    class InvalidObjectStreamException(val program: ExpiringEpgProgram)
        : Exception("Object defaultStream is invalid.")
}
