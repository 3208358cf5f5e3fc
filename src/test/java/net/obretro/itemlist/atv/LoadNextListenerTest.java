/*
 * Puts 14 items into a leanback grid of 6 columns, so rows are 0 to 5, 6 to 11 and 12 to 13, and 6
 * to 11 is the last full row. A LoadNextListener on that grid counts its loadNext calls as three
 * items are selected.
 */
package net.obretro.itemlist.atv;

import static org.junit.Assert.assertEquals;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.VerticalGridPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Item list grids: the next page is asked for once the selection reaches the last full row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadNextListenerTest {

    private int loads;

    @Test
    public void selectingInTheLastFullRowLoadsTheNextPage() {
        VerticalGridSupportFragment grid = new VerticalGridSupportFragment();
        VerticalGridPresenter presenter = new VerticalGridPresenter();
        presenter.setNumberOfColumns(6);
        grid.setGridPresenter(presenter);
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new ClassPresenterSelector());
        for (int i = 0; i < 14; i++) {
            adapter.add("item " + i);
        }
        grid.setAdapter(adapter);
        LoadNextListener listener = new LoadNextListener(grid) {
            @Override
            protected void loadNext() {
                loads++;
            }
        };

        // Item 5 ends the first row, before the last full row, so this selection loads nothing.
        listener.onItemSelected(null, "item 5", null, null);
        // Item 6 starts the last full row, which triggers the first load.
        listener.onItemSelected(null, "item 6", null, null);
        // Item 13 lies in the short row after it and triggers a second load, giving the expected
        // count of 2.
        listener.onItemSelected(null, "item 13", null, null);

        assertEquals(2, loads);
    }
}
