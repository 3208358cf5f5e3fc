/*
 * Extends the Leanback transport row presenter to show or hide the time labels and thumbnails bar
 * according to a single seekAvailable flag. It keeps the set of view holders currently attached to
 * the window so setSeekAvailable can restyle every visible row at once, while onBindRowViewHolder
 * applies the same rule to each newly bound holder.
 */
package net.obretro.player.atv.vod.controls;

import android.view.View;

import androidx.leanback.widget.PlaybackTransportRowPresenter;
import androidx.leanback.widget.RowPresenter;

import java.util.HashSet;
import java.util.Set;

import net.obretro.player.atv.vod.R;

public class PlaybackControlsPresenter extends PlaybackTransportRowPresenter {

    private boolean seekAvailable = false;
    /**
     * Holders are added on attach and removed on detach, so setSeekAvailable only touches rows
     * that are on screen.
     */
    private final Set<RowPresenter.ViewHolder> attachedHolders = new HashSet<>();

    public void setSeekAvailable(boolean available) {
        seekAvailable = available;

        // force re-configure all active view holder views to correctly show/hide seek controls
        for (RowPresenter.ViewHolder holder : attachedHolders) {
            adjustViewsVisibility(holder);
        }
    }

    public boolean isSeekAvailable() {
        return seekAvailable;
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder vh, Object item) {
        // Visibility is adjusted before the superclass binds the row.
        adjustViewsVisibility(vh);

        super.onBindRowViewHolder(vh, item);
    }

    @Override
    protected void onRowViewAttachedToWindow(RowPresenter.ViewHolder vh) {
        super.onRowViewAttachedToWindow(vh);

        attachedHolders.add(vh);
    }

    @Override
    protected void onRowViewDetachedFromWindow(RowPresenter.ViewHolder vh) {
        attachedHolders.remove(vh);

        super.onRowViewDetachedFromWindow(vh);
    }

    /**
     * Time views become INVISIBLE rather than GONE when seeking is off, so the row keeps its
     * layout.
     */
    private void adjustViewsVisibility(RowPresenter.ViewHolder vh) {
        adjustThumbsBarVisibility(vh);
        setViewVisible(vh, R.id.current_time, seekAvailable);
        setViewVisible(vh, R.id.separate_time, seekAvailable);
        setViewVisible(vh, R.id.total_time, seekAvailable);
    }

    private void setViewVisible(RowPresenter.ViewHolder vh, int resourceId, boolean visible) {
        View timeView = vh.view.findViewById(resourceId);
        if (timeView != null) {
            timeView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * A thumbnails bar that is already VISIBLE is left alone; otherwise it is made INVISIBLE when
     * seeking is available and GONE when it is not.
     */
    private void adjustThumbsBarVisibility(RowPresenter.ViewHolder vh) {
        View thumbsBarView = vh.view.findViewById(R.id.thumbs_row);
        if (thumbsBarView != null && thumbsBarView.getVisibility() != View.VISIBLE) {
            thumbsBarView.setVisibility(seekAvailable ? View.INVISIBLE : View.GONE);
        }
    }

}
