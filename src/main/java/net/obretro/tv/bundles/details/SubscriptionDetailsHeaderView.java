/*
 * Header view for a subscription: it inflates its child layout into itself, finds the children
 * when inflation finishes, and exposes setters the row presenter calls on bind.
 */
package net.obretro.tv.bundles.details;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.obretro.tv.R;

public class SubscriptionDetailsHeaderView extends FrameLayout {

    private TextView titleView;
    private TextView descriptionView;
    private TextView badgeView;
    private SubscriptionCountsView countsView;

    private TextView expirationView;
    private TextView actionView;

    public SubscriptionDetailsHeaderView(Context context) {
        super(context);
        init(context);
    }

    public SubscriptionDetailsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubscriptionDetailsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true adds the children straight to this FrameLayout during construction.
        LayoutInflater.from(context).inflate(R.layout.layout_header_view, this, true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        // Children are found only here, so the setters need this view to come from XML inflation;
        // built in code, the fields stay null.
        super.onFinishInflate();

        titleView = (TextView) findViewById(R.id.title);
        descriptionView = (TextView) findViewById(R.id.description);
        badgeView = (TextView) findViewById(R.id.badge);
        countsView = (SubscriptionCountsView) findViewById(R.id.counts);

        actionView = (TextView) findViewById(R.id.action);
        expirationView = (TextView) findViewById(R.id.expiration);
    }

    public SubscriptionCountsView getCountsView() {
        return countsView;
    }

    public void setExpiration(String expiration) {
        // Null clears the field, as the presenter does for subscriptions that are not bought.
        expirationView.setText(expiration);
    }

    public void setOnActionClickListener(OnClickListener listener) {
        actionView.setOnClickListener(listener);
    }

    public void setBaseViewVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
        badgeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Clears text, counts and the action listener; caption, expiration and badge are set again on
     * each bind by the presenter.
     */
    public void cleanup() {
        titleView.setText(null);
        descriptionView.setText(null);
        countsView.cleanup();
        actionView.setOnClickListener(null);
    }

    public void setActionCaption(@StringRes int captionResId) {
        // Takes a string resource id, not text.
        actionView.setText(captionResId);
    }
}
