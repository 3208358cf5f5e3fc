/*
 * Details overview row presenter that passes focus on to the leanback actions area inside the
 * bound row view whenever that view gains focus, so the action buttons receive D-pad focus instead
 * of the row container.
 */
package net.obretro.catalogue.atv.member.ui;

import android.view.View;

import androidx.leanback.R;
import androidx.leanback.widget.DetailsOverviewRowPresenter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

class MemberRowPresenter extends DetailsOverviewRowPresenter {

    MemberRowPresenter(Presenter detailsPresenter) {
        super(detailsPresenter);
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        holder.view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final View actions = v.findViewById(R.id.details_overview_actions);
                    if (actions != null) {
                        actions.requestFocus();
                    }
                }
            }
        });
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        // Clearing the listener on unbind keeps a recycled row view from forwarding focus for an
        // item it no longer shows.
        super.onUnbindRowViewHolder(holder);
        holder.view.setOnFocusChangeListener(null);
    }
}
