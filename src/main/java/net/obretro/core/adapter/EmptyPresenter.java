/*
 * Presenter whose holders wrap a null view and whose binding does nothing.
 */
package net.obretro.core.adapter;

import android.view.ViewGroup;

public class EmptyPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(null);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
    }
}
