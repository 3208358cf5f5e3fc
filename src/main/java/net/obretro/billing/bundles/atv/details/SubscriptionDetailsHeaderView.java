/*
 * Lays out a subscription header with a title, description, counts, a status mark, a promo badge,
 * management and expiration text, and two buttons for action and settings. The constructors
 * inflate an internal layout into this FrameLayout and make it focusable and clickable.
 * onFinishInflate then looks up the child views, and every setter writes to those cached children.
 * The status mark and the management line hide themselves when given nothing to show, and both
 * place a themed icon on their left through setStartDrawable. cleanup resets text and the action
 * listener before the view is bound again.
 */
package net.obretro.billing.bundles.atv.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import net.obretro.billing.bundles.atv.R;
import net.obretro.bundles.commons.PurchaseManagementType;
import net.obretro.bundles.commons.SubscriptionStatus;
import net.obretro.core.catalogue.presenters.atv.SubscriptionCountsView;
import net.obretro.utils.AttrUtils;
import net.obretro.utils.LangUtils;

public class SubscriptionDetailsHeaderView extends FrameLayout {

    /**
     * All child references stay null until onFinishInflate runs, which happens only when this view
     * is itself inflated from XML, as the presenter does; a view built directly in code would have
     * none of them set.
     */
    private TextView titleView;
    private TextView descriptionView;
    /**
     * Shared by the status mark and the archive and download badges, so whichever of them is set
     * last decides the text and icon.
     */
    private TextView markView;
    private TextView promoBadgeView;
    private SubscriptionCountsView countsView;
    private TextView actionView;
    private TextView settingsView;

    private TextView managingView;
    private TextView expirationView;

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
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the internal layout's views become children of this FrameLayout
        // and are found by the lookups in onFinishInflate.
        inflater.inflate(R.layout.atv_bundles_layout_details_header_view_internal, this, true);

        // The presenter overrides these focus flags right after inflation and may set them again
        // during bind.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView       = (TextView)  findViewById(R.id.title);
        descriptionView = (TextView)  findViewById(R.id.description);
        markView        = (TextView)  findViewById(R.id.mark);
        promoBadgeView  = (TextView)  findViewById(R.id.badge_promo);
        countsView      = (SubscriptionCountsView) findViewById(R.id.counts);
        actionView      = (TextView)  findViewById(R.id.action);
        settingsView    = (TextView)  findViewById(R.id.settings);
        managingView    = (TextView)  findViewById(R.id.managing);
        expirationView  = (TextView)  findViewById(R.id.expiration);
    }

    public SubscriptionCountsView getCountsView() {
        return countsView;
    }

    /**
     * Passing null clears the expiration text; the view's visibility is not changed here.
     */
    public void setExpiration(String value) {
        expirationView.setText(value);
    }

    public void setManagementInfo(PurchaseManagementType type) {
        // A null type, or one with empty management text, hides the line so no stale text or icon
        // shows. Otherwise the text, icon and visibility are set together.
        if (type == null || LangUtils.isEmpty(type.getManagementInfo())) {
            managingView.setVisibility(GONE);
            return;
        }
        managingView.setText(type.getManagementInfo());
        setStartDrawable(managingView, type.getIconRes());
        managingView.setVisibility(VISIBLE);
    }

    public void setOnActionClickListener(View.OnClickListener l) {
        actionView.setOnClickListener(l);
    }

    public void setOnSettingsClickListener(View.OnClickListener l) {
        settingsView.setOnClickListener(l);
    }

    private void setArchiveBadgeVisible() {
        markView.setText(R.string.billing__archive_mark_caption);
        setStartDrawable(markView, R.drawable.billing__ic_archive_mark);
        markView.setVisibility(VISIBLE);
    }

    private void setDownloadableBadgeVisible() {
        markView.setText(R.string.billing__download_mark_caption);
        setStartDrawable(markView, R.drawable.billing__ic_downloadable_mark);
        markView.setVisibility(VISIBLE);
    }

    public void setSubscriptionStatus(SubscriptionStatus status) {
        // A null or UNKNOWN status hides the mark; any other status supplies its own text and icon
        // resources.
        if (status == null || status == SubscriptionStatus.UNKNOWN) {
            markView.setVisibility(GONE);
            return;
        }
        markView.setText(status.getTextRes());
        setStartDrawable(markView, status.getIconRes());
        markView.setVisibility(VISIBLE);
    }

    public void setTryAndBuyBadgeVisible(boolean visible) {
        promoBadgeView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSettingsViewVisible(boolean visible) {
        settingsView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setActionViewVisible(boolean visible) {
        actionView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Clears the title, description, counts and action listener. The other texts, the badges and
     * the settings listener keep their values until the next bind sets them.
     */
    public void cleanup() {
        titleView.setText(null);
        descriptionView.setText(null);
        countsView.cleanup();
        actionView.setOnClickListener(null);
    }

    public void setActionCaption(String caption) {
        actionView.setText(caption);
    }

    /**
     * Resource-id overload; the String overload above takes text that is already formatted.
     */
    public void setActionCaption(int caption) {
        actionView.setText(caption);
    }

    private void setStartDrawable(TextView targetView, @DrawableRes int drawableId) {
        // Resolves the theme named by the billing__theme attribute and wraps the context in it, so
        // the drawable's theme attributes are resolved against that theme rather than the view's
        // own.
        int theme = AttrUtils.resolveTheme(getContext(), R.attr.billing__theme);
        ContextThemeWrapper themedContext = new ContextThemeWrapper(getContext(), theme);

        // Puts the drawable in the left slot at its intrinsic size and clears the other three
        // compound drawables.
        targetView.setCompoundDrawablesWithIntrinsicBounds(
                themedContext.getResources().getDrawable(drawableId, themedContext.getTheme()),
                null, null, null);
    }
}
