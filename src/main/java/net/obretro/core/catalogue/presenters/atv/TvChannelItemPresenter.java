/*
 * Leanback card presenter for TV channel items. It creates a focusable channel card for each
 * holder, and on bind it fills the card with the channel's title, logo and first genre. Holders
 * are recycled, so every bind resets the availability state, the extras badge and the description,
 * and nothing carries over from a channel shown earlier.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;

import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.model.TvChannel;

public class TvChannelItemPresenter extends CardPresenter<TvChannel> {

    PurchaseDetailsFormatter purchaseDetailsFormatter;

    public TvChannelItemPresenter(@NonNull Context context) {
        super(getDimension(context, R.dimen.video_image_width),
                getDimension(context, R.dimen.video_image_width),
                R.drawable.ph_no_cover);
        purchaseDetailsFormatter = PurchaseDetailsFormatter.tvChannel(context);
    }

    @NonNull
    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        TvChannelCardView cardView = new TvChannelCardView(parent.getContext());
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        return new Presenter.ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        super.onBindViewHolder(viewHolder, item);
        TvChannel tvChannel = (TvChannel) item;
        TvChannelCardView cardView = (TvChannelCardView) viewHolder.view;
        // Availability is set again on every bind. An unavailable channel marks the card
        // unavailable, and an available one clears that mark.
        cardView.setUnavailableDimensions(
                getDimension(cardView.getContext(), R.dimen.video_image_width),
                getDimension(cardView.getContext(), R.dimen.video_image_width)
        );
        cardView.setUnavailable(!tvChannel.isAvailable());

        String title = tvChannel.getTitle();

        cardView.setTitleMarqueEnabled();

        // The extras badge is hidden for channels on each bind, even when a recycled card had it
        // shown.
        TextView badgePurchaseView = cardView.getExtrasTextView();
        badgePurchaseView.setVisibility(View.GONE);
        cardView.setTitleText(title);

        // Uses the color logo when the channel has one and otherwise the plain image URL.
        loadImage(cardView.getMainImageView(), (tvChannel.hasColorImage()
                ? tvChannel.getColorImage()
                : tvChannel.getImage()).getUrl());

        // Stays empty when the channel has no genres, so a recycled card never keeps an old genre
        // line.
        String description = "";
        if (tvChannel.hasGenres()) {
            description = tvChannel.getFirstGenre().getTitle();
        }
        cardView.setContentText(description);
    }
}
