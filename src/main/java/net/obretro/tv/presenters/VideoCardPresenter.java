/*
 * Builds video cards as VideoCardView instances with the shared selection coloring, and binds a
 * CompactVideo's title, formatted subtitle, cover and badges. The image size comes from the video
 * image dimension resources. loadImage places the no-cover drawable behind each cover.
 */
package net.obretro.tv.presenters;

import android.content.Context;
import android.view.ViewGroup;

import net.obretro.model2.CompactVideo;
import net.obretro.tv.R;
import net.obretro.tv.utils.FormatUtils;
import net.obretro.tv.views.Badges;
import net.obretro.tv.views.ImageCardViewEx;
import net.obretro.tv.views.VideoCardView;

public class VideoCardPresenter extends CardPresenter<CompactVideo> {

    public VideoCardPresenter(Context context) {
        super(
                context,
                getDimension(context, R.dimen.video_image_width),
                getDimension(context, R.dimen.video_image_height),
                R.drawable.ph_no_cover
        );
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Same card setup as the base presenter, but with VideoCardView, so bind can reach the
        // badges and the marquee title.
        VideoCardView cardView = new VideoCardView(
                parent.getContext(),
                R.style.ImageCardViewStyle) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                updateCardBackgroundColor(this, selected);
            }
        };

        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);

        updateCardBackgroundColor(cardView, false);

        return new ViewHolder(cardView);
    }

    @Override
    protected void bind(ImageCardViewEx view, CompactVideo video) {
        VideoCardView videoCardView = (VideoCardView) view;
        videoCardView.setTitleText(video.getTitle());
        videoCardView.setTitleMarqueEnabled();
        videoCardView.setContentText(FormatUtils.createVideoSubtitle(video));
        videoCardView.setBackgroundColor(videoCardView.getResources().getColor(R.color.background_secondary));

        loadImage(videoCardView.getMainImageView(), video.getImage().getUrl());

        // Cards without a badge container skip the badge update.
        Badges badges = videoCardView.getBadges();
        if (badges != null) {
            updateBadges(badges, video);
        }
    }


    /**
     * Each of the three badges is set on every bind, so a recycled card never keeps a badge from
     * an earlier video; a null video hides all three.
     */
    private void updateBadges(Badges badges, CompactVideo video) {
        badges.setBadgeExclusiveVisible(video != null ? video.isExclusive() : false);
        badges.setBadgePurchaseVisible(video != null ? video.isAvailableForPurchase() : false);
        badges.setBadgeSubscribeVisible(video != null ? video.isAvailableForSubscribe() : false);
    }
}
