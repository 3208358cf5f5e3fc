/*
 * Turns the pages of a ViewPager automatically on a repeating timer. attach starts the loop and
 * registers this object as the page listener. Every page selection, whether automatic or manual,
 * restarts the countdown. detach cancels pending posts and unregisters.
 */
package net.obretro.core.adapter;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

public class PagerFlipper implements ViewPager.OnPageChangeListener {

    /**
     * The no-argument Handler posts to the looper of the thread that constructs this object, so
     * page switches run on that thread.
     */
    private final Handler handler = new Handler();

    private ViewPager viewPager;
    private int interval;

    public void attach(ViewPager viewPager, int interval) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        this.interval = interval;
        schedulePageSwitch(viewPager, interval);
        viewPager.addOnPageChangeListener(this);
    }

    public void detach() {
        handler.removeCallbacksAndMessages(null);

        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
    }

    private void schedulePageSwitch(final ViewPager pager, final int interval) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int current = pager.getCurrentItem();
                int pagesCount = pager.getAdapter().getCount();
                // Wraps to the first page after the last: with 5 pages, current 4 gives (4 + 1) %
                // 5 = 0. The adapter must report at least one page, because the count is the
                // divisor.
                pager.setCurrentItem((current + 1) % pagesCount, true);
                handler.postDelayed(this, interval);
            }
        }, interval);
    }

    @Override
    public void onPageSelected(int position) {
        // Clearing all callbacks before rescheduling keeps one pending switch, so a manually
        // chosen page also gets a full interval.
        handler.removeCallbacksAndMessages(null);
        schedulePageSwitch(viewPager, interval);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

}
