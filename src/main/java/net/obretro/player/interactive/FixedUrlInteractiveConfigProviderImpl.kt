/*
 * Resolves the config endpoint and fetches the interactive config from it through the external
 * API. It then builds a new InteractiveConfig from the fixed override string and only the fetched
 * config part. An error in either step fails the Single.
 */
package net.obretro.player.interactive

import io.reactivex.Single

import net.obretro.api.ExternalApiService
import net.obretro.model.InteractiveConfig

class FixedUrlInteractiveConfigProviderImpl(
        private val endpointProvider: InteractiveConfigEndpointProvider,
        private val externalApiService: ExternalApiService,
        private val interactiveUrlOverride: String
) : InteractiveConfigProvider {

    override fun getInteractiveConfig(): Single<InteractiveConfig> = endpointProvider.getInteractiveConfigEndpoint()
            .flatMap { externalApiService.getInteractiveConfig(it) }
            .map { InteractiveConfig(interactiveUrlOverride, it.config) }
}
