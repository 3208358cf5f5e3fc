/*
 * Vertical card that inflates the member card layout into itself and exposes its avatar image and
 * title text, which the presenter fills and recolours on focus.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class NewMemberCardView extends LinearLayout {

    private ImageView image;
    private TextView title;

    public NewMemberCardView(Context context) {
        super(context);
        init();
    }

    public NewMemberCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewMemberCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors end here. Inflating with attachToRoot true adds the layout's views
     * under this LinearLayout, so the findViewById lookups must come after it.
     */
    private void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_member_card_view, this, true);

        setOrientation(LinearLayout.VERTICAL);

        image = findViewById(R.id.image);
        title = findViewById(R.id.title);
    }

    public void setTitleText(CharSequence title) {
        this.title.setText(title);
    }

    public ImageView getImageView() {
        return image;
    }

    /**
     * Uses the white_100 colour for the title while the card has focus, white_50 otherwise.
     */
    public void setCardSelected(boolean selected) {
        int color = ContextCompat.getColor(getContext(), selected ? R.color.white_100 : R.color.white_50);
        title.setTextColor(color);
    }
}
