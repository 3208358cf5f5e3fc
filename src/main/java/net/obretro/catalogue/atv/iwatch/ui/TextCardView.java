/*
 * A focusable, clickable card that shows one piece of text: it inflates the text_card layout into
 * itself, keeps the inner text view, and lets callers set that text and resize the text view from
 * dimension resources.
 */
package net.obretro.catalogue.atv.iwatch.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;

import net.obretro.catalogue.atv.R;

public class TextCardView extends BaseCardView {

    TextView textView;

    public TextCardView(Context context) {
        this(context, null);
    }

    public TextCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this card as the root attaches the layout to it, so the returned view is
        // the card itself and the lookup searches its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.text_card, this);
        textView = view.findViewById(R.id.text);

        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * Width is rounded to whole pixels while height is truncated, so a 10.6px dimension gives 11
     * wide and 10 high.
     */
    public void setDimen(int widthId, int heightId) {
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        lp.width = getResources().getDimensionPixelSize(widthId);
        lp.height = getResources().getDimensionPixelOffset(heightId);
        textView.setLayoutParams(lp);
    }

}
