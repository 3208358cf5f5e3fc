/*
 * Renders a Slider as a wide card. Title, subtitle and badges come from its attached video when
 * there is one, otherwise from the slider's own title and description. Images load through Glide
 * as ARGB_8888 bitmaps. Unbinding clears the text, badges and image so a recycled card shows
 * nothing stale.
 */
package net.obretro.tv.categories.digest.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v17.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.Slider;
import net.obretro.tv.R;
import net.obretro.tv.categories.digest.view.SliderCardView;
import net.obretro.tv.presenters.CardPresenter;
import net.obretro.tv.utils.FormatUtils;
import net.obretro.tv.views.Badges;
import net.obretro.tv.views.ImageCardViewEx;

public class SliderCardPresenter extends CardPresenter<Slider> {
    public SliderCardPresenter(Context context) {
        super(context, getDimension(context, R.dimen.slider_item_width),
                getDimension(context, R.dimen.slider_item_height),
                R.drawable.ph_no_cover);
    }

    @Override
    protected void bind(ImageCardViewEx cardView, Slider slider) {
        SliderCardView sliderCardView = (SliderCardView) cardView;

        // A slider may point at a video; the video then supplies the text and the purchase,
        // subscription and exclusive badges.
        CompactVideo video = slider.getVideo();
        if (video != null) {
            sliderCardView.setTitleText(video.getTitle());
            sliderCardView.setContentText(FormatUtils.createVideoExtendedSubtitle(video));
            Badges badges = sliderCardView.getBadges();
            if (badges != null) {
                updateBadges(badges, video);
            }
        } else {
            sliderCardView.setTitleText(slider.getTitle());
            sliderCardView.setContentText(slider.getDescription());
        }

        // Resets the secondary background on every bind; selection changes later recolor it
        // through the setSelected override in onCreateViewHolder.
        int color = cardView.getResources().getColor(R.color.background_secondary);
        sliderCardView.setBackgroundColor(color);

        // The slider's own image URL is used even when a video is attached.
        loadImage(sliderCardView.getMainImageView(), slider.getImage().getUrl());

    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // The anonymous subclass keeps the card background in step with its selected state.
        SliderCardView cardView = new SliderCardView(parent.getContext(), R.style.ImageCardViewStyle) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                SliderCardPresenter.this.updateCardBackgroundColor(this, selected);
            }
        };

        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        // Applies the unselected color up front, before any selection event.
        updateCardBackgroundColor(cardView, false);

        return new Presenter.ViewHolder(cardView);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        super.onUnbindViewHolder(viewHolder);

        SliderCardView view = (SliderCardView) viewHolder.view;
        // Blank text comes from the empty-string resource rather than null.
        String empty = view.getResources().getString(R.string.empty);

        Badges badges = view.getBadges();
        // All three badges are hidden, so a reused view bound to a slider without a video shows
        // none.
        badges.setBadgeSubscribeVisible(false);
        badges.setBadgeExclusiveVisible(false);
        badges.setBadgePurchaseVisible(false);
        view.setContentText(empty);
        view.setTitleText(empty);
        view.setMainImage(null);
    }

    private void updateBadges(Badges badges, CompactVideo video) {
        boolean hasExclusive = video != null && video.isExclusive();
        badges.setBadgeExclusiveVisible(hasExclusive);
        badges.setBadgePurchaseVisible(video != null && video.isAvailableForPurchase());
        badges.setBadgeSubscribeVisible(video != null && video.isAvailableForSubscribe());
    }

    @Override
    protected void loadImage(ImageView imageView, String url) {
        // The placeholder is set as the view background, separately from the image Glide loads
        // into the view.
        imageView.setBackgroundResource(R.drawable.ph_no_cover);
        BitmapRequestBuilder<String, Bitmap> builder = Glide.with(imageView.getContext())
                .load(url)
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888);
        // Only non-empty URLs get full disk caching and a signature keyed by the URL, so each
        // cached entry is tied to that exact URL.
        if (!TextUtils.isEmpty(url)) {
            builder.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .signature(new StringSignature(url));
        }
        builder.into(imageView);
    }
}
