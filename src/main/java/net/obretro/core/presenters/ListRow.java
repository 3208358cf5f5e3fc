/*
 * Describes one catalogue row: a header, the adapter holding its items, and display options that
 * ListRowPresenter reads, namely the list gravity, whether an expand action shows, and the action
 * caption string. Each constructor passes on to the five-argument one, which sets the defaults.
 */
package net.obretro.core.presenters;

import android.view.Gravity;

import net.obretro.core.adapter.ArrayItemsAdapter;
import net.obretro.core.adapter.OnItemViewClickedListener;
import net.obretro.core.adapter.Row;
import net.obretro.core.catalogue.presenters.R;

public class ListRow extends Row {

    /**
     * The header and adapter are fixed for the row's life; only the display options can change.
     */
    private final ListRowHeader header;
    private final ArrayItemsAdapter adapter;

    private boolean hasAction;
    private int gravity;
    private int actionCaptionId;


    public ListRow(int id, ArrayItemsAdapter adapter) {
        // An empty title makes ListRowPresenter hide the title and, when there is no action, the
        // whole header.
        this(id, "", adapter);
    }

    public ListRow(int id, String title, ArrayItemsAdapter adapter) {
        // Title-only rows get an empty caption, which keeps the caption view hidden.
        this(id, new ListRowHeader(title, ""), adapter, false);
    }

    public ListRow(int id, String title, ArrayItemsAdapter adapter, boolean hasAction) {
        this(id, new ListRowHeader(title, ""), adapter, hasAction);
    }

    public ListRow(int id, ListRowHeader header, ArrayItemsAdapter adapter) {
        this(id, header, adapter, false);
    }

    public ListRow(int id, ListRowHeader header, ArrayItemsAdapter adapter, boolean hasAction) {
        super(id);

        this.header = header;
        this.adapter = adapter;
        this.hasAction = hasAction;
        // Defaults are start gravity for the list and R.string.all as the action caption.
        this.gravity = Gravity.START;
        this.actionCaptionId = R.string.all;
    }


    @Override
    public void setOnItemViewClickedListener(OnItemViewClickedListener l) {
        // The listener goes straight to the adapter; the row keeps no reference of its own.
        adapter.setOnItemViewClickedListener(l);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    public void setActionCaptionResId(int actionCaptionId) {
        this.actionCaptionId = actionCaptionId;
    }

    public int getActionCaptionResId() {
        return actionCaptionId;
    }

    public void setHasAction(boolean hasAction) {
        this.hasAction = hasAction;
    }

    public boolean hasAction() {
        return hasAction;
    }

    public ListRowHeader getHeader() {
        return header;
    }


    public ArrayItemsAdapter getAdapter() {
        return adapter;
    }
}
