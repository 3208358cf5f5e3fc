/*
 * Base presenter for image cards. It builds focusable ImageCardViewEx cards whose info area and
 * subtitle color follow selection, sizes the main image on each bind, and hands the typed item to
 * a subclass's bind. Colors are read from resources once in the constructor and shared by every
 * card. Subclasses call loadImage to fetch pictures with Glide over a placeholder background.
 * Unbinding clears images and texts, so a recycled card shows nothing from its previous item.
 */
package net.obretro.tv.presenters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v17.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;

import net.obretro.tv.R;
import net.obretro.tv.views.ImageCardViewEx;

public abstract class CardPresenter<T> extends Presenter {

    /**
     * Main image size in pixels, applied to every card on bind.
     */
    private final int mCardImageWidth;
    private final int mCardImageHeight;
    private final int mErrorResId;
    private final int mDefaultBackgroundColor;
    private final int mSelectedBackgroundColor;
    private final int mDefaultSubtitleTextColor;
    private final int mSelectedSubtitleTextColor;

    public CardPresenter(Context context, int cardImageWidth, int cardImageHeight, int errorImageResId) {
        mCardImageWidth = cardImageWidth;
        mCardImageHeight = cardImageHeight;
        mErrorResId = errorImageResId;

        // Colors are resolved once here, so selection changes don't go back to resources on every
        // focus move.
        Resources res = context.getResources();
        mDefaultBackgroundColor = res.getColor(R.color.background_secondary);
        mSelectedBackgroundColor = res.getColor(R.color.background_selected);
        mDefaultSubtitleTextColor = res.getColor(R.color.white_60);
        mSelectedSubtitleTextColor = res.getColor(R.color.white_100);
    }

    protected static int getDimension(Context context, int dimenId) {
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(dimenId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        // Overriding setSelected makes the color update run on every selection change the view
        // receives.
        ImageCardViewEx cardView = new ImageCardViewEx(parent.getContext(), R.style.ImageCardViewStyle) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                updateCardBackgroundColor(this, selected);
            }
        };

        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);

        // Applies the unselected colors up front, because setSelected may not be called before the
        // card is first drawn.
        updateCardBackgroundColor(cardView, false);

        return new ViewHolder(cardView);
    }

    /**
     * Subclass card factories call this too; the subtitle step is skipped when the card has no
     * content view.
     */
    protected void updateCardBackgroundColor(ImageCardViewEx view, boolean selected) {
        int color = selected ? mSelectedBackgroundColor : mDefaultBackgroundColor;

        // The info area follows the selection state, the card itself keeps the default color.
        view.setInfoAreaBackgroundColor(color);
        view.setBackgroundColor(mDefaultBackgroundColor);

        // Update subtitle text color
        TextView contentView = view.getContentView();
        if (contentView != null) {
            contentView.setTextColor(selected ? mSelectedSubtitleTextColor : mDefaultSubtitleTextColor);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ImageCardViewEx cardView = (ImageCardViewEx) viewHolder.view;

        cardView.setMainImageDimensions(mCardImageWidth, mCardImageHeight);

        //noinspection unchecked
        T model = (T) item;
        bind(cardView, model);
    }

    protected abstract void bind(ImageCardViewEx view, T item);

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ImageCardViewEx cardView = (ImageCardViewEx) viewHolder.view;
        // Clear images and texts
        cardView.setBadgeImage(null);
        cardView.setMainImage(null);
        cardView.setTitleText(null);
        cardView.setContentText(null);
    }

    protected void loadImage(ImageView imageView, String url) {

        // The error drawable goes behind the image as a background, so it stays visible wherever
        // the loaded image is missing or transparent.
        imageView.setBackgroundResource(mErrorResId);

        DrawableRequestBuilder requestBuilder = Glide.with(imageView.getContext())
                .load(url);

        // Full disk caching and the URL-keyed signature are added only for a non-empty URL; a null
        // or empty URL is still passed to Glide, just without them.
        if (!TextUtils.isEmpty(url)) {
            requestBuilder = requestBuilder
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .signature(new StringSignature(url));
        }

        requestBuilder.into(imageView);
    }
}
