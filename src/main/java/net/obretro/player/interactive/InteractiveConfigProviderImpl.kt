/*
 * Resolves the config endpoint first, then fetches the interactive config from it through the
 * external API and returns the response unchanged. A failure in either step fails the result.
 */
package net.obretro.player.interactive

import io.reactivex.Single

import net.obretro.api.ExternalApiService
import net.obretro.model.InteractiveConfig

class InteractiveConfigProviderImpl(
        private val endpointProvider: InteractiveConfigEndpointProvider,
        private val externalApiService: ExternalApiService
) : InteractiveConfigProvider {

    override fun getInteractiveConfig(): Single<InteractiveConfig> = endpointProvider.getInteractiveConfigEndpoint()
            .flatMap { externalApiService.getInteractiveConfig(it) }
}
