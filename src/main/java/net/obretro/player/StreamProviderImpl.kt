/*
 * Fetches streams from the API service, passing a DRM type resolved once from the constructor's
 * SecureType. Each response is converted with the matching converter, and every chain ends with
 * StreamValidator. Each request must emit exactly one item, since singleOrError fails on none or
 * several.
 */
package net.obretro.player

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import net.obretro.api.ObretroApiService
import net.obretro.model.TvChannel
import net.obretro.model.player.BaseStream
import net.obretro.model.player.DefaultStream
import net.obretro.model.player.SecureType
import net.obretro.model.player.VirtualStream
import net.obretro.model.player.converter.DefaultStreamConverter
import net.obretro.model.player.converter.VirtualStreamConverter

class StreamProviderImpl(
    private val apiService: ObretroApiService,
    private val defaultStreamConverter: DefaultStreamConverter,
    private val virtualStreamConverter: VirtualStreamConverter,
    secureType: SecureType?
) : StreamProvider {

    /**
     * Null when no SecureType is given; it is then passed as null to every API call.
     */
    private val drmType: String? = secureType?.rawType

    override fun getStream(objectId: Int): Single<DefaultStream> =
        apiService.stream(objectId, drmType)
            .map { stream -> defaultStreamConverter.convert(stream) }
            .singleOrError()
            .compose(StreamValidator())

    override fun getStream(sourceChannel: TvChannel, objectId: Int): Single<DefaultStream> =
        apiService.stream(objectId, sourceChannel.id, drmType)
            .singleOrError()
            .map { stream -> defaultStreamConverter.convert(stream) }
            .compose(StreamValidator())

    override fun getVirtualStream(sourceChannel: TvChannel, virtualId: String): Single<VirtualStream> =
        apiService.virtualStream(virtualId, sourceChannel.id, drmType)
            .singleOrError()
            .map { stream -> virtualStreamConverter.convert(stream) }
            .compose(StreamValidator())

    // Fails streams that carry no media URL.
    private class StreamValidator<T : BaseStream> : SingleTransformer<T, T> {

        // Runs after conversion. A stream with null or empty media fails the Single with
        // InvalidMediaException carrying the stream id; any other stream passes through unchanged.
        override fun apply(upstream: Single<T>): SingleSource<T> = upstream.flatMap { stream: T ->
            if (stream.media.isNullOrEmpty()) {
                Single.error(InvalidMediaException(stream.id))
            } else {
                Single.just(stream)
            }
        }
    }
}
