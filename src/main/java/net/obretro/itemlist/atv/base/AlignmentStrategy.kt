/*
 * Contract for applying a window alignment setup to a VerticalGridView.
 */
package net.obretro.itemlist.atv.base

import androidx.leanback.widget.VerticalGridView

interface AlignmentStrategy {
    fun setupAlignment(gridView: VerticalGridView)
}
