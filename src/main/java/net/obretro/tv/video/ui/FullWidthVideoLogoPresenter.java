/*
 * Presents the logo image of a full-width details row together with exclusivity, purchase and
 * subscription badges. The holder scales the inflated logo by ZOOM_FACTOR_MEDIUM. Binding copies
 * the row's drawable; when one is present, it sets the badges from the row's VideoViewData and
 * fades them in. It then tells the parent row presenter that the logo is bound.
 */
package net.obretro.tv.video.ui;

import android.support.v17.leanback.widget.DetailsOverviewLogoPresenter;
import android.support.v17.leanback.widget.DetailsOverviewRow;
import android.support.v17.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import android.support.v17.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import net.obretro.tv.R;
import net.obretro.tv.video.VideoViewData;
import net.obretro.tv.views.Badges;

public class FullWidthVideoLogoPresenter extends DetailsOverviewLogoPresenter {
    private static final float ZOOM_FACTOR_MEDIUM = 1.14f;

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.fullwidth_details_logo, parent, false);
        return new VideoLogoHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        DetailsOverviewRow row = (DetailsOverviewRow) item;
        final VideoLogoHolder holder = (VideoLogoHolder) viewHolder;
        holder.imageView.setImageDrawable(row.getImageDrawable());
        if (row.getImageDrawable() != null) {
            updateBadges(holder, (VideoViewData) row.getItem());

            // The fade runs only from full transparency, so rebinding while badges already show
            // does not restart it; without an image, zeroing alpha hides the badges and re-arms
            // the fade for the next bind.
            if (holder.badgesView.getAlpha() == 0) {
                holder.badgesView.animate().alpha(1).setDuration(1000).setInterpolator(new AccelerateInterpolator()).start();
            }
        } else {
            holder.badgesView.setAlpha(0);
        }

        // Called after every bind, with or without an image, so the parent
        // FullWidthDetailsOverviewRowPresenter can lay out the logo.
        holder.getParentPresenter().notifyOnBindLogo(holder.getParentViewHolder());
    }

    public void updateBadges(VideoLogoHolder holder, VideoViewData video) {
        // A null video hides all three badges.
        holder.badgesView.setBadgeExclusiveVisible(video != null && video.isExclusive());
        holder.badgesView.setBadgePurchaseVisible(video != null && video.isAvailableForPurchase());
        holder.badgesView.setBadgeSubscribeVisible(video != null && video.isAvailableForSubscribe());
    }

    /**
     * A ViewHolder for the DetailsOverviewLogo view.
     */
    public static class VideoLogoHolder extends DetailsOverviewLogoPresenter.ViewHolder {
        private ImageView imageView;
        private Badges badgesView;

        VideoLogoHolder(View view) {
            super(view);
            // Scaling both axes by 1.14 enlarges the drawn logo without changing its layout size.
            view.setScaleX(ZOOM_FACTOR_MEDIUM);
            view.setScaleY(ZOOM_FACTOR_MEDIUM);
            imageView = (ImageView) view.findViewById(R.id.details_overview_image);
            badgesView = (Badges) view.findViewById(R.id.badges);
        }

        public ImageView getImageView() { return imageView; }

        @Override
        public FullWidthDetailsOverviewRowPresenter getParentPresenter() {
            return mParentPresenter;
        }

        @Override
        public FullWidthDetailsOverviewRowPresenter.ViewHolder getParentViewHolder() {
            return mParentViewHolder;
        }
    }
}
