/*
 * Base for non-list Leanback rows that calls super first and then passes each row view holder's
 * attach, bind, selection and detach events to registered observers. Observers are held in a list
 * in the order they were added and can be added or removed at any time outside a dispatch. The
 * default select effect is turned off.
 */
package net.obretro.itemlist.atv.base

import androidx.leanback.widget.RowPresenter

abstract class ObservableRowPresenter : RowPresenter() {

    private val observers = mutableListOf<RowLifecycleObserver>()

    override fun onRowViewAttachedToWindow(viewHolder: RowPresenter.ViewHolder) {
        super.onRowViewAttachedToWindow(viewHolder)
        for (observer in observers) {
            observer.onRowViewAttached(viewHolder)
        }
    }

    override fun onBindRowViewHolder(viewHolder: RowPresenter.ViewHolder, item: Any) {
        super.onBindRowViewHolder(viewHolder, item)
        for (observer in observers) {
            // Unlike ObservableListRowPresenter, this class also forwards bind with the bound
            // item.
            observer.onBindRowViewHolder(viewHolder, item)
        }
    }

    override fun onRowViewSelected(viewHolder: RowPresenter.ViewHolder, selected: Boolean) {
        super.onRowViewSelected(viewHolder, selected)
        for (observer in observers) {
            observer.onRowViewSelected(viewHolder, selected)
        }
    }

    override fun onRowViewDetachedFromWindow(viewHolder: RowPresenter.ViewHolder) {
        super.onRowViewDetachedFromWindow(viewHolder)
        for (observer in observers) {
            observer.onRowViewDetached(viewHolder)
        }
    }

    fun addLifecycleObserver(observer: RowLifecycleObserver) {
        observers.add(observer)
    }

    fun removeLifecycleObserver(observer: RowLifecycleObserver) {
        observers.remove(observer)
    }

    override fun isUsingDefaultSelectEffect(): Boolean {
        return false
    }

}
