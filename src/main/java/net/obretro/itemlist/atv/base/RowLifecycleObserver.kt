/*
 * Callbacks for the lifecycle events of a Leanback row view holder: attach, detach, selection and
 * bind with its item.
 */
package net.obretro.itemlist.atv.base

import androidx.leanback.widget.RowPresenter

interface RowLifecycleObserver {

    fun onRowViewAttached(viewHolder: RowPresenter.ViewHolder)

    fun onRowViewDetached(viewHolder: RowPresenter.ViewHolder)

    fun onRowViewSelected(viewHolder: RowPresenter.ViewHolder, selected: Boolean)

    fun onBindRowViewHolder(viewHolder: RowPresenter.ViewHolder, item: Any)

}
