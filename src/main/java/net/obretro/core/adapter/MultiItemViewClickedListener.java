/*
 * Click listener that forwards each item click to several listeners in the order they were given.
 */
package net.obretro.core.adapter;

import android.view.View;

import java.util.Arrays;
import java.util.List;

public class MultiItemViewClickedListener implements OnItemViewClickedListener {

    private final List<OnItemViewClickedListener> listeners;

    public MultiItemViewClickedListener(OnItemViewClickedListener... listeners) {
        // The list is backed by the given array, so its size is fixed and listeners cannot be
        // added later.
        this.listeners = Arrays.asList(listeners);
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, View clickedView, Object item) {
        for (OnItemViewClickedListener listener : listeners) {
            listener.onItemClicked(itemViewHolder, clickedView, item);
        }
    }
}
