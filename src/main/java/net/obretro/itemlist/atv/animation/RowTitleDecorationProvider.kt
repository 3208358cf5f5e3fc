/*
 * Keeps each row's header view hidden except while its row is selected. Binding, attaching and
 * detaching all set the header to GONE, so a rebound or reattached row starts with its title
 * hidden. Only a selection callback with selected true makes it VISIBLE, and the next deselection
 * hides it again.
 */
package net.obretro.itemlist.atv.animation

import android.view.View
import androidx.leanback.widget.RowPresenter
import net.obretro.itemlist.atv.base.RowLifecycleObserver

class RowTitleDecorationProvider : RowLifecycleObserver {

    override fun onBindRowViewHolder(viewHolder: RowPresenter.ViewHolder, item: Any) {
        val rowTitle = viewHolder.headerViewHolder.view
        rowTitle.visibility = View.GONE
    }

    override fun onRowViewAttached(viewHolder: RowPresenter.ViewHolder) {
        val rowTitle = viewHolder.headerViewHolder.view
        rowTitle.visibility = View.GONE
    }

    override fun onRowViewDetached(viewHolder: RowPresenter.ViewHolder) {
        val rowTitle = viewHolder.headerViewHolder.view
        rowTitle.visibility = View.GONE
    }

    override fun onRowViewSelected(viewHolder: RowPresenter.ViewHolder, selected: Boolean) {
        if (selected) {
            val rowTitle = viewHolder.headerViewHolder.view
            rowTitle.visibility = View.VISIBLE
        } else {
            val rowTitle = viewHolder.headerViewHolder.view
            rowTitle.visibility = View.GONE
        }
    }


}
