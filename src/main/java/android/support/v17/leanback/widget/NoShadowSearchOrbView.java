/*
 * A search orb whose focus animation only scales the view and toggles the orb colour animation.
 * The animation duration is read once from an integer resource in the constructor.
 */
package android.support.v17.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

import net.obretro.tv.R;

public class NoShadowSearchOrbView extends SearchOrbView {

    private final int scaleDurationMs;

    public NoShadowSearchOrbView(Context context) {
        this(context, null);
    }

    public NoShadowSearchOrbView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.searchOrbViewStyle);
    }

    public NoShadowSearchOrbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scaleDurationMs = context.getResources()
                .getInteger(R.integer.lb_search_orb_scale_duration_ms);
    }

    @Override
    void animateOnFocus(boolean hasFocus) {
        float focusedZoom = hasFocus ? getFocusedZoom() : 1f;
        animate()
                .scaleX(focusedZoom)
                .scaleY(focusedZoom)
                .setDuration(scaleDurationMs)
                .start();

        enableOrbColorAnimation(hasFocus);
    }
}
