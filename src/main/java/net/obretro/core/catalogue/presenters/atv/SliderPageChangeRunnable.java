/*
 * One-shot task that moves a slider row to its next page and passes the new position to the
 * presenter. run advances once and then drops both references, so a second run does nothing.
 */
package net.obretro.core.catalogue.presenters.atv;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

public final class SliderPageChangeRunnable implements Runnable {

    private RecyclerView view;
    private SliderRowPresenter presenter;

    public SliderPageChangeRunnable(RecyclerView recyclerView, SliderRowPresenter presenter) {
        this.view = recyclerView;
        this.presenter = presenter;
    }

    public void start() {
        if (view != null && view.getAdapter() != null && presenter != null) {
            // The next index wraps around: with 5 items and position 4 selected, 5 exceeds 4, so
            // it becomes 0.
            int currentPosition = presenter.getSelectedPosition() + 1;

            // Wrap around to the first slide after the last one
            if (currentPosition > view.getAdapter().getItemCount() - 1) {
                currentPosition = 0;
            }

            ((HorizontalGridView) view).setSelectedPositionSmooth(currentPosition);

            presenter.setSelected(currentPosition);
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
