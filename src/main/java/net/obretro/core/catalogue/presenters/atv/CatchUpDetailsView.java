/*
 * Linear layout holding the catch-up details filled by CatchUpDetailsPresenter. Each constructor
 * inflates the same layout into this view and caches the child views. The presenter reads those
 * views through the getters and toggles the extras mark and lock icon through two visibility
 * setters. It carries the same text parts as CatchUpCardView, but without the cover and logo
 * images.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CatchUpDetailsView extends LinearLayout {

    private TextView titleView;
    private TextView descriptionView;
    private TextView extrasView;
    private ImageView extrasMarkView;
    private ImageView lockView;

    public CatchUpDetailsView(Context context) {
        super(context);
        initializeView(context);
    }

    public CatchUpDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public CatchUpDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    /**
     * With attachToRoot true, the inflated children go under this LinearLayout, so the lookups
     * resolve inside it. An id missing from the layout leaves its field null.
     */
    private void initializeView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_catchup_details, this, true);

        titleView = (TextView) findViewById(R.id.title);
        descriptionView = (TextView) findViewById(R.id.subtitle);
        extrasView = (TextView) findViewById(R.id.extras);
        extrasMarkView = (ImageView) findViewById(R.id.extras_mark);
        lockView = (ImageView) findViewById(R.id.lock_icon);

        // The whole block takes focus and clicks as one unit.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    public ImageView getExtrasMarkView() {
        return extrasMarkView;
    }

    public void setExtraMarkVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden mark takes no space.
        extrasMarkView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Makes the title a single line that scrolls endlessly. It only moves while the view is
     * selected or focused.
     */
    public void setTitleMarqueEnabled() {
        TextView textView = getTitleView();
        if (textView != null) {
            textView.setSingleLine(true);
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
        // GONE rather than INVISIBLE, so a hidden lock takes no space.
        lockView.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
