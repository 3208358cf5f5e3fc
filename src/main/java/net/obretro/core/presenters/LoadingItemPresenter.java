/*
 * Shows the catalogue progress layout as a list item, sized for a horizontal or a vertical list.
 * Orientation is fixed per presenter, and the bound item is ignored, so any item, such as a
 * LoadingItem, works.
 */
package net.obretro.core.presenters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.obretro.core.adapter.Presenter;
import net.obretro.core.catalogue.presenters.R;

public class LoadingItemPresenter extends Presenter {

    /**
     * Private, so code outside this class gets a presenter through horizontal() or vertical().
     */
    private enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private Orientation orientation;

    /**
     * Creates presenter with {@link Orientation#VERTICAL} orientation
     *
     * @return new LoadingItemPresenter instance
     */
    public static LoadingItemPresenter vertical() {
        return new LoadingItemPresenter(Orientation.VERTICAL);
    }

    /**
     * Creates presenter with {@link Orientation#HORIZONTAL} orientation
     *
     * @return new LoadingItemPresenter instance
     */
    public static LoadingItemPresenter horizontal() {
        return new LoadingItemPresenter(Orientation.HORIZONTAL);
    }

    public LoadingItemPresenter(Orientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.catalogue_progress, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        View itemView = viewHolder.itemView;

        // Inflating with the parent gives the view layout params, so they are not null here.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();


        // In a horizontal list the spinner fills the row's height and wraps its width; a vertical
        // list gets the reverse.
        if (orientation == Orientation.HORIZONTAL) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Setting the params back makes the view apply the changed size.
        itemView.setLayoutParams(params);
    }

    public static class ViewHolder extends Presenter.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
