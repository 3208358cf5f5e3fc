/*
 * Adds undoable item removal to a paged item-list controller by delegating to a
 * RemovableListManager. Bind, unbind, stop and invalidate run the base class's behaviour first and
 * then the manager's. It also counts successful removals since the last page load and exposes that
 * count read-only to subclasses as skipItemsCount. The count is reset when a page loads or the
 * list is invalidated.
 */
package net.obretro.catalogue.categories

import net.obretro.catalogue.categories.favorites.RemovableItemListView
import net.obretro.catalogue.categories.favorites.RemovalManager
import net.obretro.errors.ErrorInfoConverter
import net.obretro.itemlist.ItemListController
import net.obretro.itemlist.ItemListPage
import net.obretro.itemlist.ItemListProvider

abstract class BaseRemovableItemListController(
        itemListProvider: ItemListProvider,
        errorInfoConverter: ErrorInfoConverter)
    : ItemListController<RemovableItemListView>(itemListProvider, errorInfoConverter),
        RemovableListManager.DataManager, RemovalManager {

    protected val skipItemsCount: Int
        get() = skipItems
    private var skipItems: Int = 0

    /**
     * Lazy, so the manager is built on first use, after construction has finished, because it
     * receives this controller as its DataManager.
     */
    private val removableController by lazy { RemovableListManager(this) }

    protected fun failedRemove(itemId: Int) {
        removableController.failedRemove(itemId)
    }

    protected fun successfulRemove(itemId: Int) {
        removableController.successfulRemove(itemId)
        // Only successful removals are counted. For example, three successful removals after a
        // page load give skipItemsCount 3 until the next load.
        skipItems++
    }

    override fun removeItem(item: Any) {
        removableController.removeItem(item)
    }

    override fun undoLatest() {
        removableController.undoLatest()
    }

    override fun updateItems() {
        removableController.updateItems()
    }

    override fun bindView(view: RemovableItemListView) {
        super.bindView(view)
        removableController.bindView(view)
    }

    override fun stop() {
        super.stop()
        // Once the controller stops, the manager's queued actions are performed at once rather
        // than left waiting.
        removableController.immediatelyPerformActions()
    }

    override fun unbindView() {
        super.unbindView()
        removableController.unbindView()
    }

    override fun doOnPageLoaded(page: ItemListPage) {
        super.doOnPageLoaded(page)
        // A newly loaded page starts the removal count over from zero.
        skipItems = 0
    }

    override fun invalidate() {
        super.invalidate()
        // The view is cleared, then the manager is reset, then the count is zeroed, so a rebuilt
        // list keeps no removal state.
        view?.clear()
        removableController.invalidate()
        skipItems = 0
    }
}
