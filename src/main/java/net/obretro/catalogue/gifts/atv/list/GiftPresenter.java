/*
 * Renders a GiftData item as a GiftCardView row. The card is created in createRowViewHolder.
 * onBindRowViewHolder then copies the gift's title and description onto it and wires its activate
 * button to the listener given at construction.
 */
package net.obretro.catalogue.gifts.atv.list;

import android.view.ViewGroup;

import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.RowPresenter;

import net.obretro.catalogue.gifts.R;
import net.obretro.catalogue.gifts.list.GiftData;
import net.obretro.model.Gift;

public class GiftPresenter extends RowPresenter {

    private BaseOnItemViewClickedListener clickedListener;

    public GiftPresenter(BaseOnItemViewClickedListener clickedListener) {
        this.clickedListener = clickedListener;
    }

    @Override
    protected ViewHolder createRowViewHolder(ViewGroup parent) {
        GiftCardView cardView = new GiftCardView(parent.getContext());
        return new ViewHolder(cardView);
    }

    @Override
    protected void onBindRowViewHolder(ViewHolder vh, Object item) {
        super.onBindRowViewHolder(vh, item);

        // The item must be a GiftData; GiftsListFragment puts exactly one into each row's item
        // adapter.
        Gift gift = ((GiftData) item).getGift();

        GiftCardView cardView = (GiftCardView) vh.view;

        cardView.setTitle(gift.getTitle());
        cardView.setDescription(gift.getDescription());

        cardView.getActionButton().setText(cardView.getContext().getString(R.string.gifts__action_activate));
        // Only a press on the card's button reaches the listener. The same view holder and item
        // fill both the item pair and the row pair, so the listener finds the GiftData in its item
        // argument.
        cardView.getActionButton().setOnClickListener(v -> {
            clickedListener.onItemClicked(vh, item,
                                    vh, item);
        });
    }

    @Override
    protected void onUnbindRowViewHolder(ViewHolder vh) {
        super.onUnbindRowViewHolder(vh);
    }
}
