/*
 * Inflates season title rows and delegates binding to one TitleBinder held for the presenter's
 * lifetime.
 */
package net.obretro.catalogue.series.presenters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.obretro.catalogue.series.R;
import net.obretro.catalogue.series.items.TitleItem;
import net.obretro.core.adapter.Presenter;

public class TitlePresenter extends Presenter {

    private final TitleBinder binder = new TitleBinder();

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_season_title, viewGroup, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Both casts hold only if the holder came from onCreateViewHolder above and the item is a
        // TitleItem; anything else throws ClassCastException.
        binder.bind(
                (TitleViewHolder) viewHolder,
                (TitleItem)item
        );
    }
}
