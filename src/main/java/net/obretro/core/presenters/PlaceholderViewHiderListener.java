/*
 * Glide request listener that toggles a placeholder view: visible when a load fails and gone once
 * the resource is ready.
 */
package net.obretro.core.presenters;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class PlaceholderViewHiderListener<R> implements RequestListener<R> {

    private final View placeholderView;

    public PlaceholderViewHiderListener(View placeholderView) {
        this.placeholderView = placeholderView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        placeholderView.setVisibility(View.VISIBLE);
        // Returning false leaves Glide to finish the failure itself, such as setting the error
        // drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        placeholderView.setVisibility(View.GONE);
        // Returning false lets Glide put the resource into the target as usual.
        return false;
    }
}
