/*
 * Places the focused row 55 percent down the grid, with edge alignment turned off.
 */
package net.obretro.itemlist.atv.base

import androidx.leanback.widget.VerticalGridView

class BottomAlignmentStrategy : AlignmentStrategy {

    override fun setupAlignment(gridView: VerticalGridView) {
        gridView.windowAlignment = VerticalGridView.WINDOW_ALIGN_NO_EDGE
        gridView.windowAlignmentOffsetPercent = 55f
    }
}
