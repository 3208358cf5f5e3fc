/*
 * Adds the slider page transformer to a pager row only when the row has more than one real slide.
 */
package net.obretro.core.presenters;

import net.obretro.core.adapter.PagerRowPresenter;
import net.obretro.core.adapter.Presenter;

public class SliderRowPresenter extends PagerRowPresenter {

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        super.onBindViewHolder(holder, item);

        SliderRow row = (SliderRow) item;
        PagerRowPresenter.ViewHolder vh = (PagerRowPresenter.ViewHolder) holder;

        boolean multipleSlides = row.getAdapter().getRealCount() > 1;
        // Setting null for a single slide also removes a transformer left by an earlier bind of a
        // recycled holder.
        vh.setPageTransformer(multipleSlides ? new SliderTransformer() : null);
    }
}
