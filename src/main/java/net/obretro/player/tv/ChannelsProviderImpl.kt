/*
 * Loads TV channel groups by combining the configuration, the grouped channels from the API and
 * the user's subscriptions, and converting them together. The result is rejected when no channel
 * in any group is available. Exactly one combined value is accepted; any other count fails the
 * Single.
 */
package net.obretro.player.tv

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import net.obretro.api.ConfigurationManager
import net.obretro.api.ObretroApiService
import net.obretro.api.SubscriptionsManager
import net.obretro.model.Configuration
import net.obretro.model.TvChannel
import net.obretro.model.TvChannelGroup
import net.obretro.model.billing.DomainSubscription
import net.obretro.model.converters.TvChannelGroupListConverter
import net.obretro.model.player.epg.raw.RawChannelGroupList
import net.obretro.player.tv.playable.MissingChannelsException

class ChannelsProviderImpl(
        private val apiService: ObretroApiService,
        private val configurationManager: ConfigurationManager,
        private val subscriptionManager: SubscriptionsManager
) : ChannelsProvider {

    override fun getChannelGroups(): Single<List<TvChannelGroup>> {
        // zip pairs the first item of each source, and later items index by index. singleOrError
        // fails if no triple is produced or if more than one is.
        return Observable.zip(configurationManager.configuration,
                apiService.tvChannelsGrouped(),
                subscriptionManager.getSubscriptions(),
                Function3 { configuration: Configuration, groups: RawChannelGroupList, subscriptions: List<DomainSubscription> -> TvChannelGroupListConverter(configuration, subscriptions).convert(groups) })
                .singleOrError()
                .flatMap { groups ->
                    // Fails when none of the channels in any group is available
                    val channels: MutableList<TvChannel> = mutableListOf<TvChannel>()
                    groups.forEach { group -> channels.addAll(group.channels) }
                    // Example: groups A (all channels unavailable) and B (one available) pass
                    // through unchanged, with A still included. An empty group list, or zero
                    // available channels, yields MissingChannelsException.
                    if (channels.any { channel -> channel.isAvailable }) Single.just(groups) else Single.error<List<TvChannelGroup>>(MissingChannelsException())
                }
    }
}
