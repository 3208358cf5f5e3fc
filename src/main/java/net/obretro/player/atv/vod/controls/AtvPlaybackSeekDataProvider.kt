/*
 * Supplies seek-bar thumbnails to a Leanback playback UI. It maps each seek position to a tile
 * inside a sprite image from the preview lines, downloads the sprite with Glide and crops that
 * tile out. Each request first gets a black placeholder. It then gets either the cropped tile,
 * which is cached per seek index, or a transparent empty bitmap when the position maps to no tile.
 * Both placeholder bitmaps are created lazily and reused, and reset recycles the black one and the
 * cached crops.
 */
package net.obretro.player.atv.vod.controls

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Pair
import android.util.SparseArray
import androidx.leanback.widget.PlaybackSeekDataProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import net.obretro.model.player.PreviewLine
import net.obretro.model.player.PreviewLinesHolder
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

class AtvPlaybackSeekDataProvider(
        private val context: Context,
        private val linesHolder: PreviewLinesHolder,
        duration: Long
) : SimplePlaybackSeekDataProvider(duration) {

    private val thumbnails = SparseArray<Bitmap>()
    /**
     * Content milliseconds covered by one thumbnail, using integer division; for example 600000 ms
     * over 60 thumbnails gives 10000.
     */
    private val previewsStepMs = linesHolder.duration / linesHolder.thumbnailsCount
    private var placeholder: Bitmap? = null
    private var emptyThumbnail: Bitmap? = null

    override fun getThumbnail(index: Int, callback: PlaybackSeekDataProvider.ResultCallback) {
        // With no thumbnails the callback is never invoked for this index.
        if (linesHolder.thumbnailsCount <= 0) return
        val cachedThumbnail = thumbnails[index]
        if (cachedThumbnail != null) {
            callback.onThumbnailLoaded(cachedThumbnail, index)
        } else {
            // The placeholder is delivered at once so the seek bar has an image while the sprite
            // downloads. The callback may therefore fire twice for the same index.
            callback.onThumbnailLoaded(getPlaceholder(), index)

            val thumbnailIndex = getThumbnailIndex(seekPositions[index])
            if (thumbnailExists(thumbnailIndex)) {
                val previewLine: PreviewLine = linesHolder.previewLines[thumbnailIndex.first]
                val url = previewLine.spriteImage.image.url
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(sourceBitmap: Bitmap, transition: Transition<in Bitmap>?) {
                                // A null crop means the tile would run past the sprite's right
                                // edge. Nothing is cached in that case and the placeholder stays
                                // visible.
                                val thumbnail = crop(sourceBitmap, thumbnailIndex.second)
                                if (thumbnail != null) {
                                    thumbnails.put(index, thumbnail)
                                    callback.onThumbnailLoaded(thumbnail, index)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
            } else {
                callback.onThumbnailLoaded(getEmptyThumbnail(), index)
            }
        }
    }

    /**
     * The offset adjustment can push the in-line index below zero, so the negative case is
     * rejected as well as the sentinel.
     */
    private fun thumbnailExists(thumbnailIndex: Pair<Int, Int>): Boolean =
            thumbnailIndex.first != UNKNOWN_THUMBNAIL &&
                    thumbnailIndex.second != UNKNOWN_THUMBNAIL &&
                    thumbnailIndex.first >= 0 &&
                    thumbnailIndex.second >= 0

    /**
     * Tiles sit side by side in one row, and their width is scaled by the ratio of sprite height
     * to nominal thumbnail height. For example, nominal 160x90 with a sprite 180 px high gives a
     * scale of 2 and a tile width of 320, so tile 3 starts at x = 960.
     */
    private fun crop(sourceBitmap: Bitmap, indexInLine: Int): Bitmap? {
        val heightScale = sourceBitmap.height.toFloat() / linesHolder.thumbnailHeight
        val x = indexInLine * (linesHolder.thumbnailWidth * heightScale).toInt()
        val width = (linesHolder.thumbnailWidth * heightScale).toInt()
        if (x + width > sourceBitmap.width) return null
        return Bitmap.createBitmap(sourceBitmap, x, 0, width, sourceBitmap.height)
    }

    private fun getPlaceholder(): Bitmap {
        return placeholder ?: createPlaceholder(Color.BLACK).also { placeholder = it }
    }

    private fun getEmptyThumbnail(): Bitmap {
        return emptyThumbnail ?: createPlaceholder(Color.TRANSPARENT).also { emptyThumbnail = it }
    }

    private fun createPlaceholder(color: Int): Bitmap {
        val holder = Bitmap.createBitmap(
                linesHolder.thumbnailWidth,
                linesHolder.thumbnailHeight,
                Bitmap.Config.ARGB_8888
        )
        holder.eraseColor(color)
        return holder
    }

    /**
     * Returns a pair of preview line index and tile index within that line. Positions inside a
     * negative start offset have no tile. Otherwise the position is divided by the step and
     * rounded up, clamped to the last thumbnail, and shifted by the offset. The result is then
     * walked through the lines: with step 10000, position 25000 gives 3, and lines of 2 and 5
     * tiles give (1, 1).
     */
    private fun getThumbnailIndex(positionMs: Long): Pair<Int, Int> {
        if (linesHolder.startOffset < 0 && positionMs <= abs(linesHolder.startOffset)) {
            return Pair(UNKNOWN_THUMBNAIL, UNKNOWN_THUMBNAIL)
        }
        var thumbnailIndex = (positionMs / previewsStepMs).toInt()
        if (positionMs % previewsStepMs != 0L) {
            thumbnailIndex += 1
        }
        // The clamp is applied before the offset shift, so a positive offset can still push the
        // index past every line. In that case the sentinel pair is returned.
        thumbnailIndex = min(thumbnailIndex, linesHolder.thumbnailsCount - 1)
        thumbnailIndex = adjustOffsets(thumbnailIndex)
        linesHolder.previewLines.forEachIndexed { lineIndex, line ->
            if (thumbnailIndex < line.thumbnailsCount) {
                return Pair(lineIndex, thumbnailIndex)
            }
            thumbnailIndex -= line.thumbnailsCount
        }
        return Pair(UNKNOWN_THUMBNAIL, UNKNOWN_THUMBNAIL)
    }

    private fun adjustOffsets(thumbnailIndex: Int): Int =
            if (linesHolder.startOffset > 0 || linesHolder.startOffset < 0) {
                // The offset is converted to whole steps rounding toward positive infinity. For
                // example, 15000 over a 10000 step gives 2, and -15000 gives -1.
                thumbnailIndex + ceil(linesHolder.startOffset.toFloat() / previewsStepMs).toInt()
            } else thumbnailIndex

    /**
     * Recycled bitmaps must not be drawn again, so the cache is cleared right after. The
     * transparent empty bitmap is kept.
     */
    override fun reset() {
        placeholder?.recycle()
        placeholder = null
        for (i in 0 until thumbnails.size()) {
            thumbnails.valueAt(i).recycle()
        }
        thumbnails.clear()
    }

    companion object {

        /**
         * Sentinel for a line or tile index that matches no thumbnail.
         */
        private const val UNKNOWN_THUMBNAIL = -2
    }
}
