/*
 * Inflates a ConstraintLayout row from the layout id it was given and shows the row's vector icon
 * in its logo view. On each bind it copies the row's current constraints into a ConstraintSet. It
 * then sets the logo's horizontal bias to the configured alignment and writes the constraints back
 * before loading the icon.
 */
package net.obretro.core.presenters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import net.obretro.core.adapter.Presenter;
import net.obretro.core.catalogue.presenters.R;

public class TitleRowPresenter extends Presenter {

    private final int layoutId;
    /**
     * Horizontal bias for the logo, which stays 0 until set. In ConstraintLayout, 0 puts the logo
     * at the start side, 1 at the end and 0.5 in the centre.
     */
    private float logoHorizontalAlignment;

    public TitleRowPresenter(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Returns this so the call can be chained onto the constructor, e.g. new
     * TitleRowPresenter(id).setLogoHorizontalAlignment(0.5f).
     */
    public TitleRowPresenter setLogoHorizontalAlignment(float logoHorizontalAlignment) {
        this.logoHorizontalAlignment = logoHorizontalAlignment;
        return this;
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder baseHolder, Object item) {
        ViewHolder holder = (ViewHolder) baseHolder;
        TitleRow row = (TitleRow) item;

        // The layout's root view must be a ConstraintLayout or this cast fails. The logo view
        // needs an id, because the bias is stored under that id.
        ConstraintLayout layout = (ConstraintLayout) holder.itemView;
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        set.setHorizontalBias(holder.imageView.getId(), logoHorizontalAlignment);
        set.applyTo(layout);

        // Builds the drawable with no theme, from the resource id the row supplies.
        VectorDrawableCompat icon = VectorDrawableCompat.create(
                holder.imageView.getResources(),
                row.getIconResId(),
                null);
        holder.imageView.setImageDrawable(icon);
    }

    public static final class ViewHolder extends Presenter.ViewHolder {

        private ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            // The inflated layout must contain a view with id logo; if it does not, imageView is
            // null and binding fails.
            imageView = view.findViewById(R.id.logo);
        }
    }
}
