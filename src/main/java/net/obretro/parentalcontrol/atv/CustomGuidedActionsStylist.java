/*
 * Guided actions stylist that uses its own item layout and, on focus change, marks the item
 * selected and keeps its description fully opaque.
 */
package net.obretro.parentalcontrol.atv;

import androidx.leanback.widget.GuidedActionsStylist;

public class CustomGuidedActionsStylist extends GuidedActionsStylist {

    @Override
    public int onProvideItemLayoutId() {
        return R.layout.parental_control_atv__guidedactions_item;
    }

    @Override
    public void onAnimateItemFocused(ViewHolder vh, boolean focused) {
        super.onAnimateItemFocused(vh, focused);
        vh.itemView.setSelected(focused);
        vh.getDescriptionView().setAlpha(1f);
    }

}
