/*
 * Fills a SubscriptionView from a DomainSubscription: title, price, icon, expiration with
 * management info, description and status badge. bind only sets values and turns views visible,
 * never hides them, so a reused view keeps the previous item's price or expiration unless reset
 * runs before the next bind. setViewMode must be called before bind to affect the status.
 */
package net.obretro.bundles.commons;

import android.content.Context;
import android.text.TextUtils;

import net.obretro.billing.resources.SubscriptionIcon;
import net.obretro.catalogue.formatters.PriceFormatter;
import net.obretro.catalogue.formatters.PriceSpanUtils;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.utils.LangUtils;

public class SubscriptionBinder {

    private final Context context;
    private final TitleProvider titleProvider;
    private ViewMode viewMode = ViewMode.DEFAULT;

    public SubscriptionBinder(Context context, TitleProvider titleProvider) {
        this.context = context;
        this.titleProvider = titleProvider;
    }

    public void setViewMode(ViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public void bind(SubscriptionView view, DomainSubscription subscription) {
        view.setTitle(titleProvider.getTitle(subscription));
        // Archived subscriptions get neither a price nor an icon.
        if (!subscription.isArchive()) {
            if (!subscription.isBought()) {
                String price = new PriceFormatter(context).getSubscriptionPrice(subscription, PriceFormatter.Options.PRICE_ALL);
                // An empty formatted price leaves the price and period rows untouched.
                if (!LangUtils.isEmpty(price)) {
                    view.setPrice(PriceSpanUtils.crossOutOldPrice(context, price));
                    view.setPriceVisible(true);
                    view.setPricePeriod(new PriceFormatter(context).getSubscriptionPeriod(subscription));
                    view.setPricePeriodVisible(true);
                }
            }
            view.setIconDrawable(SubscriptionIcon.getDrawable(context, subscription.getIconType()));
        }

        // Expiration shows only for a bought subscription with a non-empty expiration and purchase
        // management. The displayed text is the management's expiration phrase, not the raw
        // expiration value.
        boolean showExpiration = subscription.isBought() && !TextUtils.isEmpty(subscription.getExpiration());
        if (showExpiration && subscription.getPurchaseManagement() != null) {
            view.setManagementInfo(PurchaseManagementType.create(subscription.getPurchaseManagement()));
            view.setExpiration(subscription.getPurchaseManagement().getExpirationPhrase());
            view.setExpirationVisible(true);
        }

        view.setDescription(subscription.getShortDescription());
        view.setDescriptionVisible(true);

        // ATV mode turns a downloadable status into its ATV variant.
        view.setSubscriptionStatus(SubscriptionStatusProvider.getSubscriptionStatus(subscription, viewMode == ViewMode.ATV));
    }

    public void reset(SubscriptionView view) {
        // Restores every field that bind can set, plus the promo badge, to empty and hidden.
        view.setIconDrawable(null);
        view.setTitle(null);
        view.setDescription(null);
        view.setDescriptionVisible(false);
        view.setExpiration(null);
        view.setExpirationVisible(false);
        view.setManagementInfo(null);
        view.setPrice(null);
        view.setPriceVisible(false);
        view.setPricePeriod(null);
        view.setPricePeriodVisible(false);
        view.setPromoBadge(null);
        view.setSubscriptionStatus(SubscriptionStatus.UNKNOWN);
    }

    public enum ViewMode {
        DEFAULT, ATV
    }
}
