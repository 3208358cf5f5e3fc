/*
 * Supplies the logo area of a full-width details row: a poster image enlarged by a fixed factor,
 * plus an exclusive badge. Binding copies the row's drawable into the image, shows or hides the
 * badge from the row's video, and fades the badge in when an image is present. It then notifies
 * the parent row presenter, which uses that call to lay out the logo for the bound row.
 */
package net.obretro.video.atv.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.DetailsOverviewLogoPresenter;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import androidx.leanback.widget.Presenter;

import net.obretro.video.atv.R;
import net.obretro.video.videoinfo.VideoData;

public class FullWidthVideoLogoPresenter extends DetailsOverviewLogoPresenter {

    /**
     * Scales each side by 14 percent, so a 200 px wide logo is drawn about 228 px wide.
     */
    private static final float ZOOM_FACTOR_MEDIUM = 1.14f;

    public static class VideoLogoHolder extends DetailsOverviewLogoPresenter.ViewHolder {
        private ImageView imageView;
        private TextView badgeExclusiveView;

        VideoLogoHolder(View view) {
            super(view);

            // Scale is set once per view when the holder is created, not on each bind.
            view.setScaleX(ZOOM_FACTOR_MEDIUM);
            view.setScaleY(ZOOM_FACTOR_MEDIUM);

            imageView = (ImageView) view.findViewById(R.id.details_overview_image);
            badgeExclusiveView = (TextView) view.findViewById(R.id.badge_exclusive);
        }

        public ImageView getImageView() {
            return imageView;
        }

        /**
         * Covariant return types let callers use the full-width presenter and holder types without
         * casting.
         */
        @Override
        public FullWidthDetailsOverviewRowPresenter getParentPresenter() {
            return mParentPresenter;
        }

        @Override
        public FullWidthDetailsOverviewRowPresenter.ViewHolder getParentViewHolder() {
            return mParentViewHolder;
        }
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_atv__fullwidth_details_logo, parent, false);
        return new VideoLogoHolder(v);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder vh, Object item) {
        DetailsOverviewRow row = (DetailsOverviewRow) item;
        VideoLogoHolder logoVh = ((VideoLogoHolder) vh);

        logoVh.imageView.setImageDrawable(row.getImageDrawable());

        // Without a drawable the badge is made fully transparent, so the next bind that has an
        // image sees alpha 0 and fades it in over 1000 ms.
        if (row.getImageDrawable() != null) {
            updateExclusiveBadge(logoVh, (VideoData) row.getItem());
            // Fading only from alpha 0 keeps a rebind with a visible badge from restarting the
            // animation.
            if (logoVh.badgeExclusiveView.getAlpha() == 0) {
                logoVh.badgeExclusiveView.animate().alpha(1).setDuration(1000).setInterpolator(new AccelerateInterpolator()).start();
            }
        } else {
            logoVh.badgeExclusiveView.setAlpha(0);
        }

        logoVh.getParentPresenter().notifyOnBindLogo(logoVh.getParentViewHolder());
    }

    /**
     * Casts the row item to VideoData, so rows bound here must carry that type; visibility decides
     * whether the badge exists at all, while alpha only drives the fade.
     */
    public void updateExclusiveBadge(VideoLogoHolder vh, VideoData videoData) {
        vh.badgeExclusiveView.setVisibility(videoData.getVideo().isExclusive() ? View.VISIBLE : View.GONE);
    }

}
