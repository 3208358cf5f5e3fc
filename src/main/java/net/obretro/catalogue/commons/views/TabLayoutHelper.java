/*
 * Static helpers that set a TabLayout's mode and gravity and then attach it to a ViewPager. If the
 * tab layout has already been laid out, the pager is attached and clipping to padding is turned
 * off at once. Otherwise a one-shot layout-change listener waits for the first layout, removes
 * itself, posts the attach and turns off clipping. The margin helper stands apart and only edits
 * the current layout params.
 */
package net.obretro.catalogue.commons.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHelper {

    private TabLayoutHelper() {
    }

    /**
     * Delegates with mode and gravity both set to 0.
     */
    public static void setupTabLayout(final TabLayout tabLayout, final ViewPager viewPager) {
        setupTabLayout(tabLayout, viewPager, 0, 0);
    }

    public static void setupTabLayout(final TabLayout tabLayout, final ViewPager viewPager, int mode, int gravity) {
        setupModeAndGravity(tabLayout, mode, gravity);

        if (ViewCompat.isLaidOut(tabLayout)) {
            tabLayout.setupWithViewPager(viewPager);
            setupDefaultOffset(tabLayout);
        } else {
            tabLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removing the listener first means the setup runs once, even though later
                    // layout passes would fire it again.
                    tabLayout.removeOnLayoutChangeListener(this);
                    // The attach is posted to run on a later message, while the clipping change
                    // below happens right away inside the callback.
                    tabLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            tabLayout.setupWithViewPager(viewPager);
                        }
                    });
                    setupDefaultOffset(tabLayout);
                }
            });
        }
    }

    private static void setupModeAndGravity(TabLayout tabLayout, int mode, int gravity) {
        tabLayout.setTabMode(mode);
        tabLayout.setTabGravity(gravity);
    }
    
    /**
     * Writes the same value to the left and right margins, and the cast throws ClassCastException
     * unless the params are MarginLayoutParams.
     */
    public static void setupOffsets(TabLayout tabLayout, int defaultOffset) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabLayout.getLayoutParams();
        params.leftMargin = defaultOffset;
        params.rightMargin = defaultOffset;
    }

    private static void setupDefaultOffset(TabLayout tabLayout) {
        tabLayout.setClipToPadding(false);
    }
}
