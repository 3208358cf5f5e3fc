package net.obretro.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

import androidx.core.view.children

/**
 * Provides a custom implementation for the dispatching of window insets through the view hierarchy.
 *
 * This class also provides a way to 'discard' the insets (avoid having any view from this hierarchy consume them).
 *
 * Each child view will receive a copy of {@link android.view.WindowInsets}, rather than the actual object to avoid
 * inset consumptions.
 *
 * To avoid consumption, add this as the parent of the views that have the consumption behavior (eg. SwipeRefreshLayout,
 * CoordinatorLayout...).
 *
 */
class WindowInsetsDispatcherLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Stores the consumed insets so that they can be re-dispatched to 'discard' the applied ones.
    private var discardInsets: WindowInsets? = null

    /**
     * Children get copies so they cannot consume the insets. Each call to
     * consumeSystemWindowInsets yields a fresh consumed instance, one kept for discardInsets() and
     * one returned, so this layout consumes system insets for its own parent and siblings.
     */
    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        dispatchApplyWindowInsets(WindowInsets(insets), this)
        discardInsets = insets.consumeSystemWindowInsets()
        return insets.consumeSystemWindowInsets()
    }

    /** Avoid inset consumption by passing in a copy of [WindowInsets] object; very simlar to [android.view.ViewGroup.dispatchApplyWindowInsets]. */
    private fun dispatchApplyWindowInsets(insets: WindowInsets, parent: ViewGroup) {
        // Recursion stops at a descendant with fitsSystemWindows, which then dispatches and
        // consumes its own copy through the normal path.
        if (parent != this && parent.fitsSystemWindows) { // parents with fitsSystemWindows=true handle the insets themselves
            parent.dispatchApplyWindowInsets(insets)
        } else {
            parent.children.forEach {
                // A new copy per child keeps one child's consumption from affecting its siblings.
                val childInsets = WindowInsets(insets)
                if (it is ViewGroup) {
                    dispatchApplyWindowInsets(childInsets, it)
                } else {
                    it.dispatchApplyWindowInsets(childInsets)
                }
            }
        }
    }

    /**
     * Native way to 'discard' a single 'dispatchApplyWindowInsets(WindowInsets)'.
     */
    fun discardInsets() {
        // Re-dispatching the consumed insets replaces whatever children applied from the last
        // pass. It runs at most once per pass because the stored value is cleared.
        discardInsets?.let { dispatchApplyWindowInsets(it, this) }
        discardInsets = null
    }
}
