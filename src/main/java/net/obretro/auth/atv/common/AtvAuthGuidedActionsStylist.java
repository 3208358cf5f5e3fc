/*
 * Supplies a custom item layout to the leanback guided-actions list and ties each item's selected
 * state to its focus.
 */
package net.obretro.auth.atv.common;

import androidx.leanback.widget.GuidedActionsStylist;

import net.obretro.auth.atv.R;

public class AtvAuthGuidedActionsStylist extends GuidedActionsStylist {

    @Override
    public int onProvideItemLayoutId() {
        return R.layout.auth_atv__guidedactions_item;
    }

    @Override
    public void onAnimateItemFocused(ViewHolder viewHolder, boolean focused) {
        super.onAnimateItemFocused(viewHolder, focused);

        viewHolder.itemView.setSelected(focused);
        // Set after the super call so the description stays fully opaque whether or not the item
        // is focused.
        viewHolder.getDescriptionView().setAlpha(1f);
    }
}
