/*
 * Presents a catch-up item as an image-only card. Bind sizes the card image through
 * CustomCardPresenter, loads the cover and the channel logo, and swaps the logo placeholder on
 * failure or success. The title, genre and delivery badges are not written to the card's text
 * views. Instead they are joined into the card's content description, and a selected accessibility
 * event is sent so that description can be announced.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.model.CatchUp;

public class CatchUpPresenterSimple extends CustomCardPresenter<CatchUp> {

    private PurchaseDetailsFormatter purchaseFormatter;

    /**
     * Uses the same dimensions and error drawable as CatchUpPresenter, so both card styles lay out
     * alike.
     */
    public CatchUpPresenterSimple(Context context) {
        super(getDimension(context, R.dimen.catchup_item_width),
              getDimension(context, R.dimen.catchup_item_height),
              R.drawable.ph_no_cover);

        purchaseFormatter = PurchaseDetailsFormatter.catchUp(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        CatchUpCardView cardView = new CatchUpCardView(parent.getContext());
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        // Setting the main-only type at creation hides the card's description area.
        cardView.setCardType(BaseCardView.CARD_TYPE_MAIN_ONLY);

        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Must run before loadImage so the cover lands in an image view that already has its size.
        super.onBindViewHolder(viewHolder, item);

        CatchUp catchUp = (CatchUp) item;
        final CatchUpCardView cardView = (CatchUpCardView) viewHolder.view;

        // setup card icon
        loadImage(cardView.getImageView(), catchUp.getImage().getUrl());

        // setup channel logo
        Glide.with(cardView.getContext())
             .load(catchUp.getChannel().getColorImage().getUrl())
             .listener(new RequestListener() {
                 @Override
                 public boolean onLoadFailed(GlideException e,
                                             Object model,
                                             Target target,
                                             boolean isFirstResource) {
                     // The placeholder is shown when the logo fails. Returning false keeps Glide's
                     // normal failure handling.
                     cardView.getLogoPlaceholderView().setVisibility(View.VISIBLE);
                     return false;
                 }

                 @Override
                 public boolean onResourceReady(Object resource,
                                                Object model,
                                                Target target,
                                                DataSource dataSource,
                                                boolean isFirstResource) {
                     // The placeholder is hidden on success, in case a recycled card showed it
                     // before.
                     cardView.getLogoPlaceholderView().setVisibility(View.GONE);
                     return false;
                 }
             })
             .into(cardView.getChannelLogoView());

        // No text is drawn on this card, so the content description is the only way the title and
        // badges reach accessibility services.
        cardView.setContentDescription(getContentDescription(catchUp));
        // Sent on every bind, so each newly bound card is announced with its fresh description.
        cardView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    private CharSequence getContentDescription(CatchUp catchUp) {
        // Starts from the title, then adds the subtitle only when the item has a genre title, then
        // the badges. Each part is preceded by one space. For example, title "News", genre "Sport"
        // and badges "HD" give "News Sport HD", and with no genre the result is "News HD".
        StringBuilder stringBuilder = new StringBuilder(catchUp.getTitle());

        String subtitle = CatchUpSubtitleHelper.createCatchUpSubtitle(catchUp);
        if (subtitle != null) {
            stringBuilder.append(" ")
                         .append(subtitle);
        }

        CharSequence deliveryTypeBadges = purchaseFormatter.getDeliveryTypeBadges(catchUp);
        stringBuilder.append(" ")
                     .append(deliveryTypeBadges);

        // The StringBuilder is returned directly, since it is already a CharSequence.
        return stringBuilder;
    }
}
