/*
 * Query for one page of a featured category. The slider is requested only for the first page,
 * which is the page that has no token.
 */
package net.obretro.catalogue.categories.featured

import net.obretro.itemlist.ItemListQuery

class FeaturedCategoryQuery(val params: FeaturedCategoryParams,
                            pageToken: String?,
                            limit: Int) : ItemListQuery(pageToken, limit) {

    fun shouldRequestSlider(): Boolean = pageToken == null
}
