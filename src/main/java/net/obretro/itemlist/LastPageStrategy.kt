/*
 * Decides whether the list has reached its last page.
 */
package net.obretro.itemlist

interface LastPageStrategy {

    fun isInitialLastPageLoaded(): Boolean

    fun isLastPageLoaded(page: ItemListPage, isFirstPage: Boolean): Boolean

}
