/*
 * Performs one auto-advance step of the slider row. It moves the grid selection to the next item,
 * wrapping to the first, records the new position in SliderRowPresenter and has the presenter
 * schedule the next step. Each instance is single use, since run() drops its references after the
 * step.
 */
package net.obretro.tv.categories.digest.helper;

import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v7.widget.RecyclerView;

import net.obretro.tv.categories.digest.presenter.SliderRowPresenter;

public final class SliderPageChangeRunnable implements Runnable {

    private RecyclerView view;
    private SliderRowPresenter presenter;

    public SliderPageChangeRunnable(RecyclerView recyclerView, SliderRowPresenter presenter) {
        this.view = recyclerView;
        this.presenter = presenter;
    }

    public void start() {
        if(view != null && view.getAdapter() != null && presenter != null) {

            int curPosition = presenter.getSelectedPosition();
            int nextPosition = ++curPosition;
            // With 5 items, position 4 becomes 5, which exceeds 4, so the selection wraps to 0.
            if (nextPosition > view.getAdapter().getItemCount() - 1) {
                nextPosition = 0;
            }

            ((HorizontalGridView)view).setSelectedPositionSmooth(nextPosition);
            presenter.setSelected(nextPosition);
            presenter.scrollToNext(view);
        }
    }

    public void clear() {
        view = null;
        presenter = null;
    }

    @Override
    public void run() {
        start();
        clear();
    }
}
