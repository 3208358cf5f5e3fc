package com.example.videoinfotest.refactored

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.obretro.itemlist.atv.base.BaseAlignedRowsFragment

/**
 * Fades the newly selected row to the focused alpha and its neighbours above and below to their
 * alphas; a new selection cancels the running fade.
 */
class RowFocusAnimationCoordinator(private val alphaSettings: BaseAlignedRowsFragment.FocusedAlphaSettings) {

    private var running: Animator? = null

    fun animate(selected: RecyclerView.ViewHolder?,
                asc: RecyclerView.ViewHolder?,
                desc: RecyclerView.ViewHolder?) {
        running?.cancel()
        val animators = listOfNotNull(
                fade(selected?.itemView, alphaSettings.focusedAlpha),
                fade(asc?.itemView, alphaSettings.ascAlpha),
                fade(desc?.itemView, alphaSettings.descAlpha))
        running = AnimatorSet().apply {
            duration = DURATION_MS
            playTogether(animators)
            start()
        }
    }

    private fun fade(view: View?, alpha: Float): Animator? =
            view?.let { ObjectAnimator.ofFloat(it, View.ALPHA, it.alpha, alpha) }

    private companion object {
        const val DURATION_MS = 200L
    }
}
