/*
 * Binds DomainSubscription items to SubscriptionCardView cards for a Leanback row.
 * onCreateViewHolder builds a card whose selection also switches its background between the accent
 * and secondary background colors, and the ViewHolder sets its card type and size once.
 * onBindViewHolder fills the title, geo restriction note, description, icon, price or expiration,
 * and archive badge from the subscription. onUnbindViewHolder clears the title, price, expiration
 * and icon so a recycled card does not show the previous item's values.
 */
package net.obretro.tv.bundles;

import android.content.Context;
import android.content.res.Resources;
import android.support.v17.leanback.widget.BaseCardView;
import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.view.ViewGroup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.billing.Tariff;
import net.obretro.tv.R;
import net.obretro.tv.utils.Utils;
import net.obretro.utils.LangUtils;
import net.obretro.utils.ViewUtils;

public class SubscriptionCardPresenter extends Presenter {

    /**
     * Context given at construction, used for colors and strings in place of the parent view's
     * context.
     */
    private final Context context;

    public SubscriptionCardPresenter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The card's own setSelected recolors its text; this override calls it first and then sets
        // the background color on top.
        SubscriptionCardView cardView = new SubscriptionCardView(parent.getContext()) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                Resources res = context.getResources();
                if (selected) {
                    setBackgroundColor(res.getColor(R.color.accent));
                } else {
                    setBackgroundColor(res.getColor(R.color.background_secondary));
                }
            }
        };
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        DomainSubscription subscription = (DomainSubscription) item;
        SubscriptionCardView cardView = ((ViewHolder) viewHolder).card;

        cardView.setTitle(subscription.getTitle());

        // A non-empty restriction text makes the card hide the description, and null shows the
        // description again, so a recycled card is restored on each bind.
        if (subscription.hasRestrictions()) {
            cardView.setRestrictions(context.getString(R.string.profile_subscriptions_restriction_geo));
        } else {
            cardView.setRestrictions(null);
        }

        cardView.setDescription(subscription.getShortDescription());

        // An icon is set only for non-archive PRIMARY subscriptions; from falls back to
        // MOVIES_AND_TV for an unknown type string, so such subscriptions get that icon. Other
        // cards have no icon because unbind clears it.
        if (!subscription.isArchive()) {
            SubscriptionIconType iconType = SubscriptionIconType.from(subscription.getIconType());
            if (iconType != null && subscription.isType(DomainSubscription.Type.PRIMARY)) {
                cardView.setIconResource(iconType.getIconId());
            }
        }

        // Bought subscriptions hide the price and show the expiration instead, if one is given;
        // the date is parsed by Utils.parseDate and formatted in the short date style of the
        // default locale.
        if (subscription.isBought()) {
            ViewUtils.gone(cardView.getPriceTextView());
            if (LangUtils.isNotEmpty(subscription.getExpiration())) {
                ViewUtils.visible(cardView.getExpirationTextView());
                Date date = Utils.parseDate(subscription.getExpiration());

                DateFormat format = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
                String expiration = format.format(date);

                cardView.setExpiration(context.getString(R.string.subscription_expiration, expiration));
            } else {
                ViewUtils.gone(cardView.getExpirationTextView());
            }
        } else {
            // Not bought: the price is the cheapest tariff's value, or null when there is no
            // tariff, handed to ViewUtils.setTextOrHide.
            Tariff cheapestTariff = subscription.getCheapestTariff();
            String price = cheapestTariff != null ? cheapestTariff.getPriceValue() : null;
            ViewUtils.setTextOrHide(cardView.getPriceTextView(), price);
        }

        // The badge is shown only for archive subscriptions; setBadgeVisible also recomputes the
        // title margin.
        cardView.setBadgeVisible(subscription.isArchive());
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        SubscriptionCardView cardView = ((ViewHolder) viewHolder).card;
        cardView.setExpiration(null);
        cardView.setPrice(null);
        cardView.setTitle(null);
        cardView.setIconDrawable(null);
    }

    /**
     * Keeps the card typed so bind and unbind can reach the setters without casting the view.
     */
    public static class ViewHolder extends Presenter.ViewHolder {
        private SubscriptionCardView card;

        public ViewHolder(SubscriptionCardView view) {
            super(view);
            card = view;

            Resources res = view.getContext().getResources();

            // Starting color matches the unselected state set by the card's setSelected override.
            view.setBackgroundColor(res.getColor(R.color.background_secondary));
            view.setCardType(BaseCardView.CARD_TYPE_MAIN_ONLY);

            // The fixed width and height go on the inner container, not on the card view itself.
            View containerView = view.getContainerView();
            ViewGroup.LayoutParams lp = containerView.getLayoutParams();
            lp.width = res.getDimensionPixelSize(R.dimen.subscription_item_width);
            lp.height = res.getDimensionPixelSize(R.dimen.subscription_item_height);
            containerView.setLayoutParams(lp);
        }
    }
}
