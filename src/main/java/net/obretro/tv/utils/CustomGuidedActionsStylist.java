/*
 * Guided-action stylist with its own item layout that mirrors focus into the item's selected
 * state.
 */
package net.obretro.tv.utils;

import androidx.leanback.widget.GuidedActionsStylist;

import net.obretro.tv.R;

public class CustomGuidedActionsStylist extends GuidedActionsStylist {

    @Override
    public void onAnimateItemFocused(ViewHolder viewHolder, boolean focused) {
        super.onAnimateItemFocused(viewHolder, focused);

        viewHolder.itemView.setSelected(focused);
        // Runs after super so these values stand; the description stays fully opaque whether
        // focused or not.
        viewHolder.getDescriptionView().setAlpha(1f);
    }

    @Override
    public int onProvideItemLayoutId() {
        return R.layout.guidedactions_item;
    }
}
