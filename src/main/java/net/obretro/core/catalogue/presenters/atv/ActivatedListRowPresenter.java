/*
 * Sets up a list row presenter whose rows stay activated. Both constructors apply the same custom
 * activation policy, so the framework leaves the activated state alone, and both turn off rounded
 * child corners.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.view.ViewGroup;

import androidx.leanback.widget.RowPresenter;

public class ActivatedListRowPresenter extends NoPrefetchListRowPresenter {

    public ActivatedListRowPresenter() {
        init();
    }

    public ActivatedListRowPresenter(int focusZoomFactor) {
        super(focusZoomFactor);
        init();
    }

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        RowPresenter.ViewHolder viewHolder = super.createRowViewHolder(parent);
        // Each new row holder starts activated, and the custom policy keeps it that way.
        viewHolder.setActivated(true);
        return viewHolder;
    }

    private void init() {
        setSyncActivatePolicy(RowPresenter.SYNC_ACTIVATED_CUSTOM);
        enableChildRoundedCorners(false);
    }
}
