/*
 * Carries a skip count alongside the page token and limit passed to ItemListQuery.
 */
package net.obretro.catalogue.categories.history

import net.obretro.itemlist.ItemListQuery

class WatchHistoryQuery(
        val skipItems: Int,
        pageToken: String?,
        limit: Int
) : ItemListQuery(pageToken, limit)
