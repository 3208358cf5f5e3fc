/*
 * Row presenter for subgroup rows that turns off shadows and leanback's default select effect.
 * Instead it fades the whole row, from 0.5 alpha when unselected to 1.0 when fully selected.
 */
package net.obretro.catalogue.atv.featured;

import androidx.leanback.widget.RowPresenter;

import net.obretro.core.catalogue.presenters.atv.ActivatedListRowPresenter;

public class FeaturedSubgroupRowPresenter extends ActivatedListRowPresenter {

    public FeaturedSubgroupRowPresenter() {
        setShadowEnabled(false);
    }

    @Override
    protected void onSelectLevelChanged(RowPresenter.ViewHolder holder) {
        super.onSelectLevelChanged(holder);
        // The select level runs from 0 to 1, so a half-selected row gets 0.5 + 0.25 = 0.75.
        float alpha = 0.5f + 0.5f * holder.getSelectLevel();
        holder.view.setAlpha(alpha);
    }

    @Override
    public boolean isUsingDefaultListSelectEffect() {
        return false;
    }
}
