/*
 * Glide target that sends a loaded bitmap, or the error drawable on failure, to a leanback
 * BackgroundManager, skipping both while the manager is not attached. Equality and hash come only
 * from the wrapped manager.
 */
package net.obretro.tv.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.leanback.app.BackgroundManager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideViewTarget extends SimpleTarget<Bitmap> {

	private final BackgroundManager backgroundManager;

	public GlideViewTarget(BackgroundManager backgroundManager) {
		this.backgroundManager = backgroundManager;
	}

	@Override
	public void onLoadFailed(Drawable errorDrawable) {
		if (backgroundManager.isAttached())
			backgroundManager.setDrawable(errorDrawable);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Because getClass is compared, a subclass instance never equals a plain GlideViewTarget,
		// even when both wrap the same manager.
		if (o == null || getClass() != o.getClass()) return false;

		GlideViewTarget that = (GlideViewTarget) o;

		if (!backgroundManager.equals(that.backgroundManager)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return backgroundManager.hashCode();
	}

	@Override
	public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
		if (backgroundManager.isAttached())
			backgroundManager.setBitmap(resource);
	}
}
