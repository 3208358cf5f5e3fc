/*
 * Renders a Collection as a card showing its title with marquee scrolling and its cover image,
 * sized by the collection item dimensions, with a no-cover placeholder.
 */
package net.obretro.tv.categories.digest.presenter;

import android.content.Context;
import android.support.v17.leanback.widget.Presenter;
import android.view.ViewGroup;

import net.obretro.model2.Collection;
import net.obretro.tv.R;
import net.obretro.tv.presenters.CardPresenter;
import net.obretro.tv.views.ImageCardViewEx;
import net.obretro.tv.views.VideoCardView;

public class CollectionCardPresenter extends CardPresenter<Collection> {

    public CollectionCardPresenter(Context context) {
        super(context, getDimension(context, R.dimen.collection_item_width),
                getDimension(context, R.dimen.collection_item_height),
                R.drawable.ph_no_cover);
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // The anonymous subclass recolors the card whenever its selected state changes, so focus
        // changes update the background without a rebind.
        VideoCardView cardView = new VideoCardView(parent.getContext(), R.style.ImageCardViewStyle) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                CollectionCardPresenter.this.updateCardBackgroundColor(this, selected);
            }
        };

        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        // Starts in the unselected color before any selection event arrives.
        updateCardBackgroundColor(cardView, false);

        return new Presenter.ViewHolder(cardView);
    }

    @Override
    protected void bind(ImageCardViewEx cardView, Collection collection) {
        // The cast holds because onCreateViewHolder only creates VideoCardView instances.
        VideoCardView vcardView = (VideoCardView) cardView;
        vcardView.setTitleText(collection.getTitle());

        vcardView.setTitleMarqueEnabled();

        // Each bind resets the background to the secondary color; later selection changes recolor
        // it through the setSelected override.
        int color = cardView.getResources().getColor(R.color.background_secondary);
        vcardView.setBackgroundColor(color);

        loadImage(vcardView.getMainImageView(), collection.getImage().getUrl());
    }
}
