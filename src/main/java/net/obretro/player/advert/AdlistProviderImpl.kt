/*
 * Fetches an ad list through the API service and converts the response into advert blocks. It
 * keeps only the blocks whose internal type is in the supported set given at construction. Any
 * failure along the way is turned into an empty list.
 */
package net.obretro.player.advert

import io.reactivex.Single
import net.obretro.api.ExternalApiService
import net.obretro.model.advert.AdvertBlock
import net.obretro.model.advert.AdvertType
import net.obretro.model.advert.converter.AdlistConverter
import java.util.EnumSet

class AdlistProviderImpl(
        private val service: ExternalApiService,
        private val supportedAdvertInternalTypes: EnumSet<AdvertType>
) : AdlistProvider {

    private val converter = AdlistConverter()

    /**
     * singleOrError fails if the service emits no item or more than one. That failure, like a
     * converter error, is replaced by an empty list, so subscribers get a value rather than an
     * error.
     */
    override fun getAdlist(url: String): Single<List<AdvertBlock>> =
            service.getAdlist(url)
                    .singleOrError()
                    .map { converter.convert(it) }
                    .map { filterBlocksOfUnsupportedType(it) }
                    .onErrorResumeNext { Single.just(emptyList()) }

    private fun filterBlocksOfUnsupportedType(blocks: List<AdvertBlock>): List<AdvertBlock> =
            blocks.filter(this::isBlockSupported)

    /**
     * Blocks whose type is missing from the EnumSet are dropped, so an empty set yields an empty
     * list.
     */
    private fun isBlockSupported(block: AdvertBlock): Boolean =
            supportedAdvertInternalTypes.contains(block.internalType)
}
