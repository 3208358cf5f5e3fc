/*
 * A TV card view that shows one subscription: its title, description, expiration, price and
 * period, a status mark, management info and a promo badge. It implements SubscriptionView, so
 * SubscriptionBinder drives it through its setters, and callers never touch the child views
 * directly. Each constructor inflates the card layout into the view itself and caches its text
 * views. After that, each setter either writes text or switches a row between shown and gone. The
 * status and management setters also take an icon resource from their argument and draw it beside
 * the text, using the billing theme.
 */
package net.obretro.billing.bundles.atv.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.obretro.billing.bundles.atv.R;
import net.obretro.bundles.commons.PurchaseManagementType;
import net.obretro.bundles.commons.SubscriptionStatus;
import net.obretro.bundles.commons.SubscriptionView;
import net.obretro.utils.AttrUtils;
import net.obretro.utils.LangUtils;

public class SubscriptionCardView extends LinearLayout implements SubscriptionView {

    private TextView titleView;
    private TextView descriptionView;
    private TextView markView;
    private TextView managingView;
    private TextView expirationView;
    private TextView promoBadgeView;
    private TextView priceView;
    private TextView pricePeriodView;
    private TextView oldPriceView;
    private ViewGroup containerView;

    public SubscriptionCardView(Context context) {
        super(context);
        initializeView(context);
    }

    public SubscriptionCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public SubscriptionCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's children become children of this
     * LinearLayout. Every findViewById below must run after that, or it would return null. Making
     * the card focusable, also in touch mode, and clickable lets the card itself take D-pad focus
     * and clicks.
     */
    private void initializeView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.atv_bundles_layout_subscription_card, this, true);

        titleView = (TextView) findViewById(R.id.title);
        descriptionView = (TextView) findViewById(R.id.description);
        markView = (TextView) findViewById(R.id.mark);
        managingView = (TextView) findViewById(R.id.managing);
        expirationView = (TextView) findViewById(R.id.expiration);
        promoBadgeView = (TextView) findViewById(R.id.badge_promo);
        priceView = (TextView) findViewById(R.id.price);
        pricePeriodView = (TextView) findViewById(R.id.period);
        oldPriceView = (TextView) findViewById(R.id.price_old);
        containerView = (ViewGroup) findViewById(R.id.container);

        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden row also gives up its space in the card.
     */
    private void setVisible(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }

    @Override
    public void setDescription(CharSequence text) {
        descriptionView.setText(text);
    }

    @Override
    public void setDescriptionVisible(boolean visible) {
        setVisible(visible, descriptionView);
    }

    @Override
    public void setExpiration(CharSequence expiration) {
        expirationView.setText(expiration);
    }

    @Override
    public void setExpirationVisible(boolean visible) {
        setVisible(visible, expirationView);
    }

    @Override
    public void setManagementInfo(PurchaseManagementType managementType) {
        // A null type or empty management text hides the row. The text and icon from an earlier
        // bind stay on the hidden view until a later call with real info overwrites them.
        if (managementType == null || LangUtils.isEmpty(managementType.getManagementInfo())) {
            setVisible(false, managingView);
        } else {
            managingView.setText(managementType.getManagementInfo());
            setStartDrawable(managingView, managementType.getIconRes());
            managingView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setPrice(CharSequence price) {
        priceView.setText(price);
    }

    @Override
    public void setPriceVisible(boolean visible) {
        setVisible(visible, priceView);
    }

    @Override
    public void setPricePeriod(CharSequence pricePeriod) {
        pricePeriodView.setText(pricePeriod);
    }

    @Override
    public void setPricePeriodVisible(boolean visible) {
        setVisible(visible, pricePeriodView);
    }

    @Override
    public void setIconDrawable(Drawable drawable) {
        // do nothing
    }

    /**
     * Only the text is set; this method never changes the badge's visibility.
     */
    @Override
    public void setPromoBadge(String text) {
        promoBadgeView.setText(text);
    }

    @Override
    public void setSubscriptionStatus(SubscriptionStatus status) {
        // A null or UNKNOWN status hides the mark. Any other status supplies both the text
        // resource and the icon resource that the mark shows.
        if (status == null || status == SubscriptionStatus.UNKNOWN) {
            markView.setVisibility(View.GONE);
        } else {
            markView.setText(status.getTextRes());
            setStartDrawable(markView, status.getIconRes());
            setVisible(true, markView);
        }
    }

    public View getContainerView() {
        return containerView;
    }

    /**
     * Resolves the theme from the billing__theme attribute and wraps the context with it, so theme
     * attributes inside the drawable resolve against that theme. A new wrapper is built on each
     * call. Intrinsic bounds size the icon without a separate setBounds, and the icon is placed in
     * the left slot.
     */
    private void setStartDrawable(TextView text, int resource) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(),
                AttrUtils.resolveTheme(getContext(), R.attr.billing__theme));
        Drawable icon = wrapper.getResources().getDrawable(resource, wrapper.getTheme());

        text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

}
