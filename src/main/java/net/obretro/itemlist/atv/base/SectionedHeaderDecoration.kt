/*
 * An item decoration that draws a section header above a RecyclerView, outside its top edge.
 * Header criteria map each adapter position to a key, and consecutive children with the same key
 * form one section. For each section visible on screen, onDrawOver gets a header view holder from
 * a per-key cache. If the cache has none, it creates and binds one through the header adapter,
 * then measures and lays it out by hand against the parent. The header is drawn at the section's
 * first visible child. When the first section's header would overlap the next section, it is
 * pushed left.
 */
package net.obretro.itemlist.atv.base

import android.graphics.Canvas
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionedHeaderDecoration(private val headerAdapter: Adapter, private val headerCriteria: HeaderCriteria) : RecyclerView.ItemDecoration() {

    /**
     * Any value other than View.VISIBLE skips both the clip change and the drawing. Headers are
     * still created and cached.
     */
    private var headersVisibility: Int = View.VISIBLE

    /**
     * Keyed by header key. Once a holder is cached it is never rebound, so a changed header item
     * under the same key keeps its old view.
     */
    private val headerViewHolders = SparseArray<RecyclerView.ViewHolder>()

    private fun hasHeaderKey(position: Int): Boolean {
        return getHeaderKey(position) != KEY_UNSET
    }

    private fun getHeaderKey(position: Int): Int {
        return headerCriteria.getHeaderKey(headerAdapter.items, position)
    }

    private fun getHeader(parent: RecyclerView, position: Int): RecyclerView.ViewHolder? {
        val key = getHeaderKey(position)
        if (key == KEY_UNSET) {
            return null
        }

        var holder = headerViewHolders.get(key)
        if (holder == null) {
            holder = headerAdapter.onCreateHeaderViewHolder(parent)
            val headerView = holder.itemView

            val headerItem = headerCriteria.getHeaderItem(headerAdapter.items, position)
            headerAdapter.onBindHeaderViewHolder(holder, headerItem)

            fixLayoutSize(headerView, parent)

            // A header that measured to zero width or height is not cached, so it is created and
            // bound again on the next draw.
            if (headerView.width > 0 && headerView.height > 0) {
                headerViewHolders.put(key, holder)
            }
        }
        return holder
    }

    /**
     * Measures the header to the parent's width minus its horizontal padding, when its layout
     * params ask for match parent. The height is unbounded. This needs the created header view to
     * carry layout params.
     */
    private fun fixLayoutSize(header: View, parent: RecyclerView) {

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.measuredHeight, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.paddingTop + parent.paddingBottom, header.layoutParams.height)

        header.measure(childWidthSpec, childHeightSpec)

        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only the first child of each run of equal keys draws a header. Children with no position
        // or with key KEY_UNSET are skipped without resetting the run.
        var previousHeaderKey = KEY_UNSET
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !hasHeaderKey(position)) {
                continue
            }

            val headerKey = getHeaderKey(position)
            if (headerKey == previousHeaderKey) {
                continue
            }
            previousHeaderKey = headerKey

            val viewHolder = getHeader(parent, position) ?: continue
            val header = viewHolder.itemView ?: continue

            // The top is the negative header height, so the header sits just above the parent's
            // top edge, not above the child.
            val top = -header.height.toFloat()
            val left = getHeaderLeft(header, headerKey, child, i, parent)

            prepareCanvas(c, top.toInt())

            c.save()
            c.translate(left, top)

            header.translationX = left
            header.translationY = top
            if (headersVisibility == View.VISIBLE) {
                header.draw(c)
            }

            c.restore()
        }
    }

    private fun prepareCanvas(c: Canvas, top: Int) {
        if (headersVisibility == View.VISIBLE) {
            // Extend the clip bounds vertically so the header can be drawn above its section
            changeCanvasBounds(c, 0, top)
        }
    }

    private fun changeCanvasBounds(c: Canvas, inset: Int, top: Int) {
        val bounds = c.clipBounds
        // A negative vertical inset grows the clip by the header height at both top and bottom,
        // which makes room to draw above the parent.
        bounds.inset(inset, top)
        c.clipRect(bounds)
    }

    /**
     * The left edge starts at the related child's left, clamped to the parent's left padding.
     * Pushing only applies when i is 0, the first child on screen. It scans forward to the first
     * child whose key differs and stops there.
     */
    private fun getHeaderLeft(header: View, headerKey: Int, relatedChild: View, childLayoutPosition: Int, parent: RecyclerView): Float {
        var left = Math.max(parent.paddingLeft.toFloat(), relatedChild.left.toFloat())
        if (childLayoutPosition == 0) {
            val childCount = parent.childCount
            for (i in 1 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) {
                    continue
                }

                val nextKey = headerCriteria.getHeaderKey(headerAdapter.items, position)
                if (nextKey == headerKey) {
                    continue
                }

                // Push the header out when the next section's first child reaches it
                if (child.left - (left + header.width) < 0) {
                    // With left 48, a header 300 wide and the next section starting at 250: 250 -
                    // 348 < 0, so left becomes -50 and the header slides off to the left.
                    left = (child.left - header.width).toFloat()
                    break
                }
                break
            }
        }
        return left
    }

    fun setHeadersVisibility(visibility: Int) {
        this.headersVisibility = visibility
    }

    abstract class Adapter(val items: List<Any>) {

        abstract fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

        abstract fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerItem: Any)
    }

    interface HeaderCriteria {

        fun getHeaderKey(items: List<Any>, position: Int): Int

        fun getHeaderItem(items: List<Any>, position: Int): Any
    }

    companion object {

        /**
         * Returned by the criteria for positions without a header. Such positions draw nothing.
         */
        const val KEY_UNSET = -1
    }
}
