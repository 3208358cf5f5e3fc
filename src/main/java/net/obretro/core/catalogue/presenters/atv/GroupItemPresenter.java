/*
 * Base presenter for image cards shown in groups, with two concrete variants: one for videos and
 * one for TV channels. Each card is an ImageCardViewEx whose card type and focusability are fixed
 * when the presenter is constructed and applied to every view it creates. The static factories
 * supply the group dimension resources, the ph_no_cover placeholder, an image-only card type and
 * focusable set to false. Binding then sets the title and loads one image URL through the
 * inherited loadImage.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;

public abstract class GroupItemPresenter<T> extends CardPresenter<T> {

    /**
     * Cards from this factory are image-only and not focusable. The video_group_item dimensions
     * size them.
     */
    public static VideoGroupItemPresenter createVideoPresenter(Context context) {
        return new VideoGroupItemPresenter(
                context,
                R.dimen.video_group_item_width, R.dimen.video_group_item_height,
                R.drawable.ph_no_cover,
                ImageCardViewEx.CARD_TYPE_FLAG_IMAGE_ONLY,
                false
        );
    }

    public static ChannelGroupItemPresenter createChannelPresenter(Context context) {
        return new ChannelGroupItemPresenter(
                context,
                R.dimen.channel_group_item_width, R.dimen.channel_group_item_height,
                R.drawable.ph_no_cover,
                ImageCardViewEx.CARD_TYPE_FLAG_IMAGE_ONLY,
                false
        );
    }

    /**
     * This value is passed to setCardType on every view this presenter creates.
     */
    protected final int cardType;
    /**
     * This flag controls both ordinary focus and touch-mode focus, so an unfocusable card cannot
     * take focus in either mode.
     */
    protected final boolean focusable;

    public GroupItemPresenter(Context context, int widthResId, int heightResId, int errorResId, int cardType, boolean focusable) {
        super(getDimension(context, widthResId), getDimension(context, heightResId), errorResId);
        this.cardType = cardType;
        this.focusable = focusable;
    }

    /**
     * Type and focus are applied to each new view, so views from one presenter always match each
     * other.
     */
    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageCardViewEx cardView = new ImageCardViewEx(parent.getContext());
        cardView.setCardType(cardType);
        cardView.setFocusable(focusable);
        cardView.setFocusableInTouchMode(focusable);
        return new Presenter.ViewHolder(cardView);
    }


    public static final class VideoGroupItemPresenter extends GroupItemPresenter<CompactVideo> {

        public VideoGroupItemPresenter(Context context, int widthResId, int heightResId, int errorResId, int cardType, boolean focusable) {
            super(context, widthResId, heightResId, errorResId, cardType, focusable);
        }

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            super.onBindViewHolder(viewHolder, item);

            ImageCardViewEx cardView = (ImageCardViewEx) viewHolder.view;
            CompactVideo video = (CompactVideo) item;
            cardView.setTitleText(video.getTitle());
            // getImage() is dereferenced directly, so a video passed here must have a non-null
            // image.
            loadImage(cardView.getMainImageView(), video.getImage().getUrl());
        }
    }

    public static final class ChannelGroupItemPresenter extends GroupItemPresenter<TvChannel> {

        public ChannelGroupItemPresenter(Context context, int widthResId, int heightResId, int errorResId, int cardType, boolean focusable) {
            super(context, widthResId, heightResId, errorResId, cardType, focusable);
        }

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            super.onBindViewHolder(viewHolder, item);

            ImageCardViewEx cardView = (ImageCardViewEx) viewHolder.view;
            TvChannel channel = (TvChannel) item;
            cardView.setTitleText(channel.getTitle());
            // The colour image is used when the channel reports one, and the plain image
            // otherwise.
            loadImage(cardView.getMainImageView(),
                    (channel.hasColorImage() ? channel.getColorImage() : channel.getImage()).getUrl());
        }
    }
}
