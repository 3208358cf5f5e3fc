/*
 * Vertical card holding a cover image and a text label, inflated from the image card layout; the
 * presenter fills both through the two getters.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class NewVideoCardView extends LinearLayout {

    private ImageView mainImageView;
    private TextView accessibilityLabelView;

    public NewVideoCardView(Context context) {
        this(context, null);
    }

    public NewVideoCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here with null attributes and a zero style, so init runs
     * once per instance.
     */
    public NewVideoCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // View.inflate with a root attaches the inflated layout's views under this card.
        inflate(getContext(), R.layout.layout_new_image_card_view,this);
        setOrientation(LinearLayout.VERTICAL);

        mainImageView = findViewById(R.id.main_image);
        accessibilityLabelView = findViewById(R.id.accessibility_label);
    }

    public ImageView getMainImageView() {
        return mainImageView;
    }

    public TextView getAccessibilityLabelView() {
        return accessibilityLabelView;
    }
}
