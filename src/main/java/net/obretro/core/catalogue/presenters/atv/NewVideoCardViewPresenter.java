/*
 * Binds CompactVideo items to NewVideoCardView cards. Glide loads the cover, and the label under
 * it shows a purchase or subscription badge text in its own colour, or nothing. Both colours are
 * resolved once in the constructor from the given context's resources.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import net.obretro.model.CompactVideo;

public class NewVideoCardViewPresenter extends Presenter {

    /**
     * Label text colours: svodColor for the subscription badge, tvodColor for the purchase badge.
     */
    private int svodColor;
    private int tvodColor;

    private int errorResId;

    public NewVideoCardViewPresenter(Context context) {
        Resources res = context.getResources();
        svodColor = ResourcesCompat.getColor(res, R.color.orange_100, null);
        tvodColor = ResourcesCompat.getColor(res, R.color.accent_100, null);

        errorResId = R.drawable.ph_no_cover;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        NewVideoCardView view = new NewVideoCardView(parent.getContext());
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        CompactVideo video = (CompactVideo) item;
        NewVideoCardView view = (NewVideoCardView) viewHolder.view;

        loadImage(view.getMainImageView(), video.getImage().getUrl());

        TextView accessibilityLabel = view.getAccessibilityLabelView();
        // Purchase takes precedence when a video offers both. The last branch empties the text so
        // a recycled card loses an earlier badge; its colour is left as it was.
        if (video.isAvailableForPurchase()) {
            accessibilityLabel.setText(R.string.badge_purchase);
            accessibilityLabel.setTextColor(tvodColor);
        } else if (video.isAvailableForSubscribe()) {
            accessibilityLabel.setText(R.string.badge_subscription);
            accessibilityLabel.setTextColor(svodColor);
        } else {
            accessibilityLabel.setText(null);
        }
    }

    /**
     * Nothing is reset here; the next bind sets the label text in every branch and starts a new
     * image load.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * Unlike the member presenter, a request is made even for an empty URL. Disk caching and the
     * URL signature are only added when there is a URL. The placeholder background stays visible
     * until the load finishes.
     */
    protected void loadImage(final ImageView view, String imageUrl) {
        Drawable placeholder = ContextCompat.getDrawable(view.getContext(), errorResId);
        view.setBackgroundResource(errorResId);
        RequestOptions options = new RequestOptions();
        if (!TextUtils.isEmpty(imageUrl)) {
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .signature(new ObjectKey(imageUrl));
        }

        Glide.with(view.getContext())
                .load(imageUrl)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the placeholder background is applied again; returning false
                        // leaves Glide's own failure handling on the target in place.
                        view.setBackgroundResource(errorResId);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loaded cover covers the card, so the placeholder background is cleared
                        // to keep it from showing through.
                        view.setBackground(null);
                        return false;
                    }
                })
                .into(view);
    }
}
