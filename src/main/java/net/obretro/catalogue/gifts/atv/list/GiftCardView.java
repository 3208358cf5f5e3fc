/*
 * A card widget for one gift. Every constructor inflates the same card layout into this
 * LinearLayout and caches its title, description and action views. Callers fill these through the
 * setters and the exposed button.
 */
package net.obretro.catalogue.gifts.atv.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.obretro.catalogue.gifts.atv.R;

public class GiftCardView extends LinearLayout {

    private TextView titleView;
    private TextView descriptionView;

    private Button actionButton;

    public GiftCardView(Context context) {
        super(context);
        init();
    }

    public GiftCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, the layout's views become children of this LinearLayout, so the
        // findViewById calls below search this view's own subtree.
        LayoutInflater.from(getContext()).inflate(R.layout.gifts_atv__layout_gift_card_view, this, true);

        titleView = findViewById(R.id.gift_title);
        descriptionView = findViewById(R.id.gift_description);
        actionButton = findViewById(R.id.gift_action);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    /**
     * The button is handed out as is so the presenter can set its text and click listener; the
     * card attaches no behaviour of its own.
     */
    public Button getActionButton() {
        return actionButton;
    }
}
