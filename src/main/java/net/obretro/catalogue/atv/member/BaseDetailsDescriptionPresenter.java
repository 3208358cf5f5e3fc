/*
 * Gives subclasses a view holder that looks up the title, subtitle and body TextViews once, and
 * routes every bind through onBindDescription with that typed holder. onBindViewHolder is final,
 * so subclasses fill their views only in onBindDescription. Unbinding does nothing by default.
 */
package net.obretro.catalogue.atv.member;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import net.obretro.catalogue.atv.R;

/**
 * Description part of a details overview row: subclasses inflate a layout holding the three
 * lb_details_description ids (a DetailsView) and fill title, subtitle and body in onBindDescription.
 */
public abstract class BaseDetailsDescriptionPresenter extends Presenter {

    @Override
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // This cast needs onCreateViewHolder to return this class's ViewHolder. Any other holder
        // type throws ClassCastException here.
        onBindDescription((ViewHolder) viewHolder, item);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    protected void onBindDescription(ViewHolder viewHolder, Object item) {
    }

    public static class ViewHolder extends Presenter.ViewHolder {

        private final TextView title;
        private final TextView subtitle;
        private final TextView body;

        /**
         * If any of the three ids is missing from the inflated layout, that getter returns null.
         */
        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.lb_details_description_title);
            subtitle = view.findViewById(R.id.lb_details_description_subtitle);
            body = view.findViewById(R.id.lb_details_description_body);
        }

        public TextView getTitle() {
            return title;
        }

        public TextView getSubtitle() {
            return subtitle;
        }

        public TextView getBody() {
            return body;
        }
    }
}
