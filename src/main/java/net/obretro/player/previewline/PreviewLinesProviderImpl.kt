/*
 * Fetches preview lines from the thumbslineUrl via getPreviewLines and converts the one response
 * together with previewImages.previewImages into a PreviewLinesHolder.
 */
package net.obretro.player.previewline

import io.reactivex.Single
import net.obretro.api.ExternalApiService
import net.obretro.model.player.PreviewImages
import net.obretro.model.player.PreviewLinesHolder
import net.obretro.model.player.converter.PreviewLinesHolderConverter

class PreviewLinesProviderImpl(private val service: ExternalApiService) : PreviewLinesProvider {
    private val converter: PreviewLinesHolderConverter = PreviewLinesHolderConverter()

    override fun getPreviewLines(previewImages: PreviewImages): Single<PreviewLinesHolder> {
        // singleOrError demands exactly one emission, and unlike the catch-up provider the
        // converter here also takes previewImages.previewImages. A missing or extra emission, or
        // any fetch or conversion failure, yields a default-constructed PreviewLinesHolder instead
        // of an error.
        return service.getPreviewLines(previewImages.thumbslineUrl)
                .singleOrError()
                .map { converter.convert(it, previewImages.previewImages) }
                .onErrorResumeNext { Single.just(PreviewLinesHolder()) }
    }
}
