/*
 * Loads catch-up preview lines through getPreviewLinesAir using the thumbslineUrl, then turns the
 * response into a PreviewLinesHolder with an HlsPreviewLinesConverter.
 */
package net.obretro.player.previewline

import io.reactivex.Single
import net.obretro.api.ExternalApiService
import net.obretro.model.player.PreviewImages
import net.obretro.model.player.PreviewLinesHolder
import net.obretro.model.player.converter.HlsPreviewLinesConverter

class CatchupPreviewLinesProvider(private val service: ExternalApiService) : PreviewLinesProvider {
    private val converter: HlsPreviewLinesConverter = HlsPreviewLinesConverter()

    override fun getPreviewLines(previewImages: PreviewImages): Single<PreviewLinesHolder> {
        // singleOrError demands exactly one emission, and an empty or multi-item stream, or a
        // fetch or conversion failure, is replaced by a default-constructed PreviewLinesHolder
        // instead of an error signal.
        return service.getPreviewLinesAir(previewImages.thumbslineUrl)
                .singleOrError()
                .map { converter.convert(it) }
                .onErrorResumeNext { Single.just(PreviewLinesHolder()) }
    }
}
