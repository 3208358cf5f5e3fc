/*
 * Builds and binds channel cards. Each card gets a square image slot, an overlay for channels that
 * are not available, and a spoken description that adds delivery-type badges for those channels.
 * The size and the placeholder image go to CardPresenter, whose bind runs before the
 * channel-specific steps.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.leanback.widget.Presenter;

import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.model.TvChannel;

public class TvChannelCardPresenter extends CardPresenter<TvChannel> {

    private final PurchaseDetailsFormatter purchaseDetailsFormatter;

    public TvChannelCardPresenter(Context context) {
        // The same dimension is passed for width and height, so the image slot is square.
        super(getDimension(context, R.dimen.video_image_width),
                getDimension(context, R.dimen.video_image_width),
                R.drawable.ph_no_cover);

        purchaseDetailsFormatter = PurchaseDetailsFormatter.tvChannel(context);
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        TvChannelCardView view = new TvChannelCardView(parent.getContext());
        view.setCardType(0);
        // The content view starts fully transparent.
        view.getContentView().setAlpha(0f);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder vh, Object o) {
        super.onBindViewHolder(vh, o);

        TvChannel tvChannel = (TvChannel) o;

        final TvChannelCardView cardView = (TvChannelCardView) vh.view;
        // The overlay takes the same square size as the image.
        cardView.setUnavailableDimensions(getDimension(cardView.getContext(), R.dimen.video_image_width),
                getDimension(cardView.getContext(), R.dimen.video_image_width));

        loadImage(cardView.getMainImageView(),
                (tvChannel.hasColorImage() ? tvChannel.getColorImage() : tvChannel.getImage()).getUrl());

        setChannelUnavailable(cardView, tvChannel.isAvailable);

        cardView.setContentDescription(getContentDescription(tvChannel));
        // Announces the new description to accessibility services after each bind.
        vh.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    private CharSequence getContentDescription(TvChannel tvChannel) {
        // Available channels are described by their title alone.
        StringBuilder contentDescription = new StringBuilder(tvChannel.getTitle());
        if (!tvChannel.isAvailable()) {
            contentDescription.append(" ");
            contentDescription.append(purchaseDetailsFormatter.getDeliveryTypeBadges(tvChannel));
        }
        return contentDescription.toString();
    }

    protected void setChannelUnavailable(final TvChannelCardView cardView, final boolean isAvailable) {
        // Overridable hook. The card receives the inverse, so an available channel hides the
        // overlay.
        cardView.setUnavailable(!isAvailable);
    }

    private static class ChannelViewHolder extends Presenter.ViewHolder {
        public ChannelViewHolder(View view) {
            super(view);
        }
    }
}
