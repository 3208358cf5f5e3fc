/*
 * A SearchOrbView whose focus animation is a plain scale animation plus the orb color animation,
 * with the scale duration read from resources once, when the view is constructed.
 */
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

import net.obretro.tv.R;

/**
 * Extended version of {@link SearchOrbView} with disabled shadow.
 */
public class NoShadowSearchOrbView extends SearchOrbView {

    /**
     * Set once in the constructor and final, so a later change to the resource affects only newly
     * created views.
     */
    private final int scaleDurationMs;

    public NoShadowSearchOrbView(Context context) {
        this(context, null);
    }

    public NoShadowSearchOrbView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.searchOrbViewStyle);
    }

    public NoShadowSearchOrbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDurationMs = context.getResources().getInteger(R.integer.lb_search_orb_scale_duration_ms);
    }

    @Override
    void animateOnFocus(boolean hasFocus) {
        // A focused orb scales to getFocusedZoom(), and an unfocused orb returns to 1f, its normal
        // size.
        final float scale = hasFocus ? getFocusedZoom() : 1f;
        animate().scaleX(scale).scaleY(scale).setDuration(scaleDurationMs).start();
        enableOrbColorAnimation(hasFocus);
    }
}
