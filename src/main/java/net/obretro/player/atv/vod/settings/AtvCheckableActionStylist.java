/*
 * Styles the rows of a leanback guided-step list of checkable options with a custom row layout and
 * checkmark drawable. On every bind and on each focus, check and press animation, the base stylist
 * updates the row first, and then updateColors recolors it. Two flags drive the colors: focus,
 * stored in the content view's activated state, and the checkmark view's checked state.
 */
package net.obretro.player.atv.vod.settings;

import android.content.res.Resources;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import net.obretro.player.atv.vod.R;

public class AtvCheckableActionStylist extends GuidedActionsStylist {

    @Override
    public int onProvideItemLayoutId() {
        return R.layout.player_vod_atv__layout_playback_settings_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, GuidedAction action) {
        super.onBindViewHolder(vh, action);
        vh.getCheckmarkView().setImageResource(R.drawable.player_vod_atv__settings_check);
        updateColors(vh);
    }

    @Override
    public void onAnimateItemChecked(ViewHolder vh, boolean checked) {
        super.onAnimateItemChecked(vh, checked);
        updateColors(vh);
    }

    @Override
    public void onAnimateItemFocused(ViewHolder vh, boolean focused) {
        super.onAnimateItemFocused(vh, focused);
        // The activated flag records focus so updateColors can read it back. It must be set before
        // the recolor below.
        vh.getContentView().setActivated(focused);
        updateColors(vh);
    }

    @Override
    public void onAnimateItemPressed(ViewHolder vh, boolean pressed) {
        super.onAnimateItemPressed(vh, pressed);
        updateColors(vh);
    }

    @Override
    public void onAnimateItemPressedCancelled(ViewHolder vh) {
        super.onAnimateItemPressedCancelled(vh);
        updateColors(vh);
    }

    /**
     * Focus takes precedence over checking: a focused row is all black. Otherwise a checked row
     * uses the accent color for title, checkmark and description, and an unchecked row gets a
     * white title and checkmark with a 65% white description. For example, an unfocused checked
     * row is entirely accent colored.
     */
    private void updateColors(ViewHolder vh) {
        ImageView check = vh.getCheckmarkView();
        TextView title = vh.getTitleView();
        TextView desc = vh.getDescriptionView();

        boolean focused = vh.getContentView().isActivated();
        // The checkmark view from the row layout is cast to Checkable, and its checked state is
        // what the base stylist keeps current.
        boolean checked = ((Checkable) check).isChecked();

        Resources res = check.getResources();
        int whiteColor = res.getColor(R.color.white_100);
        int blackColor = res.getColor(R.color.black_100);
        int semiWhite = res.getColor(R.color.white_65);
        int red = res.getColor(R.color.accent_100);

        int titleAndCheckColor;
        int descColor;

        if (focused) {
            titleAndCheckColor = blackColor;
            descColor = blackColor;
        } else {
            descColor = checked ? red : semiWhite;
            titleAndCheckColor = checked ? red : whiteColor;
        }

        check.setColorFilter(titleAndCheckColor);
        title.setTextColor(titleAndCheckColor);
        // Mirrors the checked state into the title's activated state.
        title.setActivated(checked);
        desc.setTextColor(descColor);
        // Forces full opacity so the chosen color alone decides how the description looks.
        desc.setAlpha(1f);
    }
}
