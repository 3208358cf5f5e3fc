/*
 * Builds the progress line shown while a schedule page loads: it only inflates the given layout,
 * and binding does nothing because the line shows no data.
 */
package net.obretro.player.epg.atv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.leanback.widget.Presenter;

/**
 * Progress line shown at an edge of the schedule while a day loads.
 */
public class AtvLoadingPresenter extends Presenter {

    /**
     * Layout inflated for every loading line, fixed at construction.
     */
    private final int layoutRes;

    public AtvLoadingPresenter(Context context, @LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }
}
