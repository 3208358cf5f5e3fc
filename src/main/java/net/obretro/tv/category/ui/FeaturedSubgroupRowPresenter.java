/*
 * Row presenter for subgroup rows that turns off shadows and the default select effect and dims
 * rows by select level instead: alpha = 0.5 + level × 0.5, so level 0 gives 0.5, 0.4 gives 0.7 and
 * 1 gives full opacity.
 */
package net.obretro.tv.category.ui;

import android.support.v17.leanback.widget.RowPresenter;

import net.obretro.tv.presenters.ActivatedListRowPresenter;

public class FeaturedSubgroupRowPresenter extends ActivatedListRowPresenter {

    public FeaturedSubgroupRowPresenter() {
        super();
        setShadowEnabled(false);
    }

    @Override
    public boolean isUsingDefaultListSelectEffect() {
        return false;
    }

    @Override
    protected void onSelectLevelChanged(RowPresenter.ViewHolder holder) {
        super.onSelectLevelChanged(holder);
        float minAlpha = 0.5f;
        holder.view.setAlpha(minAlpha + holder.getSelectLevel() * (1f - minAlpha));
    }
}
