/*
 * Loads a poster image with Glide and puts it into a MediaSession's metadata as the art bitmap.
 * loadPoster stores the metadata builder, then either reuses an already loaded bitmap at once or
 * starts a 500 by 500 pixel load. When the load finishes, the callback writes the bitmap into the
 * most recently stored builder and publishes the metadata. clean cancels a load that is still in
 * flight.
 */
package net.obretro.tv.player.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaSession;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class PosterLoadingHelper {

    private static final int POSTER_SIZE_IN_PIXELS = 500;

    private final Context context;
    private final MediaSession mediaSession;

    private SimpleTarget<Bitmap> posterLoadingTarget;
    private Bitmap posterBitmap;
    private MediaMetadata.Builder metadataBuilder;

    public PosterLoadingHelper(Context context, MediaSession mediaSession) {
        this.context = context;
        this.mediaSession = mediaSession;
    }

    public void loadPoster(String imageUri, MediaMetadata.Builder metadataBuilder) {
        this.metadataBuilder = metadataBuilder;
        // Once a bitmap has loaded, this helper keeps it, so every later call reuses it and does
        // not read imageUri.
        if (posterBitmap == null) {
            loadPosterInternal(imageUri);
        } else {
            metadataBuilder.putBitmap(MediaMetadata.METADATA_KEY_ART, posterBitmap);
            mediaSession.setMetadata(metadataBuilder.build());
        }
    }

    public void clean() {
        if (posterLoadingTarget != null) {
            Glide.clear(posterLoadingTarget);
        }
    }

    private void loadPosterInternal(String imageUrl) {
        // A null URL or a load already in flight makes this a no-op, because the target field
        // doubles as the in-flight flag.
        if (imageUrl != null && posterLoadingTarget == null) {
            posterLoadingTarget = new SimpleTarget<Bitmap>(POSTER_SIZE_IN_PIXELS, POSTER_SIZE_IN_PIXELS) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                    posterLoadingTarget = null;
                    posterBitmap = resource;
                    metadataBuilder.putBitmap(MediaMetadata.METADATA_KEY_ART, resource);
                    mediaSession.setMetadata(metadataBuilder.build());
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // Clearing the target on failure lets a later loadPoster call start a fresh
                    // attempt.
                    posterLoadingTarget = null;
                }
            };
            Glide.with(context)
                    .load(imageUrl)
                    .asBitmap()
                    .into(posterLoadingTarget);
        }
    }

}
