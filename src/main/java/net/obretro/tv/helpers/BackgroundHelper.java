/*
 * Loads full-screen backgrounds for an activity from a drawable resource or a URL and hands the
 * decoded bitmap to leanback's BackgroundManager. Each new request cancels the previous loader so
 * an older, slower load cannot replace a newer background. A result is applied only if its loader
 * is still live and the manager is attached. Auto release on stop is off, so callers attach the
 * manager to the window and call release themselves.
 */
package net.obretro.tv.helpers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.v17.leanback.app.BackgroundManager;
import android.support.v17.leanback.app.InternalBackgroundManagerCompanion;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import net.obretro.tv.utils.PositionedCropTransformation;

public class BackgroundHelper {

    private Activity activity;
    private BackgroundManager backgroundManager;
    private BackgroundLoader loader;

    private final int width;
    private final int height;

    public BackgroundHelper(Activity activity) {
        this.activity = activity;

        // The screen size in pixels is the target size for every Glide load.
        this.width = activity.getResources().getDisplayMetrics().widthPixels;
        this.height = activity.getResources().getDisplayMetrics().heightPixels;

        this.backgroundManager = BackgroundManager.getInstance(activity);
        this.backgroundManager.setAutoReleaseOnStop(false);
    }

    public void setDefaultBackgroundResource(@DrawableRes int resId) {
        backgroundManager.setThemeDrawableResourceId(resId);
    }

    public void clearDrawable() {
        backgroundManager.clearDrawable();
    }

    public void attach() {
        backgroundManager.attach(activity.getWindow());
    }

    public void setBackground(@DrawableRes int resId) {
        if (loader != null) {
            // Cancelling only sets the old loader's flag; its Glide request may still finish, but
            // the callback then skips setBitmap.
            loader.cancel();
        }
        loader = new ResourceBackgroundLoader(resId);
        loader.load();
    }

    public void setBackground(String url) {
        if (loader != null) {
            loader.cancel();
        }
        loader = new UrlBackgroundLoader(url);
        loader.load();
    }

    public void release() {
        if (loader != null) {
            loader.cancel();
        }
        InternalBackgroundManagerCompanion.endAnimator(backgroundManager);
        backgroundManager.release();
    }

    public void destroy() {
        this.backgroundManager = null;
    }

    /**
     * Holds one request's cancellation flag, read in the Glide callback, so a replaced loader no
     * longer changes the background.
     */
    private abstract class BackgroundLoader {
        private boolean cancelled;

        public void cancel() {
            this.cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        public void reset() {
            this.cancelled = false;
        }

        abstract void load();
    }

    private class ResourceBackgroundLoader extends BackgroundLoader {

        @DrawableRes
        private final int resId;

        private ResourceBackgroundLoader(@DrawableRes int resId) {
            this.resId = resId;
        }

        @Override
        void load() {
            // ARGB_8888 keeps full colour depth for resource bitmaps, while the URL path leaves
            // the format at Glide's default.
            Glide.with(activity)
                    .load(resId)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(new SimpleTarget<Bitmap>(width, height) {
                        @Override
                        public void onResourceReady(Bitmap resource,
                                                    GlideAnimation<? super Bitmap> glideAnimation) {
                            // Drops the bitmap if this loader was replaced or cancelled, or if the
                            // manager is not attached to a window.
                            if (!isCancelled() && backgroundManager.isAttached()) {
                                backgroundManager.setBitmap(resource);
                            }
                        }
                    });
        }
    }

    private class UrlBackgroundLoader extends BackgroundLoader {

        private final String url;

        private UrlBackgroundLoader(String url) {
            this.url = url;
        }

        @Override
        void load() {
            // URL images are cropped to the screen size by PositionedCropTransformation with the
            // position arguments shown, and Glide caches both the source and the resized result on
            // disk.
            Glide.with(activity)
                    .load(url)
                    .asBitmap()
                    .transform(
                            new PositionedCropTransformation(
                                    activity.getApplicationContext(), 0.5f, 0.f
                            ))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>(width, height) {
                        @Override
                        public void onResourceReady(Bitmap resource,
                                                    GlideAnimation<? super Bitmap> glideAnimation) {

                            // Same guard as the resource loader: only a live loader on an attached
                            // manager sets the bitmap.
                            if (!isCancelled() && backgroundManager.isAttached()) {
                                backgroundManager.setBitmap(resource);
                            }
                        }
                    });
        }
    }

}
