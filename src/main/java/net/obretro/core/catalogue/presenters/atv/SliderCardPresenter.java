/*
 * Presents Slider items as large banner cards sized from the slider dimensions, in three variants
 * chosen per slider kind. The simple variant shows a title and description, the video variant a
 * title, extended subtitle and badges from the linked video, and the catch-up variant channel info
 * and an access label. The base class creates the card and loads the banner image, and on unbind
 * it clears the text and image and hides all three badges. Each variant calls
 * super.onBindViewHolder first and then fills its own fields. Images are loaded through Glide as
 * bitmaps, with disk caching and a URL-based signature only when the URL is non-empty.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import net.obretro.catalogue.formatters.CatchUpLabelHelper;
import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.model.CatchUp;
import net.obretro.model.CompactVideo;
import net.obretro.model.Slider;

public abstract class SliderCardPresenter extends CardPresenter<Slider> {

    /**
     * Passes the slider item width and height and a transparent colour resource to CardPresenter.
     */
    public SliderCardPresenter(Context context) {
        super(getDimension(context, R.dimen.slider_item_width), getDimension(context, R.dimen.slider_item_height),
                R.color.transparent);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        SliderCardView view = new SliderCardView(parent.getContext());
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // CardPresenter's own binding runs before the banner image is loaded.
        super.onBindViewHolder(viewHolder, item);
        Slider slider = (Slider) item;
        SliderCardView view = (SliderCardView) viewHolder.view;
        loadImage(view.getMainImageView(), slider.getImage().getUrl());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        super.onUnbindViewHolder(viewHolder);
        SliderCardView view = (SliderCardView) viewHolder.view;
        // Text and image are reset and the badges hidden so a recycled card drops the previous
        // slider's data. VideoSlider only ever turns badges on, so this is where they are turned
        // off again.
        view.setContentText("");
        view.setTitleText("");
        view.setMainImage(null);
        view.getExclusiveBadgeView().setVisibility(View.GONE);
        view.getPurchaseBadgeView().setVisibility(View.GONE);
        view.getSubscribeBadgeView().setVisibility(View.GONE);
    }

    @Override
    protected void loadImage(ImageView view, String imageUrl) {
        RequestOptions options = new RequestOptions();
        if (!TextUtils.isEmpty(imageUrl)) {
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .signature(new ObjectKey(imageUrl));
        }

        // asBitmap decodes the source as a static bitmap; an animated image would show a single
        // frame.
        Glide.with(view.getContext())
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(view);
    }

    public static class SimpleSlider extends SliderCardPresenter {

        public SimpleSlider(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            super.onBindViewHolder(viewHolder, item);
            Slider slider = (Slider) item;
            SliderCardView view = (SliderCardView) viewHolder.view;
            view.setTitleText(slider.getTitle());
            view.setContentText(slider.getDescription());
        }
    }

    public static class VideoSlider extends SliderCardPresenter {

        public VideoSlider(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            super.onBindViewHolder(viewHolder, item);
            Slider slider = (Slider) item;
            SliderCardView view = (SliderCardView) viewHolder.view;

            // When a slider has no video, the title, subtitle and badges are left as the card
            // already had them.
            CompactVideo video = slider.getVideo();
            if (video != null) {
                view.setTitleText(video.getTitle());
                view.setContentText(FormatUtils.createVideoExtendedSubtitle(video));

                // Each badge is shown independently, so several can appear together; none is
                // hidden here.
                if (video.isExclusive()) {
                    view.getExclusiveBadgeView().setVisibility(View.VISIBLE);
                }
                if (video.isAvailableForPurchase()) {
                    view.getPurchaseBadgeView().setVisibility(View.VISIBLE);
                }
                if (video.isAvailableForSubscribe()) {
                    view.getSubscribeBadgeView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static class CatchUpSlider extends SliderCardPresenter {

        public CatchUpSlider(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            // Uses the catch-up card subclass, whose layout adds a channel logo, a channel title
            // and an access badge.
            SliderCatchUpCardView view = new SliderCatchUpCardView(parent.getContext());
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            super.onBindViewHolder(viewHolder, item);
            Slider slider = (Slider) item;
            SliderCatchUpCardView view = (SliderCatchUpCardView) viewHolder.view;

            CatchUp catchUp = slider.getCatchUp();
            if (catchUp != null) {
                // The title comes from the slider itself, not from the catch-up.
                view.setTitleText(slider.getTitle());

                view.setChannelTitle(catchUp.getChannel().getTitle());
                view.setChannelLocked(!catchUp.getChannel().isAvailable());


                // An available channel gets the generic catch-up label. A locked channel gets the
                // delivery-type badges that PurchaseDetailsFormatter builds from the catch-up.
                if (catchUp.getChannel().isAvailable()) {
                    view.setAccessBadge(CatchUpLabelHelper.createCatchUpLabel(viewHolder.view.getContext()));
                } else {
                    PurchaseDetailsFormatter purchaseDetailsFormatter = PurchaseDetailsFormatter.catchUp(view.getContext());
                    view.setAccessBadge(purchaseDetailsFormatter.getStyledDeliveryTypeBadges(catchUp));
                }

                view.getCatchUpInfoView().setVisibility(View.VISIBLE);
                // The channel logo goes through the same loader as the banner, so it too is a
                // bitmap with URL-keyed caching.
                loadImage(view.getChannelLogoView(), catchUp.getChannel().getColorImage().getUrl());
            }
        }

        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
            // Skips the base unbind and resets only the fields this card adds. It also hides the
            // info block until the next bind with a catch-up shows it again.
            SliderCatchUpCardView view = (SliderCatchUpCardView) viewHolder.view;
            view.setTitleText(null);
            view.setMainImage(null);
            view.setChannelTitle(null);
            view.setAccessBadge(null);
            view.getCatchUpInfoView().setVisibility(View.GONE);
        }
    }

}
