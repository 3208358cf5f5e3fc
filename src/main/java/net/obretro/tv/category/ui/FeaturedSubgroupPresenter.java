/*
 * Leanback presenter that draws each FeaturedSubgroup as a chip. onCreateViewHolder inflates the
 * chip layout and caches its action TextView. onBindViewHolder sets the title and chooses the
 * bright chip background for the PRIMARY style and the plain one for any other style, keeping the
 * view's padding.
 */
package net.obretro.tv.category.ui;

import android.support.v17.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.obretro.model2.FeaturedSubgroup;
import net.obretro.model2.FeaturedSubgroupStyle;
import net.obretro.tv.R;

public class FeaturedSubgroupPresenter extends Presenter {

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_featured_subgroup, parent, false
        );
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // The item has to be a FeaturedSubgroup; any other type throws ClassCastException.
        FeaturedSubgroup group = (FeaturedSubgroup) item;
        TextView actionView = ((ViewHolder) viewHolder).action;

        actionView.setText(group.getTitle());

        // Setting a background resource resets padding, so keep the current values.
        int leftPadding   = actionView.getPaddingLeft();
        int topPadding    = actionView.getPaddingTop();
        int rightPadding  = actionView.getPaddingRight();
        int bottomPadding = actionView.getPaddingBottom();

        // For example, a subgroup styled PRIMARY gets bg_chip_bright, and every other style gets
        // bg_chip.
        actionView.setBackgroundResource(group.getStyle() == FeaturedSubgroupStyle.PRIMARY ? 
                R.drawable.bg_chip_bright : R.drawable.bg_chip);

        // Puts back the four values read before the background changed, so every chip keeps the
        // layout's padding whatever drawable it has.
        actionView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }

    /**
     * Binding only sets text and a background, so there is nothing to release here.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {}

    /**
     * Caches the TextView lookup once per inflated view, so rebinding a recycled view skips
     * findViewById.
     */
    private static final class ViewHolder extends Presenter.ViewHolder {
        private TextView action;

        public ViewHolder(View view) {
            super(view);
            action = (TextView) view.findViewById(R.id.action);
        }
    }
}
