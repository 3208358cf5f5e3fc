/*
 * Compact-video card presenter that draws only the cover and the exclusive badge. The title, age
 * restriction, subtitle and delivery badges go into the card's accessibility content description
 * instead. Each bind rebuilds that description and sends a selected event so that accessibility
 * services read the new text.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;

import net.obretro.catalogue.formatters.CompactVideoSubtitleHelper;
import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.model.CompactVideo;

public class VideoCardPresenterSimple extends CardPresenter<CompactVideo> {

    private final PurchaseDetailsFormatter purchaseDetailsFormatter;

    public VideoCardPresenterSimple(@NonNull Context context) {
        super(getDimension(context, R.dimen.video_image_width),
                getDimension(context, R.dimen.video_image_height),
                R.drawable.ph_no_cover);
        purchaseDetailsFormatter = PurchaseDetailsFormatter.tvChannel(context);
    }

    @NonNull
    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        VideoCardView cardView = new VideoCardView(parent.getContext());
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setCardType(0);
        return new Presenter.ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        super.onBindViewHolder(viewHolder, item);

        CompactVideo video = (CompactVideo) item;
        VideoCardView cardView = (VideoCardView) viewHolder.view;

        // The image and the exclusive badge are the only visible content set here, and the text
        // details are carried only by the content description.
        loadImage(cardView.getMainImageView(), video.getImage().getUrl());

        TextView exclusiveBadgeView = cardView.getExclusiveBadgeView();
        exclusiveBadgeView.setVisibility(video.isExclusive() ? View.VISIBLE : View.GONE);

        cardView.setContentDescription(getContentDescription(video));
        // Sent after each bind so that accessibility services pick up the description that was
        // just set.
        cardView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    /**
     * Joins the title, age restriction string, subtitle and delivery type badges with single
     * spaces, in that order. The StringBuilder itself is returned as the CharSequence.
     */
    private CharSequence getContentDescription(CompactVideo video) {
        StringBuilder contentBuilder = new StringBuilder(video.getTitle());
        contentBuilder.append(" ");
        contentBuilder.append(video.getAgeRestrictionString());
        contentBuilder.append(" ");
        contentBuilder.append(CompactVideoSubtitleHelper.createVideoSubtitle(video));
        contentBuilder.append(" ");
        contentBuilder.append(purchaseDetailsFormatter.getDeliveryTypeBadges(video));
        return contentBuilder;
    }

}
