/*
 * Sets a fixed horizontal gap in pixels between the items of each row's grid, once when each row
 * view holder is initialized.
 */
package net.obretro.itemlist.atv.base

import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter

class SpacingListRowPresenter(
        private val spaceInPx: Int, useStaticFocus: Boolean = false
) : ObservableListRowPresenter(useStaticFocus) {

    override fun initializeRowViewHolder(holder: RowPresenter.ViewHolder) {
        super.initializeRowViewHolder(holder)
        if (holder is ListRowPresenter.ViewHolder) {
            val gridView = holder.gridView
            gridView.horizontalSpacing = spaceInPx
        }
    }

}
