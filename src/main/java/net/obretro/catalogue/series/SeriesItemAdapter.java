/*
 * Adapter for the series list that also serves sticky season headers: any TitleItem in the list
 * counts as a header, and a header view is inflated and bound on request from the same item data
 * the list rows use.
 */
package net.obretro.catalogue.series;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.obretro.catalogue.commons.utils.HeaderItemDecoration;
import net.obretro.catalogue.series.items.TitleItem;
import net.obretro.catalogue.series.presenters.TitleBinder;
import net.obretro.catalogue.series.presenters.TitleViewHolder;
import net.obretro.core.adapter.ArrayItemsAdapter;
import net.obretro.core.adapter.PresenterSelector;

public class SeriesItemAdapter
        extends ArrayItemsAdapter
        implements HeaderItemDecoration.StickyHeaderInterface {

    private final TitleBinder titleBinder = new TitleBinder();

    public SeriesItemAdapter(PresenterSelector presenterSelector) {
        super(presenterSelector);
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Scans backward from the given position to the nearest title; for items [Title, Ep, Ep,
        // Title, Ep], position 4 gives 3, position 0 gives 0, and a list with no title at or
        // before the position gives -1.
        int headerPosition = -1;
        for (int i = itemPosition; i >= 0; i--) {
            if (isHeader(i)) {
                headerPosition = i;
                break;
            }
        }
        return headerPosition;
    }

    @Override
    public View createHeaderView(ViewGroup parent) {
        // attachToRoot is false because the decoration that asks for this view draws it itself.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_season_title, parent, false);
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // A new holder wraps the header view on each bind, and the cast assumes headerPosition
        // points at a TitleItem.
        TitleViewHolder holder = new TitleViewHolder(header);
        TitleItem item = (TitleItem) getItem(headerPosition);
        titleBinder.bind(holder, item);
    }

    @Override
    public boolean isHeader(int itemPosition) {
        Object item = getItem(itemPosition);
        return item instanceof TitleItem;
    }
}
