/*
 * RecyclerView that saves the layout manager's state and, for a StatefulArrayItemsAdapter, the
 * per-item view states, in one Bundle alongside the superclass state. On restore, these pieces
 * wait in fields until both a layout manager and an adapter exist, then are applied once and
 * cleared. setAdapter runs the same step, so state restored before the adapter is set still takes
 * effect.
 */
package net.obretro.core.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

public class StatefulRecyclerView extends ParentalRecyclerView {

    private static final String EXTRA_LAYOUT_STATE = "layout_state";
    private static final String EXTRA_ADAPTER_STATE = "adapter_state";
    private static final String EXTRA_SUPER_STATE = "super_state";

    private Parcelable layoutState;
    private Parcelable adapterState;

    public StatefulRecyclerView(Context context) {
        super(context);
    }

    public StatefulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle extra = new Bundle();
        extra.putParcelable(EXTRA_SUPER_STATE, super.onSaveInstanceState());
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            extra.putParcelable(EXTRA_LAYOUT_STATE, layoutManager.onSaveInstanceState());
        }

        Adapter adapter = getAdapter();
        if (adapter instanceof StatefulArrayItemsAdapter) {
            StatefulArrayItemsAdapter statefulAdapter = (StatefulArrayItemsAdapter) adapter;
            // Attached children have not been recycled, so their state is saved here. Otherwise
            // the storage would hold only holders recycled earlier.
            for (int i = 0, n = getChildCount(); i < n; i++) {
                View childView = getChildAt(i);
                // Assumes every child holder is a Presenter.ViewHolder.
                Presenter.ViewHolder vh = (Presenter.ViewHolder) getChildViewHolder(childView);
                if (vh != null) {
                    statefulAdapter.saveViewHolder(vh);
                }
            }
            extra.putParcelable(EXTRA_ADAPTER_STATE, statefulAdapter.getViewHolderStateStorage());
        }
        return extra;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle extra = (Bundle) state;
            layoutState = extra.getParcelable(EXTRA_LAYOUT_STATE);
            adapterState = extra.getParcelable(EXTRA_ADAPTER_STATE);
            // The superclass receives only its own state, unwrapped from the bundle. State that is
            // not a Bundle passes through unchanged.
            state = extra.getParcelable(EXTRA_SUPER_STATE);
        }
        // Layout and adapter state are applied before the superclass restore, if the layout
        // manager and adapter are already set.
        restoreInternalStateIfNeeded();
        super.onRestoreInstanceState(state);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        restoreInternalStateIfNeeded();
    }

    private void restoreInternalStateIfNeeded() {
        LayoutManager layoutManager = getLayoutManager();
        Adapter adapter = getAdapter();
        // With either part missing, the pending state is kept for a later call from setAdapter.
        if (layoutManager == null || adapter == null) {
            return;
        }
        if (layoutState != null) {
            layoutManager.onRestoreInstanceState(layoutState);
            // Cleared once applied, so a later setAdapter does not apply stale layout state again.
            layoutState = null;
        }
        if (adapterState != null && adapter instanceof StatefulArrayItemsAdapter) {
            ((StatefulArrayItemsAdapter) adapter).setViewHolderStateStorage((ViewHolderStateStorage) adapterState);
            // If the adapter is not a StatefulArrayItemsAdapter, adapterState stays pending until
            // such an adapter is set.
            adapterState = null;
        }
    }


}
