package net.obretro.itemlist.atv.animation

import androidx.recyclerview.widget.RecyclerView
import net.obretro.itemlist.atv.base.BaseAlignedRowsFragment

/**
 * Fades the newly selected row to the focused alpha and its neighbours to the alphas for rows
 * above (asc) and below (desc) the selection. Missing neighbours (null holders at the first or
 * last row) are skipped.
 */
class RowFocusAnimationCoordinator(private val alphaSettings: BaseAlignedRowsFragment.FocusedAlphaSettings) {

    /**
     * All three holders are faded on each call, so a neighbour keeps its last alpha only when its
     * holder is null.
     */
    fun animate(selected: RecyclerView.ViewHolder?,
                asc: RecyclerView.ViewHolder?,
                desc: RecyclerView.ViewHolder?) {
        fade(selected, alphaSettings.focusedAlpha)
        fade(asc, alphaSettings.ascAlpha)
        fade(desc, alphaSettings.descAlpha)
    }

    private fun fade(holder: RecyclerView.ViewHolder?, alpha: Float) {
        val view = holder?.itemView ?: return
        // Stops any fade still running on the view, so quick selection changes start from the
        // current alpha.
        view.animate().cancel()
        view.animate().alpha(alpha).setDuration(ANIMATION_DURATION_MS).start()
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 150L
    }
}
