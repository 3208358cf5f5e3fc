/*
 * Callback for the item on the page that a pager has just selected.
 */
package net.obretro.core.adapter

interface OnItemPageSelectedListener {
    fun onItemPageSelected(item: Any)
}
