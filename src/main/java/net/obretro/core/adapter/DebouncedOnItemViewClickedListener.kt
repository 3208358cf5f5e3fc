/*
 * Wraps another item-click listener and forwards a click only if at least 500 ms have passed since
 * the last click it forwarded.
 */
package net.obretro.core.adapter

import android.view.View

class DebouncedOnItemViewClickedListener(private val delegate: OnItemViewClickedListener) : OnItemViewClickedListener {
    private var lastClickTime: Long = 0

    override fun onItemClicked(holder: Presenter.ViewHolder?, view: View?, item: Any?) {
        val currentTime = System.currentTimeMillis()
        // lastClickTime starts at 0, so the first click passes; a dropped click leaves the
        // timestamp unchanged and does not extend the window.
        if (currentTime - lastClickTime < MIN_CLICK_TIME_GAP_MS) {
            return
        }
        lastClickTime = currentTime

        delegate.onItemClicked(holder, view, item)
    }

    companion object {
        private const val MIN_CLICK_TIME_GAP_MS = 500
    }
}
