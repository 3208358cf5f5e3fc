/*
 * Abstract card base that adds a lock image to ImageCardView. Subclasses supply the layout
 * resource and the sizing, and the lock view is looked up in that layout during initialization.
 */
package net.obretro.catalogue.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import net.obretro.catalogue.commons.R;

public abstract class TvChannelCardView extends ImageCardView {
    protected ImageView lock;

    public TvChannelCardView(Context context) {
        super(context);
    }

    public TvChannelCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvChannelCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initializeView(Context context) {
        super.initializeView(context);

        // Stays null if the inflated layout has no view with the lock id, and getLock returns it
        // as it is.
        lock = (ImageView) findViewById(R.id.lock);
    }

    public ImageView getLock() {
        return lock;
    }
}
