/*
 * Presents a catch-up item as a full card. Bind first lets CustomCardPresenter size the card
 * image. It then fills the title with marquee, the genre subtitle and the delivery badges, and
 * loads the cover through loadImage. Last, it loads the channel logo with Glide and shows a
 * placeholder only when that load fails. The extras mark and the lock icon follow the channel's
 * availability flag in opposite directions.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.model.CatchUp;

public class CatchUpPresenter  extends CustomCardPresenter<CatchUp> {

    private PurchaseDetailsFormatter purchaseFormatter;

    public CatchUpPresenter(Context context) {
        // Sizes are read through the static helper because no instance exists until super returns.
        // ph_no_cover serves as both placeholder and error background.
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
        // Setting the main-only type at creation makes CatchUpCardView hide its description area.
        cardView.setCardType(BaseCardView.CARD_TYPE_MAIN_ONLY);

        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Runs first so the image view has its final size before the cover is loaded into it.
        super.onBindViewHolder(viewHolder, item);

        CatchUp catchUp = (CatchUp) item;
        final CatchUpCardView cardView = (CatchUpCardView) viewHolder.view;

        // setup card text information
        cardView.getTitleView().setText(catchUp.getTitle());
        // Applied on every bind. Repeated calls just reset the same single-line marquee settings.
        cardView.setTitleMarqueEnabled();

        cardView.getDescriptionView().setText(CatchUpSubtitleHelper.createCatchUpSubtitle(catchUp));

        // setup card icon
        loadImage(cardView.getImageView(), catchUp.getImage().getUrl());
        // setup available mark
        cardView.getExtrasView().setText(purchaseFormatter.getDeliveryTypeBadges(catchUp));
        // The mark and the lock take opposite values, so each card shows one of them.
        cardView.setExtraMarkVisible(catchUp.getChannel().isAvailable);
        cardView.setLockVisible(!catchUp.getChannel().isAvailable);

        // setup channel logo
        Glide.with(cardView.getContext())
             .load(catchUp.getChannel().getColorImage().getUrl())
             .listener(new RequestListener() {
                 @Override
                 public boolean onLoadFailed(GlideException e,
                                             Object model,
                                             Target target,
                                             boolean isFirstResource) {
                     // The placeholder is shown when the logo cannot be loaded. Returning false
                     // keeps Glide's normal failure handling.
                     cardView.getLogoPlaceholderView().setVisibility(View.VISIBLE);
                     return false;
                 }

                 @Override
                 public boolean onResourceReady(Object resource,
                                                Object model,
                                                Target target,
                                                DataSource dataSource,
                                                boolean isFirstResource) {
                     // The placeholder is hidden on success. This matters when a recycled card
                     // showed it for an earlier item.
                     cardView.getLogoPlaceholderView().setVisibility(View.GONE);
                     return false;
                 }
             })
             .into(cardView.getChannelLogoView());
    }

}
