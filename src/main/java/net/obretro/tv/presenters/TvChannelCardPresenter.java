/*
 * Builds channel cards as VideoCardView instances that use the shared selection coloring, and
 * binds each TvChannel's title, first genre title as subtitle, and cover image. The style resource
 * chosen at construction is applied to every card this presenter creates.
 */
package net.obretro.tv.presenters;

import android.content.Context;
import android.view.ViewGroup;

import net.obretro.model2.TvChannel;
import net.obretro.tv.R;
import net.obretro.tv.views.ImageCardViewEx;
import net.obretro.tv.views.VideoCardView;

public class TvChannelCardPresenter extends CardPresenter<TvChannel> {

    private int styleResId;

    public TvChannelCardPresenter(Context context) {
        this(context, R.style.ImageCardViewStyle);
    }

    public TvChannelCardPresenter(Context context, int styleResId) {
        super(
                context,
                getDimension(context, R.dimen.video_image_width),
                getDimension(context, R.dimen.video_image_width),
                R.drawable.ph_no_cover);

        this.styleResId = styleResId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        // Replaces the base factory only to create a VideoCardView with the configurable style;
        // selection coloring is wired the same way as in the base presenter.
        VideoCardView cardView = new VideoCardView(parent.getContext(), styleResId) {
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
    protected void bind(ImageCardViewEx view, TvChannel channel) {
        VideoCardView videoCardView = (VideoCardView) view;
        String title = channel.getTitle();
        // Channels without genres get an empty subtitle rather than null.
        String subtitle = channel.hasGenres() ? channel.getFirstGenre().getTitle() : "";

        videoCardView.setTitleMarqueEnabled();
        videoCardView.setTitleText(title);
        videoCardView.setContentText(subtitle);
        // Resets the card background after binding; the info area keeps whatever selection color
        // it already has.
        videoCardView.setBackgroundColor(videoCardView.getResources().getColor(R.color.background_secondary));

        loadImage(videoCardView.getMainImageView(), channel.getImage().getUrl());
    }
}
