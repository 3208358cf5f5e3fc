package net.obretro.core.catalogue.presenters.atv;

import android.view.ViewGroup;

import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List row whose horizontal grid does not prefetch items ahead of scrolling, so cards are bound
 * only when they come on screen.
 */
public class NoPrefetchListRowPresenter extends ListRowPresenter {

    public NoPrefetchListRowPresenter() {
    }

    /**
     * The zoom factor is passed straight to the base presenter.
     */
    public NoPrefetchListRowPresenter(int focusZoomFactor) {
        super(focusZoomFactor);
    }

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        RowPresenter.ViewHolder holder = super.createRowViewHolder(parent);
        RecyclerView.LayoutManager layoutManager =
                ((ListRowPresenter.ViewHolder) holder).getGridView().getLayoutManager();
        // The grid may have no layout manager yet; then prefetch is left as it is.
        if (layoutManager != null) {
            layoutManager.setItemPrefetchEnabled(false);
        }
        return holder;
    }
}
