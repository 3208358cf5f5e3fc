/*
 * Base presenter for image cards. It builds focusable ImageCardViewEx cards and sizes each card's
 * main image on bind, using the width and height given at construction. On unbind it clears the
 * card's images and text. Subclasses get loadImage, which fetches a picture with Glide into an
 * ImageView. While a load is pending or after it fails, the error drawable is shown as the view's
 * background, and it is removed only when a resource arrives.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

public abstract class CardPresenter<T> extends Presenter {

    /**
     * This is static so that subclass constructors can compute pixel sizes inside their super(...)
     * call, before any instance exists.
     */
    protected static int getDimension(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * Pixel width and height applied to each card's main image on every bind.
     */
    private final int cardImageWidth;
    private final int cardImageHeight;
    /**
     * Drawable resource used as the placeholder background while loading and as the failure
     * background.
     */
    private final int errorResId;

    public CardPresenter(int cardImageWidth, int cardImageHeight, int errorResId) {
        this.cardImageWidth = cardImageWidth;
        this.cardImageHeight = cardImageHeight;
        this.errorResId = errorResId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageCardViewEx cardView = new ImageCardViewEx(parent.getContext());
        // Both focus flags let the card take focus from D-pad navigation and also in touch mode.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ImageCardViewEx cardView = (ImageCardViewEx) viewHolder.view;
        // Sizes are reapplied on every bind because a recycled holder may have been showing
        // another item.
        cardView.setMainImageDimensions(cardImageWidth, cardImageHeight);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ImageCardViewEx cardView = (ImageCardViewEx) viewHolder.view;

        // Remove references to images so that the garbage collector can free up memory.
        cardView.setBadgeImage(null);
        cardView.setMainImage(null);
        cardView.setTitleText(null);
        cardView.setContentText(null);
    }

    protected void loadImage(final ImageView view, String url) {
        // The error drawable goes in as the background before the request starts, so a slow or
        // failing load still shows something.
        view.setBackgroundResource(errorResId);

        RequestOptions requestOptions = new RequestOptions();
        // Only a non-empty url gets the full disk cache strategy and a signature keyed on that
        // url. For a null or empty url, the default options are used.
        if (!TextUtils.isEmpty(url)) {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                          .signature(new ObjectKey(url));
        }

        Glide.with(view.getContext())
             .load(url)
             .apply(requestOptions)
             .listener(new RequestListener<Drawable>() {
                 @Override
                 public boolean onLoadFailed(GlideException e,
                                             Object model,
                                             Target<Drawable> target,
                                             boolean isFirstResource) {
                     // The error background stays on failure. Returning false lets Glide continue
                     // with its normal failure handling on the target.
                     view.setBackgroundResource(errorResId);
                     return false;
                 }

                 @Override
                 public boolean onResourceReady(Drawable resource,
                                                Object model,
                                                Target<Drawable> target,
                                                DataSource dataSource,
                                                boolean isFirstResource) {
                     // The placeholder background is cleared once the image is ready. Returning
                     // false lets Glide set the drawable on the view as usual.
                     view.setBackground(null);
                     return false;
                 }
             })
             .into(view);
    }
}
