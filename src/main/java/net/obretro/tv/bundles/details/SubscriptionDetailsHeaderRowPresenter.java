/*
 * Draws the subscription header row and wires its action button back into the fragment's
 * item-click path. A view holder wraps the inflated header view; binding fills title, description,
 * counts, price, action caption, expiration and archive badge from the row's subscription, and
 * unbinding clears it.
 */
package net.obretro.tv.bundles.details;

import android.content.Context;
import android.support.v17.leanback.widget.RowPresenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.obretro.model2.billing.DomainSubscriptionExtended;
import net.obretro.model2.billing.Price;
import net.obretro.model2.billing.Tariff;
import net.obretro.tv.R;
import net.obretro.tv.utils.Utils;

public class SubscriptionDetailsHeaderRowPresenter extends RowPresenter {

    private final Context context;

    public SubscriptionDetailsHeaderRowPresenter(Context context) {
        this.context = context;
        // No row header is drawn above this row.
        setHeaderPresenter(null);
    }

    @Override
    protected void onRowViewSelected(RowPresenter.ViewHolder vh, boolean selected) {
        super.onRowViewSelected(vh, selected);
    }

    @Override
    public boolean isUsingDefaultSelectEffect() {
        // Returning false turns off the default dimming of unselected rows, so the header looks
        // the same focused or not.
        return false;
    }

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        // The layout's root must be a SubscriptionDetailsHeaderView or the cast fails; making it
        // unfocusable here overrides the focusable state its own init sets.
        SubscriptionDetailsHeaderView view = (SubscriptionDetailsHeaderView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_bundle_landing, parent, false);
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        return new ViewHolder(view);
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder vh) {
        super.onUnbindRowViewHolder(vh);
        SubscriptionDetailsHeaderView detailsView = ((ViewHolder) vh).getDetailsView();
        // Drops the old text and action listener so a recycled view holds nothing from the last
        // subscription.
        detailsView.cleanup();
    }

    @Override
    protected void onBindRowViewHolder(final RowPresenter.ViewHolder vh, final Object item) {
        super.onBindRowViewHolder(vh, item);

        SubscriptionDetailsHeaderView detailsView = ((ViewHolder) vh).getDetailsView();

        DomainSubscriptionExtended sub = ((SubscriptionDetailsHeaderRow) item).getSubscription();
        detailsView.setTitle(sub.getTitle());
        detailsView.setDescription(sub.getFullDescription());

        SubscriptionCountsView countsView = detailsView.getCountsView();
        countsView.setChannelsCount(sub.getChannelsTotalCount());
        countsView.setVideosCount(sub.getVideosTotalCount());

        Tariff tariff = sub.getCheapestTariff();
        // With no tariff, or a tariff without a price, setPrice is not called at all.
        Price price = tariff == null ? null : tariff.getPrice();
        if (price != null) {
            countsView.setPrice(tariff.getPeriod(), price);
        }

        if (sub.isBought()) {
            detailsView.setActionCaption(R.string.action_subscription_renew);
            // Only a bought subscription shows an expiration, formatted in the device's short date
            // style; otherwise the text is cleared.
            Date date = Utils.parseDate(sub.getExpiration());
            DateFormat formatter = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
            detailsView.setExpiration(context.getString(R.string.subscription_expiration, formatter.format(date)));
        } else {
            detailsView.setActionCaption(R.string.action_subscription_subscribe);
            detailsView.setExpiration(null);
        }

        detailsView.setBaseViewVisible(sub.isArchive());

        detailsView.setOnActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the button click to the row's item-click listener with a null item view
                // holder and the header row as item, which the fragment's final else branch
                // handles.
                vh.getOnItemViewClickedListener().onItemClicked(
                        null, item, vh, vh.getRow());
            }
        });
    }

    public static class ViewHolder extends RowPresenter.ViewHolder {
        public ViewHolder(SubscriptionDetailsHeaderView view) {
            super(view);
        }

        private SubscriptionDetailsHeaderView getDetailsView() {
            return (SubscriptionDetailsHeaderView) view;
        }
    }
}
