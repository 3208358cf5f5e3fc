/*
 * Binds a subscription's data into a leanback details header row and keeps its buttons, badges and
 * focus in line with the purchase state. createRowViewHolder inflates a
 * SubscriptionDetailsHeaderView and wraps it in the nested ViewHolder. onBindRowViewHolder fills
 * that view from the SubscriptionDetailsHeaderRow item. onUnbindRowViewHolder calls the view's
 * cleanup, so a recycled holder starts without the old title, description, counts or action
 * listener. Clicks on the action and settings buttons are passed on to the row's item-clicked
 * listener.
 */
package net.obretro.billing.bundles.atv.details;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.RowPresenter;

import net.obretro.billing.bundles.atv.R;
import net.obretro.bundles.commons.PurchaseManagementType;
import net.obretro.bundles.commons.SubscriptionStatusProvider;
import net.obretro.bundles.commons.TryAndBuyPeriodFormatter;
import net.obretro.core.catalogue.presenters.atv.SubscriptionCountsView;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.Tariff;

public class SubscriptionDetailsHeaderRowPresenter extends RowPresenter {

    /**
     * Used for string resources during bind, while the Resources used there come from the holder's
     * view.
     */
    private final Context context;

    public SubscriptionDetailsHeaderRowPresenter(Context context) {
        this.context = context;
        // With a null header presenter leanback creates no header for this row, so only the
        // details view is drawn.
        setHeaderPresenter(null);
    }

    @Override
    protected void onRowViewSelected(RowPresenter.ViewHolder vh, boolean selected) {
        super.onRowViewSelected(vh, selected);
    }

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        // The layout's root must be a SubscriptionDetailsHeaderView, otherwise this cast throws
        // ClassCastException.
        SubscriptionDetailsHeaderView view = (SubscriptionDetailsHeaderView) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.atv_bundles_layout_details_header_view, parent, false);

        // The view makes itself focusable in its constructor. Focus is switched off here so it
        // goes to the buttons, and bind turns it back on only when neither button is shown.
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);

        return new ViewHolder(view);
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        super.onUnbindRowViewHolder(holder);
        ViewHolder vh = (ViewHolder) holder;
        SubscriptionDetailsHeaderView view = vh.getDetailsView();
        view.cleanup();
    }

    @Override
    protected void onBindRowViewHolder(final RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);

        final Resources res = holder.view.getResources();
        SubscriptionDetailsHeaderView view = ((ViewHolder) holder).getDetailsView();
        SubscriptionDetailsHeaderRow headerRow = (SubscriptionDetailsHeaderRow) item;
        DomainSubscriptionExtended subscription = headerRow.getSubscription();

        view.setTitle(subscription.getTitle());
        view.setDescription(subscription.getFullDescription());

        SubscriptionCountsView countsView = view.getCountsView();
        countsView.setChannelsCount(subscription.getChannelsTotalCount());
        countsView.setVideosCount(subscription.getVideosTotalCount());

        // The price is shown only when a cheapest tariff exists and has a price; otherwise the
        // counts view's price is left untouched.
        Tariff bestOffer = subscription.getCheapestTariff();
        Price price = bestOffer == null ? null : bestOffer.getPrice();
        if (price != null) {
            countsView.setPrice(bestOffer.getPeriod(), price);
        }

        if (subscription.isBought()) {
            // The empty string fills the format argument of the caption resource.
            view.setActionCaption(context.getString(R.string.action_renew_subscription, ""));
            if (subscription.getPurchaseManagement() != null) {
                view.setExpiration(subscription.getPurchaseManagement().getExpirationPhrase());
                view.setManagementInfo(PurchaseManagementType.create(subscription.getPurchaseManagement()));
            }
            // Payment tokens take precedence: a bought subscription with tokens shows only the
            // settings button, even if it is also purchasable. Without tokens but purchasable,
            // only the renew action shows.
            if (subscription.hasPaymentTokens()) {
                view.setSettingsViewVisible(true);
                view.setActionViewVisible(false);
            } else if (subscription.isPurchasable()) {
                view.setActionViewVisible(true);
                view.setSettingsViewVisible(false);
            } else {
                view.setActionViewVisible(false);
                view.setSettingsViewVisible(false);
                // With both buttons hidden, the header itself becomes focusable so the row still
                // has something to focus.
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
            }
        } else {
            view.setActionCaption(context.getString(R.string.action_get_subscription, ""));
            // Clears expiration and management text left over from a previous bind of a bought
            // subscription.
            view.setExpiration(null);
            view.setManagementInfo(null);
            if (subscription.isTryAndBuy()) {
                Tariff trialTariff = subscription.getTryAndBuyTariff();
                // For try-and-buy, the generic caption set above is replaced by one that carries
                // the trial tariff's price, and the expiration slot shows the trial period
                // instead.
                String action = res.getString(R.string.action_try_and_buy_for, trialTariff.getPriceValue());
                view.setActionCaption(action);
                String trialPeriod = TryAndBuyPeriodFormatter.periodDescription(context, trialTariff).toString();
                view.setExpiration(trialPeriod);
            }
        }
        view.setTryAndBuyBadgeVisible(subscription.isTryAndBuy());
        view.setSubscriptionStatus(SubscriptionStatusProvider.getSubscriptionStatus(subscription, true));

        // Both buttons share one listener. The clicked view is passed as the second argument, so
        // the receiver can tell the action button from the settings button; the item is null and
        // the row identifies the subscription.
        View.OnClickListener forwarder = v -> holder.getOnItemViewClickedListener()
                .onItemClicked(null, v, holder, holder.getRow());
        view.setOnActionClickListener(forwarder);
        view.setOnSettingsClickListener(forwarder);
    }

    @Override
    public boolean isUsingDefaultSelectEffect() {
        // Returning false turns off leanback's default dimming of the row when it is selected or
        // unselected.
        return false;
    }

    public static class ViewHolder extends RowPresenter.ViewHolder {

        public ViewHolder(SubscriptionDetailsHeaderView view) {
            super(view);
        }

        /**
         * Private but reachable from the outer presenter; it casts the holder's view back to the
         * header type created in createRowViewHolder.
         */
        private SubscriptionDetailsHeaderView getDetailsView() {
            return (SubscriptionDetailsHeaderView) view;
        }
    }

}
