/*
 * A contract for a view that takes one listener for clicks on its items.
 */
package net.obretro.video.mobile.videoinfo.view.view;

import net.obretro.core.adapter.OnItemViewClickedListener;

public interface ItemListenable {

    void setOnItemClickListener(OnItemViewClickedListener listener);

}
