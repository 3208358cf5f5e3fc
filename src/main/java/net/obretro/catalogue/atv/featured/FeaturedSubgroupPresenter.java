/*
 * Presents a featured subgroup as a chip-styled text label inflated from a layout. Binding sets
 * the title and picks the chip background from the subgroup style: the primary style gets the
 * bright chip and any other style gets the plain one. Unbinding leaves the view as it is.
 */
package net.obretro.catalogue.atv.featured;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import net.obretro.catalogue.atv.R;
import net.obretro.model.FeaturedSubgroup;
import net.obretro.model.FeaturedSubgroupStyle;

public class FeaturedSubgroupPresenter extends Presenter {
    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_featured_subgroup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        FeaturedSubgroup subgroup = (FeaturedSubgroup) item;
        TextView actionView = ((ViewHolder) viewHolder).action;

        actionView.setText(subgroup.getTitle());

        // The padding is read before the background changes, because setting a background resource
        // can replace the view's padding with the drawable's own padding; it is put back
        // afterwards.
        int left = actionView.getPaddingLeft();
        int top = actionView.getPaddingTop();
        int right = actionView.getPaddingRight();
        int bottom = actionView.getPaddingBottom();

        actionView.setBackgroundResource(
                subgroup.getStyle() == FeaturedSubgroupStyle.PRIMARY ?
                        R.drawable.bg_chip_bright :
                        R.drawable.bg_chip);

        actionView.setPadding(left, top, right, bottom);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // do nothing
    }

    /**
     * Holds the label, found by its id once when the view is inflated, so later binds do not
     * search the view again.
     */
    private static final class ViewHolder extends Presenter.ViewHolder {

        private TextView action;

        public ViewHolder(View view) {
            super(view);
            action = (TextView) view.findViewById(R.id.action);
        }
    }
}
