/*
 * Card presenters for video and TV channel items, built on CardPresenter. The base class passes
 * the width and height resource ids through getDimension before calling CardPresenter. It creates
 * image cards with a fixed card type and focusability, and their background follows selection
 * through updateCardBackgroundColor. The two nested presenters differ only in item type; each
 * binds the title and loads the item's image URL. Both factory methods create non-focusable,
 * main-only cards with the no-cover placeholder.
 */
package net.obretro.tv.bundles.details;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v17.leanback.widget.BaseCardView;
import android.support.v17.leanback.widget.Presenter;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.TvChannel;
import net.obretro.tv.R;
import net.obretro.tv.presenters.CardPresenter;
import net.obretro.tv.views.ImageCardViewEx;

public abstract class GroupItemPresenter<T> extends CardPresenter<T> {

    protected final int cardType;
    protected final boolean focusable;

    public GroupItemPresenter(Context context, int cardImageWidth, int cardImageHeight, int emptyImageResId,
                              int cardType, boolean focusable) {
        super(context, getDimension(context, cardImageWidth), getDimension(context, cardImageHeight), emptyImageResId);
        this.cardType = cardType;
        this.focusable = focusable;
    }

    public static VideoGroupItemPresenter createVideoPresenter(Context context) {
        return new VideoGroupItemPresenter(context, R.dimen.video_group_item_width, R.dimen.video_group_item_height,
                R.drawable.ph_no_cover, BaseCardView.CARD_TYPE_MAIN_ONLY, false);
    }

    public static ChannelGroupItemPresenter createChannelPresenter(Context context) {
        return new ChannelGroupItemPresenter(context, R.dimen.channel_group_item_width, R.dimen.channel_group_item_height,
                R.drawable.ph_no_cover, BaseCardView.CARD_TYPE_MAIN_ONLY, false);
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The override calls the card's own setSelected first and then recolors the background for
        // the new state.
        ImageCardViewEx cardView = new ImageCardViewEx(parent.getContext(), R.style.ImageCardViewStyle) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                updateCardBackgroundColor(this, selected);
            }
        };

        cardView.setCardType(cardType);
        // Both factory methods pass false here, so their cards cannot take focus, even in touch
        // mode.
        cardView.setFocusable(focusable);
        cardView.setFocusableInTouchMode(focusable);
        // Sets the unselected color right away, so the card has its background before any
        // selection change.
        updateCardBackgroundColor(cardView, false);
        return new Presenter.ViewHolder(cardView);
    }

    public static final class VideoGroupItemPresenter extends GroupItemPresenter<CompactVideo> {

        public VideoGroupItemPresenter(Context context, @DimenRes int cardImageWidth, @DimenRes int cardImageHeight,
                                       @DrawableRes int emptyImageResId, int cardType, boolean focusable) {
            super(context, cardImageWidth, cardImageHeight, emptyImageResId, cardType, focusable);
        }

        @Override
        protected void bind(ImageCardViewEx card, CompactVideo item) {
            card.setTitleText(item.getTitle());

            ImageView mainImage = card.getMainImageView();
            // Needs a non-null image on the item; the URL goes to CardPresenter's loadImage.
            loadImage(mainImage, item.getImage().getUrl());
        }
    }

    public static final class ChannelGroupItemPresenter extends GroupItemPresenter<TvChannel> {

        public ChannelGroupItemPresenter(Context context, @DimenRes int cardImageWidth, @DimenRes int cardImageHeight,
                                         @DrawableRes int emptyImageResId, int cardType, boolean focusable) {
            super(context, cardImageWidth, cardImageHeight, emptyImageResId, cardType, focusable);
        }

        @Override
        protected void bind(ImageCardViewEx card, TvChannel item) {
            card.setTitleText(item.getTitle());

            ImageView mainImage = card.getMainImageView();
            loadImage(mainImage, item.getImage().getUrl());
        }
    }
}
