/*
 * Pairs a search term with the page token and limit that ItemListQuery receives.
 */
package net.obretro.catalogue.categories.search.extended

import net.obretro.itemlist.ItemListQuery

class SearchGroupQuery(
        val term: String,
        pageToken: String?,
        limit: Int
) : ItemListQuery(pageToken, limit)
