/*
 * Extends the Leanback list row presenter so registered observers hear about each row's attach,
 * selection and detach, in that presenter's own call order. Bind events are not forwarded here;
 * ObservableRowPresenter does that. With static focus on, each bound row's horizontal grid aligns
 * items from its low edge. After the next layout it sets a percentage offset so the focused item
 * stays where the first child starts out. The default list select effect and shadow are both
 * turned off.
 */
package net.obretro.itemlist.atv.base

import android.view.ViewTreeObserver
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter

open class ObservableListRowPresenter(private val useStaticFocus: Boolean)
    : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_SMALL) {

    /**
     * Observers are notified in the order they were added. Adding one twice notifies it twice, and
     * remove drops only one occurrence.
     */
    private val observers = mutableListOf<RowLifecycleObserver>()

    override fun onBindRowViewHolder(viewHolder: RowPresenter.ViewHolder, item: Any) {
        super.onBindRowViewHolder(viewHolder, item)
        if (useStaticFocus && viewHolder is ListRowPresenter.ViewHolder) {
            val gridView = viewHolder.gridView
            // This runs on every bind, so a recycled grid gets a new one-shot layout listener each
            // time it is rebound.
            setGridStaticFocus(gridView)
        }
    }

    private fun setGridStaticFocus(gridView: HorizontalGridView) {
        gridView.windowAlignment = HorizontalGridView.WINDOW_ALIGN_LOW_EDGE
        // Once laid out, keep the focused item centered on the position of the first child
        gridView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val child = gridView.getChildAt(0)
                // If the grid has no children yet, the width counts as 0 and the offset covers
                // only the left padding.
                val childWidth = child?.width ?: 0
                gridView.windowAlignmentOffsetPercent = calculateOffsetPercent(gridView.width.toFloat(),
                        childWidth.toFloat(), gridView.paddingLeft)
                // The listener removes itself so the offset is computed from the first layout only
                // and is not reset on later layouts.
                gridView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onRowViewAttachedToWindow(viewHolder: RowPresenter.ViewHolder) {
        super.onRowViewAttachedToWindow(viewHolder)
        for (observer in observers) {
            observer.onRowViewAttached(viewHolder)
        }
    }

    override fun onRowViewSelected(viewHolder: RowPresenter.ViewHolder, selected: Boolean) {
        super.onRowViewSelected(viewHolder, selected)
        for (observer in observers) {
            observer.onRowViewSelected(viewHolder, selected)
        }
    }

    override fun onRowViewDetachedFromWindow(viewHolder: RowPresenter.ViewHolder) {
        super.onRowViewDetachedFromWindow(viewHolder)
        for (observer in observers) {
            observer.onRowViewDetached(viewHolder)
        }
    }

    fun addLifecycleObserver(observer: RowLifecycleObserver) {
        observers.add(observer)
    }

    fun removeLifecycleObserver(observer: RowLifecycleObserver) {
        observers.remove(observer)
    }

    override fun isUsingDefaultListSelectEffect(): Boolean {
        return false
    }

    override fun isUsingDefaultShadow(): Boolean {
        return false
    }

    /**
     * Converts half the child width plus the left padding into a percentage of the grid width. For
     * a 1000px grid, a 200px child and 48px padding: (100 / 1000) * (100 + 48) = 14.8.
     */
    private fun calculateOffsetPercent(parentWidth: Float, childWidth: Float, leftOffset: Int): Float {
        return (100 / parentWidth) * ((childWidth / 2) + leftOffset)
    }

}
