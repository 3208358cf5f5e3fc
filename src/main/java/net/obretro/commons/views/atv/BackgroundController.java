/*
 * Drives the Leanback BackgroundManager of each activity: attaching sets the default theme
 * drawable and binds the manager to the window once, then an optional URL or resource image is
 * loaded through Glide and shown as the backdrop. URL loads are tracked per activity in a shared
 * map, so a newer load or release() can clear the pending Glide target. Image callbacks only apply
 * a drawable while the manager is still attached, so attach must run before load. release()
 * cancels the tracked load and drops the current drawable.
 */
package net.obretro.commons.views.atv;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.BackgroundManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.Map;

public class BackgroundController {

    /**
     * Supplies the theme drawable that every attach call sets on the manager.
     */
    private final Background defaultBackground;
    /**
     * Holds at most one pending URL target per activity, so a later load or release can clear it
     * with Glide.
     */
    private final Map<Activity, Target> loadingTargets = new HashMap<>();

    public BackgroundController(Background defaultBackground) {
        this.defaultBackground = defaultBackground;
    }

    public void attach(Fragment fragment) {
        attach(fragment.getActivity());
    }

    public void attach(Fragment fragment, String url) {
        attach(fragment.getActivity(), url);
    }

    public void attach(Fragment fragment, @DrawableRes int resourceId) {
        attach(fragment.getActivity(), resourceId);
    }

    /**
     * Attach runs first because the load callback sets the drawable only when the manager reports
     * itself attached.
     */
    public void attach(FragmentActivity activity, String url) {
        attach(activity);
        load(activity, url);
    }

    public void attach(FragmentActivity activity, @DrawableRes int resourceId) {
        attach(activity);
        load(activity, resourceId);
    }

    public void attach(Activity activity) {
        BackgroundManager backgroundManager = BackgroundManager.getInstance(activity);
        // Runs on every attach, so the theme drawable is reset even when the manager was already
        // bound.
        backgroundManager.setThemeDrawableResourceId(defaultBackground.getResourceId());

        // Binding to the window and turning on auto-release happen only for a manager that is not
        // yet attached, so repeat calls just refresh the theme drawable.
        if (!backgroundManager.isAttached()) {
            backgroundManager.attach(activity.getWindow());
            backgroundManager.setAutoReleaseOnStop(true);
        }
    }

    /**
     * Loads a drawable resource as a bitmap and wraps it in a BackdropDrawable; this target is not
     * stored in the map.
     */
    private void load(FragmentActivity activity, @DrawableRes int resourceId) {
        Glide.with(activity)
                .asBitmap()
                .load(resourceId)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        // Skips the image if the manager was released or never attached before
                        // decoding finished.
                        if (BackgroundManager.getInstance(activity).isAttached()) {
                            Drawable drawable =
                                    new BackdropDrawable(activity.getResources(), resource);
                            BackgroundManager.getInstance(activity).setDrawable(drawable);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * A null URL leaves the current backdrop in place. A second call for the same activity
     * clears the earlier target before storing the new one.
     */
    private void load(FragmentActivity activity, String url) {
        if (url == null) {
            return;
        }

        // Removes and clears the earlier request first, so a slow old image cannot replace the
        // newer one.
        Target previous = loadingTargets.remove(activity);
        if (previous != null) {
            Glide.with(activity).clear(previous);
        }

        // Caches both source and transformed data on disk; the crop transformation gets the
        // application context, not the activity.
        RequestOptions options =
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new PositionedCropTransformation(
                                activity.getApplicationContext(), 0.5f, 0.0f
                        ));

        Target target = Glide.with(activity)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        if (BackgroundManager.getInstance(activity).isAttached()) {
                            Drawable drawable =
                                    new BackdropDrawable(activity.getResources(), resource);
                            BackgroundManager.getInstance(activity).setDrawable(drawable);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        // Stored after into() so release() or the next load for this activity can cancel it.
        loadingTargets.put(activity, target);
    }

    /**
     * Cancels any tracked URL load before clearing the drawable, so a late callback cannot put the
     * image back.
     */
    public void release(Activity activity) {

        Target target = loadingTargets.remove(activity);
        if (target != null) {
            Glide.with(activity).clear(target);
        }

        BackgroundManager.getInstance(activity).clearDrawable();
    }

    /**
     * Drawing a recycled bitmap makes Canvas throw, so this drawable draws nothing once its bitmap
     * has been recycled.
     */
    private class BackdropDrawable extends BitmapDrawable {
        BackdropDrawable(Resources resources, Bitmap bitmap) {
            super(resources, bitmap);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (!getBitmap().isRecycled()) {
                super.draw(canvas);
            }
        }
    }
}
