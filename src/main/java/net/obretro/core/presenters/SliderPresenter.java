/*
 * Binds Slider items into the catalogue_item_slider layout. The base class creates the holder,
 * creates the purchase formatter on the first onCreateViewHolder, loads the slider image with
 * Glide, and on unbind resets every field the subclasses write. Each subclass calls super first,
 * then fills its own part: catch-up channel info, video details with a promo badge, or plain title
 * and description. Since holders are reused, anything a subclass shows only under some condition
 * has to be cleared in onUnbindViewHolder.
 */
package net.obretro.core.presenters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import net.obretro.catalogue.formatters.CompactVideoSubtitleHelper;
import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.core.adapter.Presenter;
import net.obretro.core.catalogue.presenters.R;
import net.obretro.model.CatchUp;
import net.obretro.model.CompactVideo;
import net.obretro.model.Promo;
import net.obretro.model.Slider;

public abstract class SliderPresenter extends Presenter {

    /**
     * Set lazily in onCreateViewHolder and reused afterwards, so binding relies on a holder having
     * been created first.
     */
    protected PurchaseDetailsFormatter purchaseFormatter;

    public static class CatchUpSlider extends SliderPresenter {

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            super.onBindViewHolder(viewHolder, item);

            ViewHolder holder = (ViewHolder) viewHolder;
            Slider slider = (Slider) item;
            // With no catch-up, only the base image is bound, and the title stays empty from the
            // last unbind.
            CatchUp catchUp = slider.getCatchUp();
            if (catchUp != null) {
                holder.titleView.setText(slider.getTitle());

                holder.catchUpInfo.setVisibility(View.VISIBLE);
                holder.channelTitle.setText(catchUp.getChannel().getTitle());
                holder.accessBadge.setText(purchaseFormatter.getDeliveryTypeBadges(catchUp));

                // The small logo comes from the catch-up channel's color image, separate from the
                // slider's main image.
                Glide.with(holder.channelLogo.getContext())
                        .asBitmap()
                        .load(slider.getCatchUp().getChannel().getColorImage().getUrl())
                        .into(holder.channelLogo);

                // A locked channel gets a lock icon on the title, while an available one gets the
                // catch-up mark on the access badge; unbind clears both so a reused holder does
                // not keep the wrong icon.
                if (!catchUp.getChannel().isAvailable()) {
                    holder.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
                } else {
                    holder.accessBadge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mark_catchup, 0, 0, 0);
                }
            }
        }
    }

    public static class VideoSlider extends SliderPresenter {

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            super.onBindViewHolder(viewHolder, item);
            ViewHolder holder = (ViewHolder) viewHolder;
            Slider slider = (Slider) item;
            CompactVideo video = slider.getVideo();
            // Set before the null check so a missing video hides the age view; for example, an age
            // restriction of 0 gives GONE and 16 gives VISIBLE.
            holder.ageView.setVisibility(getAgeViewVisibility(video));
            if (video != null) {
                holder.descriptionView.setVisibility(View.VISIBLE);
                holder.ageView.setText(video.getAgeRestrictionString());
                holder.titleView.setText(video.getTitle());
                holder.subtitleView.setText(CompactVideoSubtitleHelper.createVideoExtendedSubtitle(video));
                holder.badgesView.setText(purchaseFormatter.getDeliveryTypeBadges(video));

                Promo promo = slider.getPromo();
                // Shown only for a non-empty label. The else branch hides it explicitly, so a
                // reused holder never keeps an old promo.
                if (promo != null && !TextUtils.isEmpty(promo.getLabel())) {
                    holder.promoBadgeView.setVisibility(View.VISIBLE);
                    holder.promoBadgeView.setText(promo.getLabel());
                } else {
                    holder.promoBadgeView.setVisibility(View.GONE);
                }
            }
        }

        private int getAgeViewVisibility(CompactVideo video) {
            return (video != null && video.getAgeRestriction() > 0) ? View.VISIBLE : View.GONE;
        }
    }

    /**
     * Sets only the title and subtitle; the description group and catch-up block keep the GONE
     * state that unbind leaves them in.
     */
    public static class SimpleSlider extends SliderPresenter {

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            super.onBindViewHolder(viewHolder, item);
            ViewHolder holder = (ViewHolder) viewHolder;
            Slider slider = (Slider) item;
            holder.titleView.setText(slider.getTitle());
            holder.subtitleView.setText(slider.getDescription());
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Created once per presenter from the first parent's context.
        if (purchaseFormatter == null) {
            purchaseFormatter = PurchaseDetailsFormatter.normal(parent.getContext());
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false: the parent supplies only layout params, and the adapter attaches
        // the view itself.
        return new ViewHolder(inflater.inflate(R.layout.catalogue_item_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Slider slider = (Slider) item;
        // Every slider type binds its main image here, through the item view's context, decoded as
        // a bitmap.
        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(slider.getImage().getUrl())
                .into(holder.imageView);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        super.onUnbindViewHolder(viewHolder);

        ViewHolder holder = (ViewHolder) viewHolder;
        // Clears text, drawables and visibility that any subclass may have set, so the next item
        // starts with nothing left from the previous one.
        holder.ageView.setVisibility(View.GONE);
        holder.titleView.setText(null);
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.subtitleView.setText(null);
        holder.badgesView.setText(null);
        holder.promoBadgeView.setText(null);
        holder.promoBadgeView.setVisibility(View.GONE);
        holder.descriptionView.setVisibility(View.GONE);
        holder.catchUpInfo.setVisibility(View.GONE);

        holder.channelLogo.setImageDrawable(null);
        holder.channelTitle.setText(null);

        holder.accessBadge.setText(null);
        holder.accessBadge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Looks up each child view once at creation; the ids must exist in catalogue_item_slider, or
     * the casts get null views that fail later on use.
     */
    public static class ViewHolder extends Presenter.ViewHolder {
        private TextView ageView;
        private ImageView imageView;
        private TextView titleView;
        private TextView subtitleView;
        private TextView badgesView;
        private ViewGroup descriptionView;

        private TextView promoBadgeView;

        private View catchUpInfo;
        private ImageView channelLogo;
        private TextView channelTitle;
        private TextView accessBadge;

        public ViewHolder(View view) {
            super(view);
            ageView = (TextView) view.findViewById(R.id.age);
            imageView = (ImageView) view.findViewById(R.id.image);
            titleView = (TextView) view.findViewById(R.id.title);
            subtitleView = (TextView) view.findViewById(R.id.subtitle);
            badgesView = (TextView) view.findViewById(R.id.badges);
            descriptionView = (ViewGroup) view.findViewById(R.id.description);

            promoBadgeView = (TextView) view.findViewById(R.id.badge_promo);

            catchUpInfo = view.findViewById(R.id.catch_up_info);
            channelLogo = (ImageView) view.findViewById(R.id.channel_logo);
            channelTitle = (TextView) view.findViewById(R.id.channel_title);
            accessBadge = (TextView) view.findViewById(R.id.access_badge);
        }
    }
}
