/*
 * Vertical card view that inflates a layout holding a title, an image and a duration, and exposes
 * setters for the texts and a getter for the image view.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewEpisodeCardView extends LinearLayout {
    private TextView title;
    private ImageView image;
    private TextView duration;

    public NewEpisodeCardView(Context context) {
        super(context);
        init();
    }

    public NewEpisodeCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The layout is attached to this view, so its title, image and duration children are found
     * here. A subclass can override onProvideLayoutId to supply a different layout, but that
     * layout must contain views with the same ids.
     */
    protected void init() {
        LayoutInflater.from(getContext()).inflate(onProvideLayoutId(), this, true);
        setOrientation(LinearLayout.VERTICAL);

        title = (TextView) findViewById(R.id.title);
        image = (ImageView) findViewById(R.id.image);
        duration = (TextView) findViewById(R.id.duration);
    }

    protected int onProvideLayoutId() {
        return R.layout.layout_episode_card_view;
    }

    public void setTitleText(CharSequence value) {
        title.setText(value);
    }

    public ImageView getImageView() {
        return image;
    }

    public void setDurationText(CharSequence value) {
        duration.setText(value);
    }
}
