package net.obretro.catalogue.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Class that prevents the phenomenon when RecyclerView prevents AppBarLayout to expand when it itself is scrolled completely to the top.
 */
public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * No-argument constructor needed when the behavior is instantiated reflectively.
     */
    public FlingBehavior() {/*public constructor for InstantiationException*/}

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout,
                                 AppBarLayout child,
                                 View target,
                                 float velocityX,
                                 float velocityY,
                                 boolean consumed) {
        // Starts from the incoming flag so non-scrolling targets pass through unchanged.
        boolean consumedValue = consumed;

        if (target instanceof ScrollingView) {
            //consume fling if it goes forward
            //OR
            //view is not scrolled completely to the top
            final ScrollingView scrollingView = (ScrollingView) target;
            // A backward fling is reported unconsumed only when the list is already at offset
            // zero, which lets the app bar expand; example: offset 0 and velocityY -500 gives
            // false.
            consumedValue = (velocityY > 0 || scrollingView.computeVerticalScrollOffset() > 0);
        }

        return super.onNestedFling(coordinatorLayout, child, target,
                velocityX, velocityY, consumedValue);
    }
}
