/*
 * Callback for a click on an item view, given its view holder and bound item.
 */
package net.obretro.core.adapter;

import android.view.View;

public interface OnItemViewClickedListener {

    void onItemClicked(Presenter.ViewHolder itemViewHolder,
                       View itemView,
                       Object item);

}
