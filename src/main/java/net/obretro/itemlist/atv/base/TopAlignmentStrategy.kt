/*
 * Aligns the vertical grid at both edges and applies the negative of the grid_top_offset dimension
 * as the item alignment offset.
 */
package net.obretro.itemlist.atv.base

import android.content.Context
import androidx.leanback.widget.VerticalGridView
import net.obretro.itemlist.atv.R

class TopAlignmentStrategy(context: Context) : AlignmentStrategy {

    private val bottomOffset: Int = context.resources.getDimensionPixelSize(R.dimen.grid_top_offset)

    override fun setupAlignment(gridView: VerticalGridView) {
        gridView.windowAlignment = VerticalGridView.WINDOW_ALIGN_BOTH_EDGE
        gridView.itemAlignmentOffset = -bottomOffset
    }

}
