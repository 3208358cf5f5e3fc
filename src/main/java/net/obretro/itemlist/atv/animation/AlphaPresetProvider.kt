/*
 * Sets each row's opacity from where it sits relative to the grid's selected row. When a row
 * becomes selected, it hands that row and its two neighbours to a RowFocusAnimationCoordinator
 * built from the same settings. Attach and detach callbacks compare the row's adapter position
 * with the grid's selected position. Selection callbacks look up the view holders one position
 * above and one below. setup must be given the grid before any callback runs, because the grid
 * field is lateinit.
 */
package net.obretro.itemlist.atv.animation

import android.view.View
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import net.obretro.itemlist.atv.base.BaseAlignedRowsFragment
import net.obretro.itemlist.atv.base.RowLifecycleObserver

class AlphaPresetProvider(private val alphaSettings: BaseAlignedRowsFragment.FocusedAlphaSettings) : RowLifecycleObserver {
    /**
     * Set only by setup; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var gridView: VerticalGridView
    private val animationCoordinator = RowFocusAnimationCoordinator(alphaSettings)

    fun setup(gridView: VerticalGridView) {
        this.gridView = gridView
    }

    override fun onRowViewAttached(viewHolder: RowPresenter.ViewHolder) {
        preset(viewHolder)
    }

    override fun onRowViewDetached(viewHolder: RowPresenter.ViewHolder) {
        preset(viewHolder)
    }

    override fun onBindRowViewHolder(viewHolder: RowPresenter.ViewHolder, item: Any) {
    }

    private fun preset(viewHolder: RowPresenter.ViewHolder) {
        // Positions are read from the parent of the presenter's view, and that parent is also the
        // view whose alpha is set.
        val rowView = (viewHolder.view.parent as View)
        val adapterPosition = gridView.getChildAdapterPosition(rowView)
        val selectedPosition = gridView.selectedPosition

        // With the defaults from BaseAlignedRowsFragment and row 3 selected, row 1 gets alpha 0,
        // row 3 gets 1 and row 5 gets 0.5.
        if (adapterPosition == selectedPosition) {
            rowView.alpha = alphaSettings.focusedAlpha
        } else if (adapterPosition < selectedPosition) {
            rowView.alpha = alphaSettings.ascAlpha
        } else if (adapterPosition > selectedPosition) {
            rowView.alpha = alphaSettings.descAlpha
        }
    }

    override fun onRowViewSelected(viewHolder: RowPresenter.ViewHolder, selected: Boolean) {
        if (selected) {
            val rowView = (viewHolder.view.parent as View)
            val adapterPosition = gridView.getChildAdapterPosition(rowView)
            // findViewHolderForAdapterPosition returns null when no laid-out row has that
            // position, such as above the first row, so any of these holders may be null.
            val rowViewHolder = gridView.findViewHolderForAdapterPosition(adapterPosition)
            val ascRowViewHolder = gridView.findViewHolderForAdapterPosition(adapterPosition - 1)
            val descRowViewHolder = gridView.findViewHolderForAdapterPosition(adapterPosition + 1)
            animationCoordinator.animate(rowViewHolder, ascRowViewHolder, descRowViewHolder)
        }
    }

}
