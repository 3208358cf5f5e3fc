/*
 * Picks the row presenter for the digest list: the row whose id is R.id.category_slider gets the
 * auto-advancing SliderRowPresenter, and all other rows share one ActivatedListRowPresenter with a
 * custom header layout.
 */
package net.obretro.tv.categories.digest.presenter;

import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ListRowPresenter;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.PresenterSelector;
import android.support.v17.leanback.widget.RowHeaderPresenter;

import net.obretro.tv.R;
import net.obretro.tv.presenters.ActivatedListRowPresenter;

public class DigestMainPresenterSelector extends PresenterSelector {

    private ListRowPresenter defaultListRowPresenter;
    private ListRowPresenter sliderRowPresenter;

    public DigestMainPresenterSelector() {
        defaultListRowPresenter = new ActivatedListRowPresenter();
        defaultListRowPresenter.setHeaderPresenter(new RowHeaderPresenter(R.layout.layout_row_header, false));
        sliderRowPresenter = new SliderRowPresenter();
    }

    @Override
    public Presenter getPresenter(Object item) {
        // Every item in this adapter must be a ListRow; the long row id is narrowed to int to
        // compare it with the resource id.
        ListRow row = (ListRow) item;
        return (int) row.getId() == R.id.category_slider ? sliderRowPresenter : defaultListRowPresenter;
    }

    @Override
    public Presenter[] getPresenters() {
        return new Presenter[]{defaultListRowPresenter, sliderRowPresenter};
    }
}
