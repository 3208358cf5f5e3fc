/*
 * Card view for a catch-up item. Each constructor inflates one layout into the card and caches its
 * child views. Presenters then fill those views through the getters and show or hide the extras
 * mark and lock icon through two setters. getTitleView and setTitleMarqueEnabled are overridden so
 * that both work on this layout's title view.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;

public class CatchUpCardView extends ImageCardViewEx {

    private ImageView imageView;
    /**
     * Protected, unlike the other child references, so subclasses can reach the logo placeholder
     * directly.
     */
    protected ImageView logoPlaceholderView;
    private ImageView channelLogoView;
    private TextView titleView;
    private TextView descriptionView;
    private TextView extrasView;
    private ImageView extrasMarkView;
    private ImageView lockView;

    public CatchUpCardView(Context context) {
        super(context);
        initializeView(context);
    }

    public CatchUpCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public CatchUpCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    /**
     * Shared by all three constructors. With attachToRoot true, the layout's children sit directly
     * under this card, so findViewById finds them. Any id missing from the layout leaves its field
     * null.
     */
    private void initializeView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_catchup_card_view, this, true);

        imageView = (ImageView) findViewById(R.id.image);
        titleView = (TextView) findViewById(R.id.title);
        descriptionView = (TextView) findViewById(R.id.subtitle);
        extrasView = (TextView) findViewById(R.id.extras);
        extrasMarkView = (ImageView) findViewById(R.id.extras_mark);
        lockView = (ImageView) findViewById(R.id.lock_icon);
        channelLogoView = (ImageView) findViewById(R.id.logo);
        logoPlaceholderView = (ImageView) findViewById(R.id.placeholder);

        // The card itself takes focus and clicks as one unit.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    @Override
    public void setCardType(int cardType) {
        super.setCardType(cardType);
        // Only the main-only type hides the description area. Other types leave its visibility as
        // it was, so switching away from main-only does not bring it back.
        boolean sideInfoVisibility = (getCardType() == BaseCardView.CARD_TYPE_MAIN_ONLY);
        if (sideInfoVisibility) {
            findViewById(R.id.description).setVisibility(GONE);
        }
    }

    public ImageView getExtrasMarkView() {
        return extrasMarkView;
    }

    public void setExtraMarkVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden mark takes no space in the layout.
        extrasMarkView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void setTitleMarqueEnabled() {
        // Goes through getTitleView so it uses this layout's title. The null check covers a layout
        // without that id.
        TextView textView = getTitleView();
        if (textView != null) {
            textView.setSingleLine(true);
            // Marquee text only scrolls while the view is selected or focused; this call just sets
            // it up.
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setMarqueeRepeatLimit(-1); // forever
        }
    }

    public TextView getDescriptionView() {
        return descriptionView;
    }

    public TextView getExtrasView() {
        return extrasView;
    }

    public ImageView getLockView() {
        return lockView;
    }

    public void setLockVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden lock icon takes no space.
        lockView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public ImageView getChannelLogoView() {
        return channelLogoView;
    }

    public ImageView getLogoPlaceholderView() {
        return logoPlaceholderView;
    }
}
