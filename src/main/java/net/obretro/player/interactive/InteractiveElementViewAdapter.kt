/*
 * Adapts an Android View to InteractiveElementView. A click invokes whatever action is assigned at
 * click time, so the action can be replaced after construction. Visibility maps true to VISIBLE
 * and false to GONE.
 */
package net.obretro.player.interactive

import android.view.View

class InteractiveElementViewAdapter(override val element: InteractiveElement,
                                    private val view: View,
                                    override var action: ((InteractiveElement) -> Unit)? = null)
    : InteractiveElementView {

    private var visibleFlag = view.visibility == View.VISIBLE

    init {
        view.setOnClickListener { this.action?.invoke(element) }
    }

    override var isVisible : Boolean
        get() = view.visibility == View.VISIBLE
        set(value) {
            visibleFlag = value
            view.visibility = if (value) View.VISIBLE else View.GONE
        }
}
