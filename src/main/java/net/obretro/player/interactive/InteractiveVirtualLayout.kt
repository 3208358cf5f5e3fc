/*
 * Hit-tests touches against web-page elements registered with rectangles, acting as an invisible
 * layer over the web view. Elements are stored by id. A down selects the first matching element
 * and reports OVER. A move off it or a cancel reports LEAVE and clears it, and an up on a
 * selection reports CLICK. Safe-zone elements have rectangles relative to safeRect's top-left,
 * which both matching and debug drawing translate. Every change to elements, selection or safeRect
 * rebuilds the debug rectangle list and hands it to the web view.
 */
package net.obretro.player.interactive

import android.graphics.Rect
import android.view.MotionEvent

internal class InteractiveVirtualLayout(
    private val interactive: Interactive,
    private val interactiveWebView: InteractiveWebView
) {
    companion object {
        const val DEBUG = false
        const val TAG = "VirtualLayout"
    }

    /**
     * Keyed by element id, so registering the same id again replaces the earlier entry.
     */
    private val elements = hashMapOf<String, InteractiveElement>()

    // Safe zone area inside the web view; safe zone elements are positioned relative to it.
    var safeRect: Rect? = null
        set(value) {
            // Redrawing here keeps debug overlays of safe-zone elements in step with the new
            // offset.
            field = value
            invalidateDebugRects()
        }

    /**
     * The element under the current gesture, or null; it stays set from a matching down until an
     * up, a cancel or a move off the element.
     */
    private var selection: InteractiveElement? = null

    fun addElement(element: InteractiveElement) {
        // Removing first means an element that became inactive or lost its rect is dropped rather
        // than kept with stale geometry.
        elements.remove(element.id)
        if (element.isActive() && element.rect != null) {
            elements[element.id] = element
        }
        invalidateDebugRects()
    }

    fun removeElement(element: InteractiveElement) {
        elements.remove(element.id)
        invalidateDebugRects()
    }

    /**
     * Returns true only for an up that ends on a selected element; every other case returns false,
     * including the down that makes the selection.
     */
    fun handleTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN -> {
                // HashMap order is unspecified, so among overlapping rectangles the one selected
                // is not fixed; if nothing matches, the selection is left as it was.
                for ((_, element) in elements) {
                    if (matchesTouchPoint(element, event, safeRect)) {
                        selectElement(element)
                        break
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                val element = selection
                if (element != null) {
                    unselectElement(element)
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP -> {
                val element = selection
                return if (element != null) {
                    clickOnElement(element)
                    true
                } else {
                    false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val element = selection
                // Sliding off the element unselects it, so a later up returns false and sends no
                // CLICK.
                if (element != null && !matchesTouchPoint(element, event, safeRect)) {
                    unselectElement(element)
                }
            }
        }
        return false
    }

    fun reset() {
        elements.clear()
        selection = null
        invalidateDebugRects()
    }

    private fun selectElement(element: InteractiveElement) {
        // The event is sent only when the element declares support for it, but the selection
        // changes either way.
        if (element.supportsEventType(InteractiveElementEventType.OVER)) {
            interactive.action(element, InteractiveElementEventType.OVER)
        }
        selection = element
        invalidateDebugRects()
    }

    private fun unselectElement(element: InteractiveElement) {
        if (element.supportsEventType(InteractiveElementEventType.LEAVE)) {
            interactive.action(element, InteractiveElementEventType.LEAVE)
        }
        selection = null
        invalidateDebugRects()
    }

    private fun clickOnElement(element: InteractiveElement) {
        if (element.supportsEventType(InteractiveElementEventType.CLICK)) {
            interactive.action(element, InteractiveElementEventType.CLICK)
        }
        // Clearing after the click means the next gesture needs a fresh down to select anything.
        selection = null
        invalidateDebugRects()
    }

    private fun matchesTouchPoint(
        element: InteractiveElement,
        event: MotionEvent,
        safeZone: Rect?
    ): Boolean {
        // An element without a rect never matches.
        val rect = element.rect ?: return false
        // Safe-zone rects are relative to the safe zone, so the touch point is shifted into that
        // frame: with safe zone left 40 and top 100, a touch at (100,150) tests (60,50). Without a
        // safe zone such elements never match. Rect.contains excludes the right and bottom edges,
        // and event.x and event.y read the first pointer.
        return if (belongsToSafeZone(element)) {
            safeZone != null && rect.contains(event.x.toInt() - safeZone.left,
                                              event.y.toInt() - safeZone.top)
        } else {
            rect.contains(event.x.toInt(), event.y.toInt())
        }
    }

    private fun invalidateDebugRects() {
        val debugRects = createDebugRects()
        interactiveWebView.drawDebugRects(debugRects)
    }

    private fun createDebugRects(): MutableList<InteractiveDebugRect> {
        val debugRects = mutableListOf<InteractiveDebugRect>()

        // The selected element is skipped here and added below with the SELECTION type, so it is
        // drawn once; ids are compared ignoring case.
        val elements = elements.values
            .filter { !it.id.equals(selection?.id, ignoreCase = true) }
            .mapNotNull { element ->
                convertToDebugRect(element, InteractiveDebugRectType.INTERACTIVE_ELEMENT)
            }
        debugRects.addAll(elements)

        selection?.let { element ->
            convertToDebugRect(element, InteractiveDebugRectType.SELECTION)?.let(debugRects::add)
        }

        // The safe zone outline is appended last, after every element rectangle.
        safeRect?.let { rect ->
            debugRects.add(InteractiveDebugRect(rect, InteractiveDebugRectType.SAFE_ZONE))
        }
        return debugRects
    }

    private fun convertToDebugRect(
        element: InteractiveElement,
        debugRectType: InteractiveDebugRectType
    ): InteractiveDebugRect? {
        val rect = element.rect
        return if (rect == null) {
            null
        } else {
            // Reverses the shift in matchesTouchPoint: the rect is moved by safeRect's top-left
            // into web view coordinates, on a copy so the element keeps its relative rect. With no
            // safeRect the result is null and the element is not drawn.
            if (belongsToSafeZone(element)) {
                safeRect?.let { safeRect ->
                    val offsetRect = Rect(rect)
                    offsetRect.offset(safeRect.left, safeRect.top)
                    InteractiveDebugRect(offsetRect, debugRectType)
                }
            } else {
                InteractiveDebugRect(rect, debugRectType)
            }
        }
    }

    private fun belongsToSafeZone(element: InteractiveElement): Boolean {
        // The comparison ignores case, so a value such as SAFE_ZONE also counts, while a null
        // zoneId gives false.
        return "safe_zone".equals(element.zoneId, ignoreCase = true)
    }
}
