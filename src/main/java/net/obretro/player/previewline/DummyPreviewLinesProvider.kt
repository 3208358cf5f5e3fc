/*
 * Answers every request at once with a default-constructed PreviewLinesHolder, making no network
 * call and ignoring its argument.
 */
package net.obretro.player.previewline

import io.reactivex.Single
import net.obretro.model.player.PreviewImages
import net.obretro.model.player.PreviewLinesHolder

class DummyPreviewLinesProvider : PreviewLinesProvider {
    override fun getPreviewLines(previewImages: PreviewImages): Single<PreviewLinesHolder> {
        return Single.just(PreviewLinesHolder())
    }
}
