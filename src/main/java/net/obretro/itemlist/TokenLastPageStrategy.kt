/*
 * Treats a null or blank next-page token as the last page. The initial check reads the provider's
 * stored last page and needs at least one stored page.
 */
package net.obretro.itemlist

class TokenLastPageStrategy(private val itemsDataProvider: ItemsDataProvider) : LastPageStrategy {

    override fun isInitialLastPageLoaded(): Boolean {
        val lastPage = itemsDataProvider.data!!.lastPage!!
        val token = lastPage.nextPageToken
        return token == null || token.isBlank()
    }

    override fun isLastPageLoaded(page: ItemListPage, isFirstPage: Boolean): Boolean {
        val token = page.nextPageToken
        return token == null || token.isBlank()
    }
}
