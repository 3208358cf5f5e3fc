/*
 * Takes the first configuration emitted by the ConfigurationManager and yields its interactiveUrl.
 * The Single fails with an exception when that URL is null or empty. If the configuration stream
 * completes without emitting, firstOrError fails it with NoSuchElementException.
 */
package net.obretro.player.interactive

import io.reactivex.Observable
import io.reactivex.Single

import net.obretro.api.ConfigurationManager

class InteractiveConfigEndpointProviderImpl(
        private val configurationManager: ConfigurationManager
) : InteractiveConfigEndpointProvider {

    override fun getInteractiveConfigEndpoint(): Single<String> = configurationManager.getConfiguration()
            .flatMap {
                val interactiveUrl = it.interactiveUrl
                if (interactiveUrl.isNullOrEmpty()) {
                    Observable.error(Exception("Can't find 'interactive_api_base_url' in configuration's 'external_services_urls' map."))
                } else {
                    Observable.just(interactiveUrl)
                }
            }
            .firstOrError()
}
