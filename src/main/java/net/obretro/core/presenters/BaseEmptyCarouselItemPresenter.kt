/*
 * Builds placeholder cards for carousels. The placeholder keeps the card spec's image aspect ratio
 * and hosts an action layout chosen by the subclass. On each bind, its width is set to the width a
 * real card of that spec would have. Subclasses supply actionItemLayoutId and call createView from
 * onCreateViewHolder.
 */
package net.obretro.core.presenters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import net.obretro.catalogue.commons.utils.CatalogueUtils
import net.obretro.catalogue.commons.views.ImageCardViewSpec
import net.obretro.core.adapter.Presenter
import net.obretro.core.catalogue.presenters.R
import net.obretro.utils.ScreenUtils

abstract class BaseEmptyCarouselItemPresenter(
    private val cardSpec: ImageCardViewSpec,
    private val extraColumnCount: Float
) : Presenter() {

    @get:LayoutRes
    protected abstract val actionItemLayoutId: Int

    protected fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.layout_base_carousel_empty_item, parent, false)

        val placeholder = view.findViewById<ViewGroup>(R.id.placeholder)!!
            val layoutParams = placeholder.layoutParams as ConstraintLayout.LayoutParams

        // The ratio's string form becomes ConstraintLayout's dimensionRatio, so the placeholder's
        // other side follows the ratio.
        val ratio = cardSpec.getImageRatio()
        layoutParams.dimensionRatio = ratio.toString()

        placeholder.layoutParams = layoutParams

        // With a root given and no attach flag, inflate adds the action layout as a child of the
        // placeholder.
        inflater.inflate(actionItemLayoutId, placeholder)

        return view
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Any) {
        val view = holder.itemView
        val resources = view.resources

        val screenWidth = ScreenUtils.getScreenWidth(resources).toFloat()
        val columnCount = CatalogueUtils.getColumnCount(resources, screenWidth, cardSpec.minColumnCount, cardSpec.maxColumnCount, cardSpec.minColumnWidth)
        // extraColumnCount is added to the computed column count before the card width is derived.
        // For example, 4 columns plus 0.5 gives the width for 4.5 columns.
        val itemWidth = CatalogueUtils.getCardWidth(resources, screenWidth, columnCount + extraColumnCount)

        // Layout params are reassigned only when the measured width differs, so binding at the
        // right width triggers no new layout.
        if (view.width != itemWidth) {
            val layoutParams = view.layoutParams
            layoutParams.width = itemWidth
            view.layoutParams = layoutParams
        }
    }
}
