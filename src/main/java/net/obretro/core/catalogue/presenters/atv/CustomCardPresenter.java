/*
 * Base presenter for catch-up cards. Subclasses create the card view, and bind sizes its image
 * view from the width and height given at construction. loadImage fetches a picture with Glide
 * over a background placeholder. Unlike CardPresenter, it attaches no listener, so the error
 * background set before the load is never removed here.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

public abstract class CustomCardPresenter<T> extends Presenter {

    /**
     * Static so that subclass constructors can compute pixel sizes inside their super(...) call.
     */
    protected static int getDimension(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    private final int cardImageWidth;
    private final int cardImageHeight;
    /**
     * Drawable resource set as the image view's background before each load.
     */
    private final int errorResId;

    public CustomCardPresenter(int cardImageWidth, int cardImageHeight, int errorResId) {
        this.cardImageWidth = cardImageWidth;
        this.cardImageHeight = cardImageHeight;
        this.errorResId = errorResId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        BaseCardView cardView = new BaseCardView(parent.getContext());
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // The holder's view is cast to CatchUpCardView, so it must carry one. Both shown
        // subclasses create that type in onCreateViewHolder.
        CatchUpCardView cardView = (CatchUpCardView) viewHolder.view;
        ViewGroup.LayoutParams params = cardView.getImageView().getLayoutParams();
        params.width = cardImageWidth;
        params.height = cardImageHeight;

        // Setting the params back asks for a new layout pass; changing the fields alone would not.
        cardView.getImageView().setLayoutParams(params);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        BaseCardView cardView = (BaseCardView) viewHolder.view;
    }

    protected void loadImage(final ImageView view, String url) {
        // The error drawable is set as background and stays, so it shows wherever the loaded image
        // does not cover the view.
        view.setBackgroundResource(errorResId);

        RequestOptions requestOptions = new RequestOptions();
        // Only a non-empty url gets the full disk cache strategy and a url-keyed signature.
        // Otherwise the default options apply.
        if (!TextUtils.isEmpty(url)) {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                          .signature(new ObjectKey(url));
        }

        Glide.with(view.getContext())
             .load(url)
             .apply(requestOptions)
             .into(view);
    }
}
