/*
 * Presenter for the "all episodes" action row: it inflates a fixed layout, binds no item data, and
 * attaches click listeners to the layout's inner action view instead of the whole row.
 */
package net.obretro.catalogue.series.download;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.obretro.catalogue.series.R;
import net.obretro.core.adapter.Presenter;

public class AllEpisodeItemPresenter extends Presenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_action_all_episodes, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // nothing to do
    }

    class ViewHolder extends Presenter.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The listener goes on the child with id R.id.action, so only that view reacts to taps; a
         * layout without that id would make findViewById return null here.
         */
        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            View view = itemView.findViewById(R.id.action);
            view.setOnClickListener(listener);
        }
    }

}
