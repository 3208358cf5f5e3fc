/*
 * Calls loadNext when the selected grid item is in the last complete row or in a row after it, so
 * more data is requested before focus reaches the end.
 */
package net.obretro.tv.categories.common;

import android.support.v17.leanback.app.VerticalGridFragment;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.OnItemViewSelectedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;

public abstract class LoadNextListener implements OnItemViewSelectedListener {

    private final VerticalGridFragment fragment;

    public LoadNextListener(VerticalGridFragment fragment) {
        this.fragment = fragment;
    }

    protected abstract void loadNext();

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                               RowPresenter.ViewHolder rowViewHolder, Row row) {

        ArrayObjectAdapter adapter = (ArrayObjectAdapter) fragment.getAdapter();
        int numberOfColumns = fragment.getGridPresenter().getNumberOfColumns();

        // Integer division counts only full rows. With 10 items in 4 columns, totalRows is 2;
        // index 5 is in row 1 and triggers loadNext, while index 3 is in row 0 and does not. With
        // fewer items than columns, totalRows is 0, so any selection triggers it.
        int totalRows = adapter.size() / numberOfColumns;
        int currentRow = adapter.indexOf(item) / numberOfColumns;

        if (currentRow >= totalRows - 1) {
            loadNext();
        }
    }
}
