/*
 * Configures a no-prefetch list row presenter so every row view holder it creates starts
 * activated, with a fixed sync-activate policy and child rounded corners turned off.
 */
package net.obretro.tv.presenters;

import android.support.v17.leanback.widget.RowPresenter;
import android.view.ViewGroup;

/**
 * A list row presenter whose row view holders are always activated.
 */
public class ActivatedListRowPresenter extends NoPrefetchListRowPresenter {

    public ActivatedListRowPresenter() {
        // Both constructors call init, so the policy and the corner setting apply whichever focus
        // zoom factor is used.
        init();
    }

    public ActivatedListRowPresenter(int focusZoomFactor) {
        super(focusZoomFactor);
        init();
    }

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        RowPresenter.ViewHolder result = super.createRowViewHolder(parent);
        result.setActivated(true);
        return result;
    }

    private void init() {
        setSyncActivatePolicy(0);
        // disable roundedCorners
        enableChildRoundedCorners(false);
    }
}
