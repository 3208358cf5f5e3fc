/*
 * Leanback presenter that shows any item as plain text on a card. Each view holder sizes its
 * TextView from two dimension resources given to the presenter. Binding writes the item's own text
 * when it is a TextProvider, and its String.valueOf form otherwise.
 */
package net.obretro.catalogue.atv.iwatch;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.iwatch.ui.TextCardView;

public class TextPresenter extends Presenter {

    public interface TextProvider {
        String getText();
    }

    /**
     * Sets the card's background, a main-only card type and the text view's size once, at
     * creation; binding only changes the text.
     */
    public static class TextHolder extends ViewHolder {

        private final TextView textView;

        public TextHolder(BaseCardView cardView, int itemWidth, int itemHeight) {
            super(cardView);
            Resources resources = cardView.getContext().getResources();
            cardView.setBackgroundColor(resources.getColor(R.color.black_secondary));
            cardView.setCardType(BaseCardView.CARD_TYPE_MAIN_ONLY);

            this.textView = (TextView) cardView.findViewById(R.id.text);

            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            // itemWidth and itemHeight are dimension resource ids that are resolved to pixels
            // here, not pixel values.
            layoutParams.width = resources.getDimensionPixelSize(itemWidth);
            layoutParams.height = resources.getDimensionPixelSize(itemHeight);

            textView.setLayoutParams(layoutParams);
        }

        public void update(Object item) {
            // A null item is shown as the text "null", since String.valueOf is used for anything
            // that is not a TextProvider.
            textView.setText(item instanceof TextProvider? ((TextProvider) item).getText() : String.valueOf(item));
        }
    }

    private final int itemWidthResId;
    private final int itemHeightResId;

    public TextPresenter() {
        this(R.dimen.stub_item_width, R.dimen.stub_item_height);
    }

    public TextPresenter(int itemWidthResId, int itemHeightResId) {
        this.itemWidthResId = itemWidthResId;
        this.itemHeightResId = itemHeightResId;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        TextCardView cardView = new TextCardView(context) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };

        TextHolder holder = new TextHolder(cardView, itemWidthResId, itemHeightResId);
        // The text colour is a colour state list, so it changes with the view's state, such as
        // selection.
        holder.textView.setTextColor(ResourcesCompat.getColorStateList(parent.getResources(),
                R.color.text_white_100_selected_blue_100, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        ((TextHolder) holder).update(item);
    }

    /**
     * Nothing is cleared on unbind, so the old text stays until the holder is bound again.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder holder) {

    }
}
