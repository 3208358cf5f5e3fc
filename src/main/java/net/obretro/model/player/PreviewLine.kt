/*
 * A single sprite-backed row of thumbnails, with its id, thumbnail count, a list of offsets, the
 * sprite image and start and finish timestamps.
 */
package net.obretro.model.player

import net.obretro.model.PreviewImage

class PreviewLine @JvmOverloads constructor(
        val id: Int,
        var thumbnailsCount: Int,
        val offsets: List<Int>,
        val spriteImage: PreviewImage,
        val startTimestamp: Long = 0L,
        val finishTimestamp: Long = 0L
)
