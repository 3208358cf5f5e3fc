/*
 * Styles checkable guided actions with a custom item layout and one color for checkmark and title,
 * recomputed after binding and after every focus, check and press animation. Focus is recorded as
 * the content view's activated state, which updateColors reads back.
 */
package net.obretro.parentalcontrol.atv.manage;

import android.content.res.Resources;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import net.obretro.parentalcontrol.atv.CustomGuidedActionsStylist;
import net.obretro.parentalcontrol.atv.R;

public class CheckableActionStylist extends CustomGuidedActionsStylist {
    @Override
    public int onProvideItemLayoutId() {
        return R.layout.parental_control_atv__item_filter_sort;
    }

    @Override
    public void onBindViewHolder(GuidedActionsStylist.ViewHolder vh, GuidedAction action) {
        super.onBindViewHolder(vh, action);

        ImageView checkmarkView = vh.getCheckmarkView();
        // Set before updateColors so the tint applies to this drawable.
        checkmarkView.setImageResource(R.drawable.parental_control_tv__checkbox_filter_sort);

        // Update image's tint to match new selection
        updateColors(vh);
    }

    @Override
    public void onAnimateItemChecked(GuidedActionsStylist.ViewHolder vh, boolean checked) {
        super.onAnimateItemChecked(vh, checked);
        updateColors(vh);
    }

    @Override
    public void onAnimateItemFocused(GuidedActionsStylist.ViewHolder vh, boolean focused) {
        super.onAnimateItemFocused(vh, focused);
        // Stores focus on the view so updateColors, which only sees the view holder, can read it.
        vh.getContentView().setActivated(focused);
        updateColors(vh);
    }

    @Override
    public void onAnimateItemPressed(GuidedActionsStylist.ViewHolder vh, boolean pressed) {
        super.onAnimateItemPressed(vh, pressed);
        updateColors(vh);
    }

    @Override
    public void onAnimateItemPressedCancelled(GuidedActionsStylist.ViewHolder vh) {
        super.onAnimateItemPressedCancelled(vh);
        updateColors(vh);
    }

    private void updateColors(final GuidedActionsStylist.ViewHolder vh) {
        ImageView imageView = vh.getCheckmarkView();
        TextView textView = vh.getTitleView();

        boolean activated = vh.getContentView().isActivated();
        // The checkmark view from the item layout must implement Checkable, or this cast throws
        // ClassCastException.
        boolean checked = ((Checkable) imageView).isChecked();

        Resources res = imageView.getResources();
        int defaultColor = res.getColor(R.color.white_100);
        int checkedColor = res.getColor(R.color.accent_100);
        int activatedColor = res.getColor(R.color.black_100);

        int resultColor;
        // Focus wins over checked: focused and checked gives black_100, unfocused and checked
        // gives accent_100, anything else white_100.
        if (activated) {
            resultColor = activatedColor;
        } else if (checked) {
            resultColor = checkedColor;
        } else {
            resultColor = defaultColor;
        }
        imageView.setColorFilter(resultColor);
        textView.setTextColor(resultColor);
        // Mirrors the checked state onto the title's activated state.
        textView.setActivated(checked);
    }
}
