/*
 * Rows fragment that, once its view exists, applies the subclass's chosen window alignment to its
 * vertical grid and gives the alpha provider that grid. Subclasses supply alignmentType and
 * headerContainer. The title and alpha providers are exposed to them as protected fields.
 */
package net.obretro.itemlist.atv.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.leanback.app.InternalRowsFragment
import androidx.leanback.widget.VerticalGridView
import net.obretro.itemlist.atv.animation.AlphaPresetProvider
import net.obretro.itemlist.atv.animation.RowTitleDecorationProvider

/**
 * Base configurable rows fragment. Provides ability to configure
 * vertical grid view alignment behaviour.
 */
abstract class BaseAlignedRowsFragment : InternalRowsFragment() {

    protected val titleDecorationProvider = RowTitleDecorationProvider()

    /**
     * Rows above the selected one are fully transparent, rows below are half transparent, and the
     * selected row is opaque.
     */
    private val alphaSettings = FocusedAlphaSettings(
            focusedAlpha = 1f,
            ascAlpha = 0f,
            descAlpha = .5f)

    protected val alphaPresetProvider: AlphaPresetProvider = AlphaPresetProvider(alphaSettings)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls use verticalGridView, so they run after super.onViewCreated. The alpha
        // provider must receive the grid before any row callback reaches it.
        setupAlignment(alignmentType)
        alphaPresetProvider.setup(verticalGridView)
    }

    abstract val alignmentType: AlignmentType

    abstract fun headerContainer(): View

    private fun setupAlignment(type: AlignmentType) {
        val alignmentStrategy = createAlignmentStrategy(type)
        alignmentStrategy.setupAlignment(verticalGridView)
    }

    private fun createAlignmentStrategy(type: AlignmentType): AlignmentStrategy {
        return when(type) {
            // The cast throws when activity is null, so this needs the fragment to be attached.
            AlignmentType.TOP -> TopAlignmentStrategy(activity as Context)
            AlignmentType.BOTTOM -> BottomAlignmentStrategy()
            // Center alignment only turns off edge alignment and leaves the grid's alignment
            // offset as it was.
            AlignmentType.CENTER -> object: AlignmentStrategy {
                override fun setupAlignment(gridView: VerticalGridView) {
                    gridView.windowAlignment = VerticalGridView.WINDOW_ALIGN_NO_EDGE
                }
            }
        }
    }

    enum class AlignmentType {
        TOP,
        BOTTOM,
        CENTER
    }

    data class AlignmentSettings(
            val alignment: AlignmentType
    )

    data class FocusedAlphaSettings(
            val focusedAlpha: Float,
            val ascAlpha: Float,
            val descAlpha: Float
    )

}
