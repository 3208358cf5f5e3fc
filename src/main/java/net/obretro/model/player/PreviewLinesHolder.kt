/*
 * Groups preview lines with total duration, thumbnail size and count, plus start and end offsets
 * that trim the duration.
 */
package net.obretro.model.player

data class PreviewLinesHolder @JvmOverloads constructor(
        val duration: Long = 0L,
        val thumbnailWidth: Int = 0,
        val thumbnailHeight: Int = 0,
        val thumbnailsCount: Int = 0,
        val previewLines: List<PreviewLine> = emptyList(),
        val startOffset: Long = 0L,
        val endOffset: Long = 0L
) {

    /**
     * Only a positive startOffset or a negative endOffset shortens it, so 10000 with 2000 and
     * -1000 gives 7000. The value is set once from the constructor arguments.
     */
    var durationWithOffsets = duration
            .let { if (startOffset > 0L) it - startOffset else it }
            .let { if (endOffset < 0L) it + endOffset else it }
}
