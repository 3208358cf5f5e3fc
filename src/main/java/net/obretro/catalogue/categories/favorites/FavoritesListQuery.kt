/*
 * Query for a page of favorites that carries a skip count alongside the page token and limit.
 */
package net.obretro.catalogue.categories.favorites

import net.obretro.itemlist.ItemListQuery

class FavoritesListQuery(val skipItems: Int,
                         pageToken: String?,
                         limit: Int) : ItemListQuery(pageToken, limit)
