/*
 * Contract for loading TV channel groups asynchronously as a single result.
 */
package net.obretro.player.tv

import io.reactivex.Single
import net.obretro.model.TvChannelGroup

interface ChannelsProvider {
    fun getChannelGroups(): Single<List<TvChannelGroup>>
}
