/*
 * Leanback vertical grid presenter that keeps a list of RecyclerView item decorations and attaches
 * each one to the grid view when a grid view holder is initialized.
 */
package net.obretro.player.epg.atv.adapter;

import androidx.leanback.widget.VerticalGridPresenter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column grid presenter whose grid view gets the item decorations added here.
 */
public class EpgVerticalGridPresenter extends VerticalGridPresenter {

    private final List<RecyclerView.ItemDecoration> decorations = new ArrayList<>();

    public EpgVerticalGridPresenter(int focusZoomFactor, boolean useFocusDimmer) {
        super(focusZoomFactor, useFocusDimmer);
    }

    /**
     * Only appends to the list, so a decoration added after a grid view holder exists never
     * reaches that grid.
     */
    public void addDecoration(RecyclerView.ItemDecoration decoration) {
        decorations.add(decoration);
    }

    @Override
    protected void initializeGridViewHolder(ViewHolder vh) {
        super.initializeGridViewHolder(vh);
        for (RecyclerView.ItemDecoration decoration : decorations) {
            vh.getGridView().addItemDecoration(decoration);
        }
    }
}
