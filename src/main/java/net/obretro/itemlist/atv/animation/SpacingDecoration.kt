/*
 * Adds spacing around the items of a RecyclerView and lets each item override the spacing given to
 * the constructor. getItemOffsets checks whether the holder is an ItemBridgeAdapter holder whose
 * item implements DecorationHolder. If it is, the item's flags and space are used; otherwise the
 * defaults are. useOffsets then reads the bit flags. In vertical lists the skip flags remove the
 * top or bottom edge, and in HorizontalGridView lists they remove the left or right edge.
 */
package net.obretro.itemlist.atv.animation

import android.graphics.Rect
import android.view.View
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(private val defaultFlags: Int = 0,
                        private val defaultSpace: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * The flags are powers of two meant to be combined with or, and every edge flag applies the
     * same space value.
     */
    companion object {
        const val FLAG_SPACE_LEFT = 1
        const val FLAG_SPACE_TOP = 2
        const val FLAG_SPACE_RIGHT = 4
        const val FLAG_SPACE_BOTTOM = 8
        const val FLAG_SKIP_LAST_ITEM_BOTTOM = 16
        const val FLAG_SKIP_FIRST_ITEM_TOP = 32
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewHolder = parent.getChildViewHolder(view)
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A missing adapter is treated as having zero items.
        val isLastChild = adapterPosition == (parent.adapter?.itemCount ?: 0) - 1
        val horizontalList = isHorizontalList(parent)

        var prepared = false

        if (viewHolder is ItemBridgeAdapter.ViewHolder) {
            val item = viewHolder.item
            // An item implementing DecorationHolder replaces the defaults entirely, even when its
            // flags are 0.
            if (item is DecorationHolder) {
                useOffsets(outRect, item.spacingFlags, item.space, adapterPosition, isLastChild, horizontalList)
                prepared = true
            }
        }

        if (!prepared) {
            useDefaultOffsets(outRect, adapterPosition, isLastChild, horizontalList)
        }
    }

    private fun isHorizontalList(parent: RecyclerView): Boolean {
        return parent is HorizontalGridView
    }

    private fun useDefaultOffsets(outRect: Rect, adapterPosition: Int, isLastChild: Boolean, isHorizontal: Boolean) {
        useOffsets(outRect, defaultFlags, defaultSpace, adapterPosition, isLastChild, isHorizontal)
    }

    private fun useOffsets(outRect: Rect,
                           spacingFlags: Int,
                           space: Int,
                           adapterPosition: Int,
                           isLastChild: Boolean,
                           isHorizontal: Boolean) {

        // Example in a vertical list: flags TOP, BOTTOM and SKIP_FIRST_ITEM_TOP (2+8+32 = 42) with
        // space 16 give item 0 only a bottom of 16, and give item 1 a top and a bottom of 16.
        val omitFirst = (spacingFlags and FLAG_SKIP_FIRST_ITEM_TOP) == FLAG_SKIP_FIRST_ITEM_TOP
                && adapterPosition == 0

        val omitLast = (spacingFlags and FLAG_SKIP_LAST_ITEM_BOTTOM) == FLAG_SKIP_LAST_ITEM_BOTTOM
                && isLastChild

        val omitTop = !isHorizontal && omitFirst
        val omitLeft = isHorizontal && omitFirst

        val omitBottom = !isHorizontal && omitLast
        val omitRight = isHorizontal && omitLast

        // An edge whose flag is absent, or that is omitted, keeps whatever value outRect already
        // had rather than being set here.
        if ((spacingFlags and FLAG_SPACE_LEFT) == FLAG_SPACE_LEFT && !omitLeft) {
            outRect.left = space
        }

        if ((spacingFlags and FLAG_SPACE_TOP) == FLAG_SPACE_TOP && !omitTop) {
            outRect.top = space
        }

        if ((spacingFlags and FLAG_SPACE_RIGHT) == FLAG_SPACE_RIGHT && !omitRight) {
            outRect.right = space
        }
        if ((spacingFlags and FLAG_SPACE_BOTTOM) == FLAG_SPACE_BOTTOM && !omitBottom) {
            outRect.bottom = space
        }
    }
}
