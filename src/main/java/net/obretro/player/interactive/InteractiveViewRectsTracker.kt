/*
 * Reports layout geometry to an InteractiveViewRectsConsumer through layout-change listeners. One
 * listener on the web view forwards its whole bounds. One listener on each of four anchor views
 * sets a single edge of a shared safe rectangle. The safe rectangle lives in one mutable field,
 * and a copy is sent after every edge update, so the consumer can see a partly filled rectangle
 * until all four anchors have laid out. Call trackInteractiveViewRects once the views exist;
 * nothing in this class removes the listeners.
 */
package net.obretro.player.interactive

import android.graphics.Rect
import android.view.View

internal class InteractiveViewRectsTracker(
    private val controller: InteractiveViewRectsConsumer,
    private val topAnchor: View,
    private val bottomAnchor: View,
    private val startAnchor: View,
    private val endAnchor: View,
    private val interactiveWebView: View
) {
    /**
     * Starts as all zeros and each anchor listener overwrites exactly one edge, so edges from
     * anchors that have not laid out yet stay zero.
     */
    private val interactiveSafeRect = Rect()

    fun trackInteractiveViewRects() {
        trackInteractiveViewRectChanges()
        trackInteractiveSafeRectChanges()
    }

    private fun trackInteractiveViewRectChanges() {
        interactiveWebView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Bounds are in the parent's coordinates, as layout passes them, and a new Rect is
                // built per call so the consumer may keep it.
                val rect = Rect(left, top, right, bottom)
                controller.setInteractiveViewRect(rect)
            }
        })
    }

    private fun trackInteractiveSafeRectChanges() {
        endAnchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, right: Int, oldTop: Int, oldLeft: Int,
                oldRight: Int, oldBottom: Int, oldTop2: Int,
                oldLeft2: Int, oldRight2: Int
            ) {
                // Kotlin binds overridden parameters by position, not by name: the one named right
                // is the second argument, the end anchor's new left edge, so the safe area ends
                // where the end anchor begins.
                interactiveSafeRect.right = right
                onInteractiveSafeRectChanged()
            }
        })
        bottomAnchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                oldRight: Int, oldBottom: Int, oldTop2: Int, oldLeft2: Int
            ) {
                // The parameter named bottom is the third argument, the bottom anchor's new top
                // edge, so the safe area stops above the bottom anchor.
                interactiveSafeRect.bottom = bottom
                onInteractiveSafeRectChanged()
            }
        })
        startAnchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                top: Int,
                oldTop: Int,
                left: Int,
                oldRight: Int,
                oldBottom: Int,
                oldTop2: Int,
                oldLeft: Int,
                oldRight2: Int
            ) {
                // The parameter named left sits in the fourth slot, the start anchor's new right
                // edge, so the safe area starts just after the start anchor.
                interactiveSafeRect.left = left
                onInteractiveSafeRectChanged()
            }
        })
        topAnchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                oldTop: Int,
                oldLeft: Int,
                top: Int,
                oldBottom: Int,
                oldTop2: Int,
                oldLeft2: Int,
                oldRight: Int
            ) {
                // The parameter named top sits in the fifth slot, the top anchor's new bottom
                // edge; for example, a top anchor laid out from 0 to 120 makes the safe area's top
                // 120.
                interactiveSafeRect.top = top
                onInteractiveSafeRectChanged()
            }
        })
    }

    private fun onInteractiveSafeRectChanged() {
        // Sends a copy so the consumer never holds the field that later listener calls keep
        // mutating.
        controller.setInteractiveSafeRect(Rect(interactiveSafeRect))
    }
}
