/*
 * Creates header view holders under a parent ViewGroup and binds each one to an item that may be
 * null.
 */
package net.obretro.itemlist.atv.headers

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface SharedHeaderPresenter {

    fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?)
}
