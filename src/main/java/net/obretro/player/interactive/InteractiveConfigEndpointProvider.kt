/*
 * Supplies the base URL for fetching interactive config as a Single.
 */
package net.obretro.player.interactive

import io.reactivex.Single

interface InteractiveConfigEndpointProvider {
    fun getInteractiveConfigEndpoint(): Single<String>
}
