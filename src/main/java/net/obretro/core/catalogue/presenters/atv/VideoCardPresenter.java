/*
 * Card presenter for compact videos. On bind it fills each card with the video's title, a marquee
 * title, a subtitle, a cover image, a colored purchase or subscription badge and the exclusive
 * badge. The two badge colors are resolved once in the constructor and reused on every bind.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.leanback.widget.Presenter;

import net.obretro.model.CompactVideo;

/**
 * A CardPresenter is used to generate Views and bind Objects to them on demand.
 * It contains an Image CardView
 */
public class VideoCardPresenter extends CardPresenter<CompactVideo> {

    private int svodColor;
    private int tvodColor;

    public VideoCardPresenter(@NonNull Context context) {
        super(getDimension(context, R.dimen.video_image_width),
                getDimension(context, R.dimen.video_image_height),
                R.drawable.ph_no_cover);

        Resources resources = context.getResources();
        // Subscription badges use the orange color and purchase badges use the accent color. Both
        // are read from resources once, with no theme.
        svodColor = ResourcesCompat.getColor(resources, R.color.orange_100, null);
        tvodColor = ResourcesCompat.getColor(resources, R.color.accent_100, null);
    }

    @NonNull
    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        VideoCardView cardView = new VideoCardView(parent.getContext());
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        return new Presenter.ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        super.onBindViewHolder(viewHolder, item);
        CompactVideo video = (CompactVideo) item;
        VideoCardView cardView = (VideoCardView) viewHolder.view;

        cardView.setTitleText(video.getTitle());
        cardView.setTitleMarqueEnabled();
        cardView.setContentText(FormatUtils.createVideoSubtitle(video));
        loadImage(cardView.getMainImageView(), video.getImage().getUrl());

        TextView badgePurchaseView = cardView.getExtrasTextView();
        // Purchase takes precedence over subscription: a video available both ways shows only the
        // purchase badge, in the accent color. With neither option the text is cleared, so a
        // recycled card shows no stale badge.
        if (video.isAvailableForPurchase()) {
            badgePurchaseView.setText(R.string.badge_purchase);
            badgePurchaseView.setTextColor(tvodColor);
        } else if (video.isAvailableForSubscribe()) {
            badgePurchaseView.setText(R.string.badge_subscription);
            badgePurchaseView.setTextColor(svodColor);
        } else {
            badgePurchaseView.setText(null);
        }

        TextView exclusiveBadgeView = cardView.getExclusiveBadgeView();
        // The exclusive badge is reset on every bind, so a recycled card only shows it for
        // exclusive videos.
        exclusiveBadgeView.setVisibility(video.isExclusive() ? View.VISIBLE : View.GONE);
    }

}
