/*
 * Contract for loading the advert blocks listed at a given URL.
 */
package net.obretro.player.advert

import io.reactivex.Single
import net.obretro.model.advert.AdvertBlock

interface AdlistProvider {

    fun getAdlist(url: String): Single<List<AdvertBlock>>
}
