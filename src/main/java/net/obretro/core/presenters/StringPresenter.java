/*
 * Shows any item as text by inflating a layout whose root is a TextView and setting the item's
 * String.valueOf form. The layout defaults to layout_item_text, and the second constructor can
 * replace it.
 */
package net.obretro.core.presenters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.obretro.core.adapter.Presenter;
import net.obretro.core.catalogue.presenters.R;

/**
 * A Presenter implementation that displays items as strings in a TextView.
 */

public class StringPresenter extends Presenter {

    public static class ViewHolder extends Presenter.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }

    private int layoutId;

    public StringPresenter() {
        this(R.layout.layout_item_text);
    }

    public StringPresenter(int layoutId) {
        super();
        this.layoutId = layoutId;
    }


    @Override
    public StringPresenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);

        return new StringPresenter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        // The cast needs the layout root to be a TextView.
        TextView textView = (TextView) holder.itemView;
        // A null item shows as the text null, and any other object shows as its toString result.
        textView.setText(String.valueOf(item));
    }

}
