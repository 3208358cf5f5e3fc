/*
 * Contract for turning a PreviewImages descriptor into an asynchronous Single of
 * PreviewLinesHolder.
 */
package net.obretro.player.previewline

import io.reactivex.Single
import net.obretro.model.player.PreviewImages
import net.obretro.model.player.PreviewLinesHolder

interface PreviewLinesProvider {
    fun getPreviewLines(previewImages: PreviewImages): Single<PreviewLinesHolder>
}
