/*
 * A focusable, clickable Leanback card that inflates the subscription card layout into itself and
 * exposes setters for its text, icon, price, badge and restriction note. Selection recolors the
 * description and restriction text, and a non-empty restriction note takes the description's
 * place. Setting the title, icon or badge recomputes the title's bottom margin from the card's
 * current state, so the order in which the presenter calls these setters does not matter.
 */
package net.obretro.tv.bundles;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v17.leanback.widget.BaseCardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.obretro.tv.R;
import net.obretro.utils.ViewUtils;

public class SubscriptionCardView extends BaseCardView {

    /**
     * These fields are package-private so the injector class can assign them; they stay null until
     * init runs.
     */
    @InjectView(R.id.icon)
    ImageView icon;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.description)
    TextView description;
    @InjectView(R.id.expiration)
    TextView expiration;
    @InjectView(R.id.restrictions)
    TextView restrictions;
    @InjectView(R.id.price)
    TextView price;
    @InjectView(R.id.badge)
    TextView badge;

    @InjectView(R.id.container)
    ViewGroup container;

    public SubscriptionCardView(Context context) {
        super(context);
        init(context);
    }

    public SubscriptionCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubscriptionCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflates with attachToRoot set to true, so the layout becomes this card's child before the
     * views are injected from it.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_cardview_subscription, this, true);
        ButterKnife.inject(this, view);

        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        Resources res = getResources();
        // Description is white_100 when selected and white_60 otherwise; restrictions are
        // obretro_red when not selected and white_100 when selected.
        description.setTextColor(res.getColor(selected ? R.color.white_100 : R.color.white_60));
        restrictions.setTextColor(res.getColor(!selected ? R.color.obretro_red : R.color.white_100));
    }

    public void setBadgeVisible(boolean visible) {
        badge.setVisibility(visible ? VISIBLE : GONE);
        updateTitleViewAlignment();
    }

    public void setPrice(String price) {
        this.price.setText(price);
    }

    public TextView getPriceTextView() {
        return price;
    }

    public void setTitle(String title) {
        this.title.setText(title);
        updateTitleViewAlignment();
    }

    public TextView getExpirationTextView() {
        return expiration;
    }

    public void setDescription(String description) {
        this.description.setText(description);
    }

    public void setExpiration(String expiration) {
        this.expiration.setText(expiration);
    }

    public void setIconResource(@DrawableRes int iconResId) {
        icon.setImageResource(iconResId);
        updateTitleViewAlignment();
    }

    public void setIconDrawable(Drawable drawable) {
        icon.setImageDrawable(drawable);
        updateTitleViewAlignment();
    }

    public View getContainerView() {
        return container;
    }

    /**
     * Null or empty text hides the restriction view and shows the description; any other text does
     * the opposite, so only one of the two is visible.
     */
    public void setRestrictions(String text) {
        restrictions.setText(text);
        ViewUtils.setVisible(!TextUtils.isEmpty(text), restrictions);
        ViewUtils.setVisible(TextUtils.isEmpty(text), description);
    }

    /**
     * Margin rule: an icon drawable or a visible badge gives the title a bottom margin of 0,
     * otherwise it gets the title offset dimension. Example: an archived card without an icon has
     * its badge visible, so the margin is 0. The cast needs the title's layout params to be
     * MarginLayoutParams.
     */
    private void updateTitleViewAlignment() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) title.getLayoutParams();
        Drawable iconImage = icon.getDrawable();
        if (iconImage != null || badge.getVisibility() == VISIBLE) {
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.subscription_item_title_offset);
        }
        title.setLayoutParams(layoutParams);
    }
}
