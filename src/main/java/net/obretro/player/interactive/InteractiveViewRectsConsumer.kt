/*
 * Receives the two rectangles that InteractiveViewRectsTracker pushes: the web view's bounds and
 * the safe area between anchors.
 */
package net.obretro.player.interactive

import android.graphics.Rect

interface InteractiveViewRectsConsumer {
    fun setInteractiveViewRect(rect: Rect)
    fun setInteractiveSafeRect(rect: Rect)
}
