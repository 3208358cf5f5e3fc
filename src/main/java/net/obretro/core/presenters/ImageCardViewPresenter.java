/*
 * Base presenter for cards whose layout root is an ImageCardView. It inflates the layout resource
 * given by a subclass and wraps it in a holder that sends one click listener to both the card and
 * its action control.
 */
package net.obretro.core.presenters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.obretro.catalogue.commons.views.ImageCardView;
import net.obretro.core.adapter.Presenter;

public abstract class ImageCardViewPresenter extends Presenter {

    private int layoutResId;

    protected ImageCardViewPresenter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The cast fails unless the layout's root view is an ImageCardView.
        ImageCardView cardView = (ImageCardView) LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new ViewHolder(cardView);
    }


    public static final class ViewHolder extends Presenter.ViewHolder {


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void setOnClickListener(View.OnClickListener clickListener) {
            super.setOnClickListener(clickListener);
            ImageCardView cardView = (ImageCardView) itemView;
            // The same listener also handles taps on the card's action, so callers register only
            // once.
            cardView.setOnActionClickListener(clickListener);
        }
    }
}
