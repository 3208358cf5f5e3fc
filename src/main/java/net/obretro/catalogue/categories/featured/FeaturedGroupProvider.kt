/*
 * Loads one page of a featured group by combining the configuration, the subscriptions and the raw
 * group from the API, then converting the result into an ItemListPage. Observable.zip builds the
 * page only after all three sources have emitted, and it fails if any of them errors. The group's
 * content type decides which list becomes the page's items.
 */
package net.obretro.catalogue.categories.featured

import io.reactivex.Observable
import io.reactivex.functions.Function3

import net.obretro.api.ConfigurationManager
import net.obretro.api.ConverterFactory
import net.obretro.api.ObretroApiService
import net.obretro.api.SubscriptionsManager
import net.obretro.itemlist.DefaultItemListPage
import net.obretro.itemlist.ItemListPage
import net.obretro.itemlist.ItemListProvider
import net.obretro.itemlist.ItemListQuery
import net.obretro.model.Configuration
import net.obretro.model.FeaturedContentType
import net.obretro.model.billing.DomainSubscription
import net.obretro.model.raw.RawFeaturedGroup

open class FeaturedGroupProvider(private val apiService: ObretroApiService,
                                 private val configManager: ConfigurationManager,
                                 private val subscriptionsManager: SubscriptionsManager) : ItemListProvider {

    override fun getItems(itemListQuery: ItemListQuery): Observable<ItemListPage> {
        // Unchecked cast: passing any other query type throws ClassCastException.
        val query = itemListQuery as FeaturedGroupQuery
        val params = query.params

        val groupId = params.groupId
        val type = params.vodType
        val objectTypes = params.objectTypes

        // zip pairs emissions by position, so each page uses the nth value of every source, and
        // the stream ends when the shortest source completes.
        return Observable.zip(
                configManager.configuration,
                subscriptionsManager.subscriptions,
                apiService.featuredGroupContent(groupId, type, objectTypes, query.pageToken, query.limit),
                Function3<Configuration, List<DomainSubscription>, RawFeaturedGroup, ItemListPage> { configuration, subscriptions, rawGroup ->
                    val group = ConverterFactory.newFeaturedGroupConverter(configuration, subscriptions)
                            .convert(rawGroup)
                    val resultPage = DefaultItemListPage.Builder()
                            .setTitle(group.header.title)
                            .setNextPageToken(group.nextPageToken)
                            .setPrevPageToken(group.previousPageToken)
                    // Any content type not listed still yields a page with a title and tokens, but
                    // no items are set.
                    when (group.contentType) {
                        FeaturedContentType.CATCH_UP -> resultPage.setItems(group.catchUps)
                        // Only video pages set a total; other types leave it at the builder's
                        // default.
                        FeaturedContentType.VIDEO -> resultPage.setItems(group.videos).setTotal(group.videosTotalCount)
                        FeaturedContentType.AUDIO -> resultPage.setItems(group.audioList)
                        else -> Unit
                    }
                    resultPage.build()
                })
    }

    /**
     * Carries the group params; getItems accepts only this query type.
     */
    class FeaturedGroupQuery(val params: FeaturedGroupParams,
                             pageToken: String?,
                             limit: Int) : ItemListQuery(pageToken, limit)
}
