/*
 * Watches grid item selection and calls loadNext when the selected item lies in the last full row
 * of the fragment's adapter. The row count comes from the adapter size and the presenter's column
 * count. Subclasses decide what loading means.
 */
package net.obretro.itemlist.atv;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

public abstract class LoadNextListener implements OnItemViewSelectedListener {

    private final VerticalGridSupportFragment fragment;

    public LoadNextListener(VerticalGridSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                               RowPresenter.ViewHolder rowViewHolder, Row row) {
        boolean shouldLoadNext = false;
        // Read on every selection, so changes to the presenter's column count are picked up.
        int columnCount = fragment.getGridPresenter().getNumberOfColumns();

        ArrayObjectAdapter adapter = (ArrayObjectAdapter) fragment.getAdapter();
        // Counts only full rows: with 6 columns and 20 items, rows is 3.
        int rows = adapter.size() / columnCount;

        // Load the next page once an item in the last full row is selected.
        if (adapter.indexOf(item) / columnCount >= rows - 1) {
            shouldLoadNext = true;
        }

        if (shouldLoadNext) {
            // Runs on each qualifying selection, so the same page may be requested several times;
            // the implementation must tolerate repeats.
            loadNext();
        }
    }

    protected abstract void loadNext();
}
