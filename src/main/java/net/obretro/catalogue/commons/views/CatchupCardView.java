/*
 * A catch-up card built on ImageCardView, with its own layout plus a channel logo, a logo
 * placeholder and a badge. The superclass constructor inflates the layout and then calls
 * initializeView, which also finds the extra views. The image height is derived from the desired
 * width and imageAspectRatio. Its setters show or hide the extra views.
 */
package net.obretro.catalogue.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import net.obretro.catalogue.commons.R;
import net.obretro.utils.LangUtils;

/**
 * Card view for catch ups which shows thumbnail, title, subtitle, promo info and channels logo.
 */
public class CatchupCardView extends ImageCardView {
    protected ImageView logoView;
    protected ImageView logoPlaceholderView;
    protected TextView badgeView;

    public CatchupCardView(Context context) {
        super(context);
    }

    public CatchupCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CatchupCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initializeView(Context context) {
        // Super must run first because it inflates the layout that the lookups below search. These
        // fields have no initializers, so the values assigned here during the superclass
        // constructor are kept.
        super.initializeView(context);

        logoView = findViewById(R.id.logo);
        logoPlaceholderView = findViewById(R.id.placeholder);
        badgeView = findViewById(R.id.badge);
    }

    @Override
    protected int onProvideLayoutResId() {
        return R.layout.card_catchup_vertical_internal;
    }

    @Override
    public void setDesiredWidth(int width) {
        // Unlike the base class, this sizes only the image and leaves the card's own layout params
        // unchanged. Example: width 300 with ratio 1.5 gives a height of 200. setImageAspectRatio
        // must have been called first.
        setImageViewSize(width, (int) (width / imageAspectRatio));
    }

    public ImageView getLogoView() {
        return logoView;
    }

    public ImageView getLogoPlaceholder() {
        return logoPlaceholderView;
    }

    public void setLogoPlaceholderVisible(boolean visible) {
        logoPlaceholderView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * For text that LangUtils.isNotEmpty accepts, the badge shows that text with drawableStart
     * before it. Otherwise both the text and the drawable are cleared and the badge is hidden, so
     * nothing from an earlier call remains.
     */
    public void setBadge(String text, @DrawableRes int drawableStart) {
        if (LangUtils.isNotEmpty(text)) {
            badgeView.setText(text);
            // A drawableStart of 0 means no icon, as with the other three slots.
            badgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, 0, 0, 0);
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setText(null);
            badgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            badgeView.setVisibility(View.GONE);
        }
    }
}
