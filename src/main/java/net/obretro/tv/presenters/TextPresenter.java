/*
 * Presents plain text cards: each TextCardView is sized to match the image cards and turns the
 * accent color while selected. onBindViewHolder passes the item to TextHolder.update, which shows
 * the TextProvider text when the item offers one and String.valueOf of the item otherwise. Width
 * and height come from dimension resource ids given at construction, defaulting to the video item
 * sizes.
 */
package net.obretro.tv.presenters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v17.leanback.widget.BaseCardView;
import android.support.v17.leanback.widget.Presenter;
import android.view.ViewGroup;
import android.widget.TextView;

import net.obretro.tv.R;
import net.obretro.tv.views.TextCardView;

public class TextPresenter extends Presenter {

    private final int itemWidthResId;
    private final int itemHeightResId;

    public TextPresenter() {
        this(R.dimen.video_item_width, R.dimen.video_item_height);
    }

    public TextPresenter(int itemWidthResId, int itemHeightResId) {
        this.itemWidthResId = itemWidthResId;
        this.itemHeightResId = itemHeightResId;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent) {
        final Context context = parent.getContext();
        TextCardView cardView = new TextCardView(context) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);

                // Colors are read from resources on each selection change rather than cached.
                Resources res = context.getResources();
                if (selected) {
                    setBackgroundColor(res.getColor(R.color.accent));
                } else {
                    setBackgroundColor(res.getColor(R.color.background_secondary));
                }
            }
        };
        return new TextHolder(cardView, itemWidthResId, itemHeightResId);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        TextHolder holder = (TextHolder) viewHolder;
        holder.update(item);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    public static interface TextProvider {
        String getText();
    }

    public static class TextHolder extends Presenter.ViewHolder {

        private final TextView textView;

        public TextHolder(BaseCardView base, int itemWidthResId, int itemHeightResId) {
            super(base);

            Resources res = base.getContext().getResources();

            base.setBackgroundColor(res.getColor(R.color.background_secondary));
            base.setCardType(BaseCardView.CARD_TYPE_MAIN_ONLY);

            // The card layout must contain a TextView with id text; if it doesn't, textView is
            // null and the next line throws.
            textView = (TextView) base.findViewById(R.id.text);

            ViewGroup.LayoutParams lp = textView.getLayoutParams();
            lp.width = res.getDimensionPixelSize(itemWidthResId);
            // Height adds the card info-area height so a text card lines up with image cards that
            // have an info area below; for example, a 100px item height and a 52px info height
            // give 152px.
            lp.height = res.getDimensionPixelSize(itemHeightResId) +
                    res.getDimensionPixelSize(R.dimen.lb_basic_card_info_height);

            textView.setLayoutParams(lp);
        }

        public void update(Object info) {
            // A null item becomes the text "null" through String.valueOf; any other item that is
            // not a provider shows its toString.
            String text = (info instanceof TextProvider) ? ((TextProvider)info).getText() : String.valueOf(info);
            textView.setText(text);
        }
    }
}
