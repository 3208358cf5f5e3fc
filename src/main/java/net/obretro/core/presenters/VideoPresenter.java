/*
 * Binds CompactVideo items into ImageCardView cards with an image, title, subtitle, delivery-type
 * badges and an optional promo badge. The vertical and verticalAction factories share the vertical
 * card spec, while horizontal uses the search spec. onCreateViewHolder sets the card type on each
 * new card and creates the small PurchaseDetailsFormatter once; every bind then uses that
 * formatter, so holders must be created by this presenter before they are bound.
 */
package net.obretro.core.presenters;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import net.obretro.catalogue.commons.utils.CardViewTypeUtils;
import net.obretro.catalogue.commons.views.ImageCardView;
import net.obretro.catalogue.commons.views.ImageCardViewSpec;
import net.obretro.catalogue.commons.views.ImageCardViewSpecs;
import net.obretro.catalogue.formatters.CompactVideoSubtitleHelper;
import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.core.adapter.Presenter;
import net.obretro.model.CompactVideo;
import net.obretro.model.Promo;

public class VideoPresenter extends BaseImageCardViewPresenter {

    public static VideoPresenter vertical(Resources res) {
        return new VideoPresenter(ImageCardViewSpecs.videoVertical(res), CardViewTypeUtils.getFullType());
    }

    public static VideoPresenter verticalAction(Resources res, int actionMenu) {
        return new VideoPresenter(ImageCardViewSpecs.videoVertical(res),
                CardViewTypeUtils.getFullWithAction(), actionMenu);
    }

    public static VideoPresenter horizontal(Resources res) {
        return new VideoPresenter(ImageCardViewSpecs.videoSearch(res), CardViewTypeUtils.getFullType());
    }

    /**
     * No action menu is set on this path.
     */
    public VideoPresenter(ImageCardViewSpec viewSpec, int cardType) {
        super(viewSpec);
        setCardType(cardType);
    }

    public VideoPresenter(ImageCardViewSpec viewSpec, int cardType, int actionMenu) {
        super(viewSpec);
        setCardType(cardType);
        setActionMenu(actionMenu);
    }

    private PurchaseDetailsFormatter purchaseFormatter;

    @Override
    public ImageCardViewPresenter.ViewHolder onCreateViewHolder(ViewGroup parent) {

        ImageCardViewPresenter.ViewHolder holder = super.onCreateViewHolder(parent);
        ImageCardView cardView = (ImageCardView) holder.itemView;
        // The card type is set once when the card is created, not on each bind, because it is
        // fixed for this presenter.
        cardView.setCardType(getCardType());

        if (purchaseFormatter == null) {
            // Built only on the first holder creation, from the card's Context.
            purchaseFormatter = PurchaseDetailsFormatter.small(cardView.getContext());
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        super.onBindViewHolder(viewHolder, item);

        ImageCardView cardView = (ImageCardView) viewHolder.itemView;
        CompactVideo video = (CompactVideo) item;

        cardView.setImagePlaceholderVisible(true);

        // Same loading setup as channels: original bytes cached on disk, centre crop, and corners
        // rounded to the card radius truncated to an int.
        RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)
                .transform(new CenterCrop(),
                        new RoundedCorners((int) cardView.getRadius()));

        // There is no image-presence check here, so video.getImage() must return non-null.
        Glide.with(cardView.getContext())
                .load(video.getImage().getUrl())
                .apply(options)
                .listener(new PlaceholderViewHiderListener<>(cardView.getImagePlaceholder()))
                .into(cardView.getImageView());

        cardView.setTitleText(video.getTitle());
        cardView.setSubtitleText(CompactVideoSubtitleHelper.createVideoSubtitle(video));
        // Badges come from the video's own delivery data and are set on every bind, replacing
        // whatever a recycled card showed.
        cardView.setExtraText(purchaseFormatter.getDeliveryTypeBadges(video));

        TextView promoText = cardView.getPromoBadgeView();
        Promo promo = video.getPromo();
        // The badge is shown only for a promo with a non-empty label. Otherwise it is set to GONE,
        // which also hides a promo left on a recycled card.
        if (promo != null && !TextUtils.isEmpty(promo.label)) {
            promoText.setVisibility(View.VISIBLE);
            promoText.setText(promo.getLabel());
        } else {
            promoText.setVisibility(View.GONE);
        }
    }
}
